package ru.gardetra.sbis.auth_settings.password.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel

/**
 * Store для смены логина / пароля.
 */
interface ChangeCredsStore : Store<ChangeCredsStore.Intent, ChangeCredsStore.State, ChangeCredsStore.Label> {

    /**
     * Намерения View для управления состоянием
     */
    sealed interface Intent {

        /** Намерение обновления текущего логина. */
        data class OnLoginChanged(val login: String) : Intent

        /** Намерение обновленния нового пароля. */
        data class OnNewPasswordChanged(val password: String) : Intent

        /** Намерение обновленния повтора нового пароля. */
        data class OnRepeatNewPasswordChanged(val password: String) : Intent

        /** Намерение обновленния текущего пароля. */
        data class OnCurrentPasswordChanged(val password: String) : Intent

        /** Намерение нажатия пользователем кнопки завершить. */
        data object CompleteButtonClicked : Intent

        /** Намерение нажатия системной кнопки назад или своей кнопки назад. */
        data object NavigatedBack : Intent

        /** Входные данные логина / пароля изменились. */
        data object CredentialsChanged : Intent
    }

    /**
     * Метки View для оповещения
     */
    sealed interface Label {

        /** Сообщение для View об успешном обновлении пароля. */
        data object PasswordChanged : Label

        /** Сообщение для View о навигации назад. */
        data object NavigateBack : Label

        /** Сообщение для View о потребности показать диалоговое окно подтверждения пароля. */
        data object ConfirmByCurrentPassword : Label

        /**
         * Сообщение для View об успешном получении логина пользователя.
         * @property login логин авторизованного пользователя.
         */
        data class OnLoginFetched(val login: String?) : Label

        /**
         * Сообщение для View о полученной ошибке.
         * @property error полученная ошибка
         */
        data class Error(val error: Throwable) : Label

        /**
         * Сообщение для View о необходимости показать ошибку безопасности.
         * @property minPassLength минимально допустимая длина пароля.
         */
        data class NeedShowPasswordSecurityError(val minPassLength: Int?) : Label
    }

    /**
     * Состояние экрана
     */
    @Parcelize
    data class State(
        /** Изначальное значение логина. */
        val initLogin: String = "",
        /** Логин. */
        val login: String = "",
        /** Новый пароль. */
        val newPassword: String = "",
        /** Повтор нового пароля. */
        val repeatNewPassword: String = "",
        /** Текущий пароль. */
        val currentPassword: String = "",
        /** Процесс выполнения запроса на изменение пароля/логина. */
        val isInProgress: Boolean = false,
        /** Доступность нижней кнопки. */
        val isButtonShown: Boolean = false,
        /** Статус того, установлен пароль или нет. */
        val hasPassAlreadySet: Boolean? = null,
        /** Строка отображения статуса поля логина. */
        val loginStatus: PlatformSbisString = PlatformSbisString.Value(DEF_STATUS_VALUE),
        /** Строка отображения статуса поля пароля. */
        val passwordStatus: PlatformSbisString = PlatformSbisString.Value(DEF_STATUS_VALUE),
        /** Строка отображения статуса поля повтора пароля. */
        val repeatPasswordStatus: PlatformSbisString = PlatformSbisString.Value(DEF_STATUS_VALUE),
        /** Уровень сложности текущего пароля. */
        val currentPassLevel: PasswordSecureLevel = PasswordSecureLevel.HIDDEN,
        /** Минимально допустимая длина пароля. */
        val minPassLength: Int = DEFAULT_PASS_LENGTH,
        /** Минимально допустимый уровень сложности пароля. */
        val minPassComplexity: PasswordSecureLevel = PasswordSecureLevel.AVERAGE
    ) : Parcelable {
        /**
         * Defaults for the State constructor parameters. They are const, so changing one changes
         * the starting value of every newly created State.
         */
        companion object {
            /**
             * Starting value of State.minPassLength. Unlike
             * NeedShowPasswordSecurityError.minPassLength, the State field is non-nullable, so the
             * state always holds a usable minimum even before any other value is known.
             */
            const val DEFAULT_PASS_LENGTH = 6
            /**
             * Initial text for loginStatus, passwordStatus and repeatPasswordStatus alike. It is a
             * single space, not an empty string, so changing it changes the starting status of all
             * three fields at once.
             */
            const val DEF_STATUS_VALUE = " "
        }
    }

    /**
     * Действие для инициализации ChangeCredsStore.
     */
    object Initialize
}
