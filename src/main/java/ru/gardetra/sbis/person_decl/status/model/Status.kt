package ru.gardetra.sbis.person_decl.status.model

import android.os.Parcelable

/**
 * Статус пользователя.
 */
interface Status : Parcelable {

    /** Идентификатор статуса. */
    val privateId: Long

    /** Имя иконки или эмодзи. */
    val iconName: String?

    /** Название. */
    var title: String?

    /** Рабочий статус. */
    var isWorking: Boolean

    /** Системный статус. */
    var isSystem: Boolean

    /** Папка статусов. */
    var isFolder: Boolean

    /** Текущий статус. */
    var isCurrent: Boolean

    /** Иконка - эмодзи. */
    val isEmojiIcon: Boolean

    /** Влияние на очередь звонков. */
    val queueStatus: TelephonyQueueStatus
}
