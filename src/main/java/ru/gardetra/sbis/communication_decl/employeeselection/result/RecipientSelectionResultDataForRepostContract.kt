package ru.gardetra.sbis.communication_decl.employeeselection.result

import android.os.Parcelable
import java.util.UUID

/**
 * Выбранный получатель репоста.
 */
interface RecipientSelectionResultDataForRepostContract : Parcelable {

    /** Идентификатор. */
    val uuid: UUID?

    /** Основной текст. */
    val title: String

    /** Дополнительный текст. */
    val subtitle: String?

    /** Адрес изображения. */
    val imageUrl: String?

    /** Содержит ли вложенные элементы. */
    val hasNestedItems: Boolean

    /** Счётчик (для подразделения - количество сотрудников). */
    val counter: Int

    /** Тип получателя. */
    val type: RecipientSelectionForRepostItemType
}
