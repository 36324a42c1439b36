package ru.gardetra.sbis.login.screens.recovery.input.store

import android.os.Parcelable
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Store экрана ввода нового логина и пароля после восстановления аккаунта.
 */
internal interface InputStore : Store<InputStore.Intent, InputStore.State, InputStore.Label> {

    /** Намерения пользователя. */
    sealed interface Intent {
        /** Нажата кнопка завершения восстановления. */
        class RecoveryClicked(
            val newLogin: String?,
            val newPassword: String,
            val repeatPassword: String,
            val userId: Int
        ) : Intent

        /** Изменился новый пароль [value]. */
        class CheckNewPassword(val value: String) : Intent

        /** Изменился логин [value]. */
        class CheckLogin(val value: String) : Intent
    }

    /**
     * Состояние экрана.
     *
     * @param passwordSecurity   надёжность нового пароля.
     * @param arePasswordEquals  совпадает ли повтор с паролем.
     * @param loginValidationRes текст ошибки логина.
     * @param minPassLength      минимальная длина пароля.
     */
    @Parcelize
    data class State(
        val passwordSecurity: PasswordSecureLevel = PasswordSecureLevel.HIDDEN,
        val arePasswordEquals: Boolean = true,
        @StringRes val loginValidationRes: Int = R.string.auth_common_empty_string,
        val minPassLength: Int = 0
    ) : Parcelable

    /** Действия со стороны store, которые должны быть обработаны извне. */
    sealed interface Label {
        /** Пароль слабее допустимого. */
        class ShowComplexityError(val minPassLength: Int) : Label
    }
}
