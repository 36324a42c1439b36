package ru.gardetra.sbis.login.common.entry.presentation.viewmodel.fields

import androidx.databinding.ObservableBoolean

import ru.gardetra.sbis.login.common.utils.ObservableString

/**
 * Наблюдаемое значние "включена ли кнопка переключения видимости пароля".
 *
 * @property password поле-пароль
 */
internal class PasswordToogleEnableObservable(val password: ObservableString) : ObservableBoolean(password) {

    /**
     * Read fresh on every get, so the toggle is enabled only while the password field holds at
     * least one character.
     */
    override fun get(): Boolean {
        return password.safeValue().isNotEmpty()
    }
}
