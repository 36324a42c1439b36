package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.design.view.input.R
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders.ContactFocusField
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** ViewModel для отображения контакта. */
internal data class ContactVm(
    val uuid: UUID,
    val icon: SabyFontIcon?,
    val value: CharSequence,
    val additionalNumber: String,
    val visibilityStatus: String,
    @StringRes
    val valueHint: Int,
    @DrawableRes
    val background: Int,
    @DrawableRes
    val additionalNumberBackground: Int,
    val isPhoneType: Boolean,
    val isInSavingState: Boolean,
    val inEditMode: Boolean,
    val focusField: ContactFocusField?,
    val canEdit: Boolean,
    val canEditVisibility: Boolean,
    val canEditAdditionalNumber: Boolean
) {

    /**
     * Метод возвращает признак того, что текущий элемент равен переданному с игнорированием поля value
     *
     * @return true, если текущий элемент равен переданному, иначе - false
     */
    fun areContentsTheSameExceptValue(compareTo: ContactVm): Boolean {
        /** Если оба элемента в режиме редактирования, value не учитываем */
        return if (inEditMode && compareTo.inEditMode) {
            // Only these fields are compared. Value, additionalNumber, focusField and the canEdit
            // flags are ignored, so an item whose text changes while it is being edited still
            // counts as unchanged.
            uuid == compareTo.uuid &&
                    icon == compareTo.icon &&
                    visibilityStatus == compareTo.visibilityStatus &&
                    valueHint == compareTo.valueHint &&
                    background == compareTo.background &&
                    additionalNumberBackground == compareTo.additionalNumberBackground &&
                    isPhoneType == compareTo.isPhoneType &&
                    isInSavingState == compareTo.isInSavingState
        } else {
            // Outside edit mode every field, value included, must match.
            equals(compareTo)
        }
    }

    /**
     * Метод возвращает признак того, что текущий элемент равен переданному
     *
     * @return true, если текущий элемент равен переданному, иначе - false
     */
    fun areItemsTheSame(compareTo: ContactVm): Boolean {
        // Identity rests on uuid alone.
        return uuid == compareTo.uuid
    }

    /**
     * Метод возвращает измененное поле контакта для его переотрисовки
     *
     * @return значение измененного поля в виде payload или null
     */
    fun getChangePayload(newItem: ContactVm): Any? {
        // Tests run in order, and each blanks value on both sides. So a change in value alone also
        // passes the first test and yields the background payload. Each test passes only when the
        // fields it copies over are the only other differences.
        return when {
            equals(newItem) -> null
            copy(
                value = "",
                background = newItem.background,
                additionalNumberBackground = newItem.additionalNumberBackground
            ) == newItem.copy(value = "") ->
                "CHANGE_BACKGROUND_PAYLOAD"
            copy(value = "", isInSavingState = newItem.isInSavingState) == newItem.copy(value = "") ->
                "CHANGE_CHANGING_PAYLOAD"
            copy(value = "", background = newItem.background, isInSavingState = newItem.isInSavingState) ==
                    newItem.copy(value = "") -> "CHANGE_BACKGROUND_AND_STATE_CHANGING_PAYLOAD"
            else -> null
        }
    }

    /**
     * Метод возвращает полное значение контакта с его дополнительным номером
     *
     * @return Строка с полным значением контакта
     */
    fun getFullValue(context: Context): CharSequence {
        // With no extension, value is returned unchanged. Otherwise "123" and "45" become "123
        // <extension label> 45".
        if (additionalNumber.isEmpty()) return value
        return SpannableStringBuilder(value).apply {
            append(' ')
            append(context.getString(R.string.phone_input_view_ext_number))
            append(' ')
            append(additionalNumber)
        }
    }

    fun iconIsVisible(): Boolean = icon != null
}
