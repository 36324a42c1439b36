package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Возможные варианты действий при клике на иконку контакта.
 */
sealed interface ContactIconClickAction : Parcelable {

    /**
     * При клике на иконку изменяется тип контакта.
     */
    @Parcelize
    object ChangeType : ContactIconClickAction

    /**
     * При клике на иконку выполняется переданное действие.
     *
     * @param isEnabledInEditMode Режим работы кнопки — только в обычном режиме или в обоих.
     */
    @Parcelize
    data class Delegate(
        val isEnabledInEditMode: Boolean = true,
    ) : ContactIconClickAction
}
