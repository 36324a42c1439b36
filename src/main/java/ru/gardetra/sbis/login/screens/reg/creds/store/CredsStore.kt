package ru.gardetra.sbis.login.screens.reg.creds.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import ru.gardetra.sbis.design.buttons.base.models.style.BrandButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonStyle
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonBackground
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.createString
import ru.gardetra.sbis.desktop.iauth_service.generated.PasswordComplexity
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

/**
 * Store contract for the credentials step of registration. State and its nested values are
 * Parcelable, so everything kept in State must stay parcelable. The status strings default to a
 * single space rather than an empty string.
 */
internal interface CredsStore : Store<CredsStore.Intent, CredsStore.State, CredsStore.Label> {

    /** @SelfDocumented */
    sealed interface Intent {

        /**
         * Установить под основное поле верхнюю подсказку.
         *
         * @param value Подсказка как строка
         */
        data class OnTopHintSet(val value: PlatformSbisString?) : Intent

        /**
         * Событие, выполняемое в момент ввода текста в поле логина.
         *
         * @param data Данные, полученные из events
         */
        data class OnLoginChanged(val data: String) : Intent

        /**
         * Открыть внешнюю ссылку.
         *
         * @param url адрес внешней ссылки
         */
        data class OpenLink(val url: String) : Intent

        /**
         * Событие, выполняемое в момент ввода текста в поле пароля.
         *
         * @param password Пароль
         */
        data class OnPasswordFieldChanged(val password: String) : Intent

        /**
         * Событие, выполняемое в момент ввода текста в поле повтора пароля.
         *
         * @param data Данные, полученные из events
         */
        data class OnRepeatPassChanged(val data: String) : Intent

        /**
         * Событие, выполняемое в момент нажатия на кнопку продолжения действия.
         */
        data object CompleteButtonClicked : Intent

        /**
         * Событие, выполняемое в момент навигации назад на экране.
         */
        data object NavigatedBack : Intent
    }

    /**
     * Маркер инициализации хранилища.
     */
    object Initialize

    /** @SelfDocumented */
    sealed interface Label {

        /**
         * Обработка ошибки [error].
         *
         * @param error Ошибка
         */
        data class Error(val error: Throwable) : Label

        /**
         * Открыть внешнюю ссылку.
         *
         * @param url адрес внешней ссылки
         */
        data class OpenLink(val url: String) : Label

        /**
         * Лейбл для установки данных по [case] и [link].
         *
         * @param case Экземпляр [CredentialsCase]
         * @param link Необязательная ссылка
         */
        data class SetupHint(val case: CredentialsCase, val link: String? = null) : Label

        /**
         * Установить номер телефона для ввода [value].
         *
         * @param value Номер телефона
         */
        data class SetupPhone(val value: String) : Label

        /**
         * Установить параметры для инвайтов.
         *
         * @param inviteParams экземпляр [InviteParams]
         */
        data class SetupInviteHeader(val inviteParams: InviteParams?) : Label

        /**
         * Лейбл для обработки уровня безопасности пароля [minPassLength].
         *
         * @param minPassLength Необязательная минимальная длина пароля
         */
        data class NeedShowPasswordSecurityError(val minPassLength: Int? = null) : Label

        /**
         * Навигация назад.
         */
        data object NavigateBack : Label
    }

    /**
     * State хранилища.
     *
     * @property topHint                  Верхняя подсказка для поля.
     * @property fieldsValues             Значения полей.
     * @property passwordSecurity         Уровень скрытия пароля [PasswordSecureLevel]
     * @property passRequirements         Ограничения безопасности пароля.
     * @property buttonState              [ButtonState] для кнопки продолжения действия.
     * @property isInProgress             Флаг загрузки.
     */
    @Parcelize
    data class State(
        val fieldsValues: FieldsValues = FieldsValues(),
        val isInProgress: Boolean = false,
        val topHint: PlatformSbisString? = PlatformSbisString.Res(R.string.auth_reg_credentials_title),
        val passRequirements: PasswordRequirements = PasswordRequirements(),
        val passwordSecurity: PasswordSecureLevel = PasswordSecureLevel.HIDDEN,
        val buttonState: ButtonState = ButtonState.brandContrastContinue,
        val passStatus: PlatformSbisString = createString(" "),
        val loginStatus: PlatformSbisString = createString(" ")
    ) : Parcelable {

        /**
         * This constant is not linked to PasswordRequirements.minPassLength, which repeats the
         * literal 6 as its own default. Changing one leaves the other as it was.
         */
        companion object {

            /** @SelfDocumented */
            const val DEFAULT_PASS_LENGTH = 6
        }

    }

    /**
     * Значения полей.
     *
     * @property login          Логин пользователя.
     * @property password       Пароль пользователя.
     * @property repeatPassword Повтор пароля пользователя.
     */
    @Parcelize
    data class FieldsValues(
        val login: String = "",
        val password: String = "",
        val repeatPassword: String = ""
    ) : Parcelable {

        /**
         * True only when all three fields are empty. A single space in any field makes it false.
         */
        private val isEmpty: Boolean
            get() = login.isEmpty() && password.isEmpty() && repeatPassword.isEmpty()

        /**
         * Login must be non-empty while both password fields are empty. For example, login "a"
         * with password "" and repeat "" gives true, but adding repeat "x" gives false. A
         * non-empty repeatPassword alone makes both this and isEmpty false, so isEmptyOrOnlyLogin
         * is false too.
         */
        private val isOnlyLogin: Boolean
            get() = login.isNotEmpty() && password.isEmpty() && repeatPassword.isEmpty()

        /**
         * Возвращает true [isEmpty] || [isOnlyLogin].
         */
        val isEmptyOrOnlyLogin: Boolean
            get() = isEmpty || isOnlyLogin
    }

    /**
     * Топология требований пароля.
     *
     * @property minPassLength       Минимальная длина пароля.
     * @property minPassComplexity   Сложность пароля.
     */
    @Parcelize
    data class PasswordRequirements(
        val minPassLength: Int = 6,
        val minPassComplexity: PasswordComplexity = PasswordComplexity.AVERAGE
    ) : Parcelable

    /**
     * Вариации [ButtonState].
     *
     * @property title Заголовок кнопки.
     * @property style Топология стиля, задающая структуру цветовых вариаций для параметров кнопки.
     * @property bgType Тип фона кнопки, не сохраняется в Parcel.
     */
    @Parcelize
    data class ButtonState(
        val title: PlatformSbisString.Res,
        val style: @RawValue SbisButtonStyle,
        @IgnoredOnParcel
        val bgType: SbisButtonBackground = SbisButtonBackground.Contrast
    ) : Parcelable {

        /**
         * These are getters, not stored values, so every access builds a new ButtonState with its
         * own style and background. The skip variant copies BrandButtonStyle with another styleRes
         * rather than changing the shared style. Because bgType is ignored on parcel, a restored
         * state gets Contrast back, even when it held brandBorderSkip.
         */
        companion object {

            /** @SelfDocumented */
            val brandContrastContinue: ButtonState
                get() = ButtonState(
                    title = PlatformSbisString.Res(R.string.auth_recovery_password_continue),
                    style = BrandButtonStyle,
                    bgType = SbisButtonBackground.Contrast
                )

            /** @SelfDocumented */
            val brandBorderSkip: ButtonState
                get() = ButtonState(
                    title = PlatformSbisString.Res(R.string.auth_skip),
                    style = BrandButtonStyle.copy(defaultButtonStyle = R.style.AuthSkipButton),
                    bgType = SbisButtonBackground.BorderOnly
                )
        }
    }
}
