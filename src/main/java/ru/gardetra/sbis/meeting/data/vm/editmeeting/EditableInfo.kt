package ru.gardetra.sbis.meeting.data.vm.editmeeting

import androidx.databinding.ObservableBoolean
import ru.gardetra.sbis.common.util.ObservableString

/**
 * Редактируемые название и описание события.
 */
interface EditableInfo {

    /** Показывать ли поле названия. */
    val isVisibleNameField: ObservableBoolean

    /** Редактируемое название. */
    val editableNameText: ObservableString

    /** Редактируемое описание. */
    val editableDescriptionText: ObservableString

    /** Заполнено ли описание. */
    fun hasEditableDescriptionText(): Boolean

    /** Заполнено ли название. */
    fun hasEditableNameText(): Boolean
}
