package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients

import android.os.Parcelable

import java.util.UUID

import ru.gardetra.sbis.achievements.feature.document.domain.common.CommentInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import ru.gardetra.sbis.achievements.feature.publication.contract.PublicationRecipient
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Модель получателя публикации. */
abstract class Recipient : Parcelable {

    /** Информация о получателе. */
    abstract val commonInfo: RecipientCommonInfo

    /** Идентификатор получателя. */
    abstract val uuid: UUID

    /** Подпись первой строки превью получателя публикации. */
    val firstLinePreviewName: String
        get() = commonInfo.firstLinePreviewName

    /** Подпись второй строки превью получателя публикации. */
    val secondLinePreviewName: String
        get() = commonInfo.secondLinePreviewName

    /** Подпись третьей строки превью получателя публикации. */
    val thirdLinePreviewName: String
        get() = commonInfo.thirdLinePreviewName

    /** Подпись полного превью получателя публикации. */
    val fullPreviewName: String
        get() = commonInfo.fullPreviewName

    /** Аватарка получателя публикации. */
    val photoData: PhotoData
        get() = commonInfo.photoData

    /** Признак, что получателя можно редактировать. */
    val editable: Boolean
        get() = commonInfo.editable

    /** Признак, что комментарий пуст. */
    val commentIsEmpty: Boolean
        get() = commonInfo.commentIsEmpty

    /** Комментарий получателя публикации. */
    val comment: CommentInfo
        get() = commonInfo.comment

    /** Подразделение получателя публикации (null для подразделения). */
    abstract val department: String?

    /** Выбранные призы получателя публикации. */
    val rewards: Reward?
        get() = commonInfo.rewards

    /** Сгенерировать модель получателя публикации для контракта. */
    abstract fun toPublicationRecipient(): PublicationRecipient?
}
