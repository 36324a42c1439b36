package ru.gardetra.sbis.auth_settings.loginsettings.feature.presentatioin.viewmodel

import androidx.databinding.ObservableBoolean
import java.util.UUID
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginContactType
import ru.gardetra.sbis.login.common.utils.ObservableString

/**
 * Вью модель контакта в настройках логина
 */
data class LoginSettingsContactItem(
    var isConfirmed: Boolean,
    var uuid: UUID,
    val type: LoginContactType,
    val contact: String
) {

    /**
     * Обработчик нажатия на кнопку "Подтвердить" контакта
     */
    lateinit var confirmAction: () -> Unit

    /**
     * Отображаемое значение контакта
     */
    val contactData = ObservableString()
    /**
     * Видимость кнопки "Подтвердить" контакт
     */
    val confirmButtonVisible = ObservableBoolean()
    /**
     * Видимость иконки подтверждения
     */
    val confirmIconVisible = ObservableBoolean()

    /**
     * Button and icon visibility both come from isConfirmed and stay opposite: the button shows
     * only while unconfirmed, the icon only once confirmed.
     */
    init {
        contactData.set(contact)
        confirmButtonVisible.set(!isConfirmed)
        confirmIconVisible.set(isConfirmed)
    }

    /**
     * Обновить информацию о подтверждении
     */
    fun updateConfirmation(isConfirmed: Boolean) {
        // Keeps the field and both flags in step, as init does; contactData is set once and not
        // refreshed here.
        this.isConfirmed = isConfirmed
        confirmButtonVisible.set(!isConfirmed)
        confirmIconVisible.set(isConfirmed)
    }
}
