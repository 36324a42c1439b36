/*
 * Keeps the editable name and description texts for the edit form and decides whether the name
 * field is visible. The field shows when the name has text or the description is longer than 80
 * characters. Every set marks its field as changed, and apply skips changed fields.
 */
package ru.gardetra.sbis.meeting.data.vm.editmeeting

import androidx.databinding.ObservableBoolean
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingScope

/**
 * One instance exists per EditMeetingScope, so its state lasts across repeated apply calls within
 * that scope.
 */
@EditMeetingScope
class EditableInfoVM @Inject constructor() : EditableInfo {

    companion object {
        /**
         * Кол-во символов, свыше которого описание считаем "большим" и поле темы показываем всегда
         */
        private const val LENGTH_DESCRIPTION_FOR_SHOW_THEME = 80
    }

    /**
     * Флаг - видимость поля для редактирования темы
     */
    override val isVisibleNameField = ObservableBoolean(false)

    /**
     * Флаг - изменилось ли поле темы
     */
    private var isNameChanged: Boolean = false

    /**
     * Флаг - изменилось ли поле описания
     */
    private var isDescriptionChanged: Boolean = false

    override val editableNameText: ObservableString = object : ObservableString("") {
        // Clearing the name hides the field unless a long description keeps it visible. A
        // non-blank name never changes visibility here.
        override fun set(value: String) {
            super.set(value)
            isNameChanged = true
            if (value.isBlank() && !isDescriptionMoreThreshold(editableDescriptionText.get())) {
                isVisibleNameField.set(false)
            }
        }
    }

    override val editableDescriptionText: ObservableString = object : ObservableString("") {
        // For example, an 81-character description forces the field visible, while an 80-character
        // one with an empty name hides it.
        override fun set(value: String) {
            super.set(value)
            isDescriptionChanged = true
            val isMoreThreshold = isDescriptionMoreThreshold(value)
            when {
                isMoreThreshold -> {
                    isVisibleNameField.set(true)
                }
                else -> {
                    isVisibleNameField.set(editableNameText.get().isNotEmpty())
                }
            }
        }
    }

    /**
     * Проверка, что описание длиннее порогового значения
     */
    private fun isDescriptionMoreThreshold(description: String) =
        description.length > LENGTH_DESCRIPTION_FOR_SHOW_THEME

    /**
     * Поместить в Vm поддержки редактирования инициализационные данные
     *
     * @return текущую Vm, с примененными данными
     */
    fun apply(name: String, description: String): EditableInfoVM {
        // These set calls also raise the changed flags, so only the first apply copies the
        // incoming values. Later calls leave user edits intact.
        if (!isNameChanged) {
            editableNameText.set(name)
        }
        if (!isDescriptionChanged) {
            editableDescriptionText.set(description)
        }
        // Visibility is recomputed once both texts are final, because each setter judged only
        // partial state; setting the name before the description would otherwise see an empty
        // description.
        isVisibleNameField.set(editableNameText.get().isNotBlank() || isDescriptionMoreThreshold(editableDescriptionText.get()))
        return this
    }

    override fun hasEditableDescriptionText() = editableDescriptionText.get().isNotBlank()

    override fun hasEditableNameText() = editableNameText.get().isNotBlank()
}
