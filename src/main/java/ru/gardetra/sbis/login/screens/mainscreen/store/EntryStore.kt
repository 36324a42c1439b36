package ru.gardetra.sbis.login.screens.mainscreen.store

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.StringRes
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.screens.mainscreen.store.data.EntryScreenArgs
import ru.gardetra.sbis.login.screens.pass.WrongPasswordFragment
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.network_native.httpclient.Server
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.auth.consent.Agreement
import ru.gardetra.sbis.verification_decl.host.data.Host
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser

/**
 * Стор экрана первичной аутентификации.
 * В стейте живёт активный таб и UI-настройки, которые надо поддержать в конфигурационных изменениях.
 *
 * @see FieldsValues
 * @see FieldsValidation
 * @see VisibilityState
 * @see TopButtonSettings
 */
internal interface EntryStore : Store<EntryStore.Intent, EntryStore.State, EntryStore.Label> {

    /**
     * Интенты которые дёргаются во вью
     */
    sealed interface Intent {
        /** Человек хочет войти по QR-коду */
        data object QrButtonClicked : Intent
        /**
         * Tap on the registration entry point.
         */
        data object RegClicked : Intent
        /**
         * Tap on the SSO entry point.
         */
        data object SsoClicked : Intent
        /**
         * Tap on the forgot password link, whose visibility is kept in
         * VisibilityState.isForgotPassShown.
         */
        data object ForgotPasswordClicked : Intent
        /**
         * Asks the store to check again whether the big SSO button should be shown.
         */
        data object RecheckBigSsoButton : Intent

        /**
         * Вещаем о том что тач по корню вью
         */
        data object OnRootClicked : Intent

        /**
         * Отсканирован QR-код
         */
        data class QrCodeScanned(val address: String, val token: String) : Intent

        /**
         * Определить сценарий подтверждения
         */
        data object DefineConfirmationCase : Intent

        /**
         * Нажата кнопка первого входа
         */
        data class FirstEntryButtonClicked(val loginOrPhone: String) : Intent
        /**
         * Result returned by WrongPasswordFragment after a failed password attempt.
         */
        data class OnWrongPassResult(val result: WrongPasswordFragment.WrongPassResult) : Intent

        /**
         * miniSso
         */
        data class OnSingleSsoAuthorized(val result: SsoResult?) : Intent
        /**
         * Merged result coming back from the SSO panel built by SsoPanelPacker.
         */
        data class OnSsoPanelResult(val result: SsoPanelPacker.MergedSsoPanelResult) : Intent
        /**
         * The user chose to continue although the email status was shown as unwanted.
         */
        data object OnUnwantedEmailContinue : Intent

        /** Хотят аутентифицироваться в демо-аккаунт */
        data object AuthByDemo : Intent

        /** Аутентификация в демо-аккаунт с выбранным языком */
        data class OnDemoLangSelected(val lang: String) : Intent

        /**
         * Social network authentication data returned from the social login flow.
         */
        data class OnSocialResult(val data: SocialAuthData) : Intent
        /**
         * Result of the flash call confirmation screen.
         */
        data class OnFlashCallResult(val result: FlashCallResult) : Intent

        /** Данные второго таба введены */
        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Intent

        /**
         * Второй таб выбран в первый раз
         */
        data object RegTabInitialized : Intent

        /** Пользователь принял соглашения */
        data class AgreementGiven(val agreements: List<Agreement> = emptyList()) : Intent

        /** таб поменяли */
        data class TabSelected(val tab: SelectedTab) : Intent
        /**
         * Carries login and password explicitly instead of taking them from FieldsValues in the
         * state, so the values in the intent are the ones used.
         */
        data class AuthByLoginPassword(val login: String, val password: String) : Intent

        /** Изменены логин или пароль */
        data class CredentialsChanged(val login: String, val password: String) : Intent

        /**
         * Sent when the login field loses focus.
         */
        data object LoginLostFocus : Intent
        /**
         * Toggles password visibility, which is kept in VisibilityState.isPasswordShown.
         */
        data object ShowPassword : Intent
        /**
         * Sent once the send logs option has been shown.
         */
        data object SendLogsShown : Intent
        /**
         * Sent once the stand menu has been shown.
         */
        data object StandMenuShown : Intent
        /**
         * Back press on the screen.
         */
        data object OnBackClicked : Intent
        /**
         * Sets the domain from a URL string entered in the debug stand settings.
         */
        data class SetDomain(val url: String) : Intent
        /**
         * A local user chosen from the list kept in State.localUsers.
         */
        data class OnLocalUserSelected(val user: LocalUser) : Intent
        /**
         * Sent once the shared user screen has been shown.
         */
        data object SharedUserShown : Intent
        /**
         * Tap on the settings button in the top bar.
         */
        data object TopSettingsClicked : Intent

        /** Клавиатура скрыта */
        data object KeyboardHidden : Intent
    }

    /**
     * Сайд-эффекты.
     */
    sealed interface Label {
        /** Тыкнут, к примеру, вход по соцсети */
        data class LaunchSsoFor(val ssoProvider: SsoProvider) : Label

        /**
         * The login or phone entered on the form is passed along with the label for the recovery
         * screen.
         */
        data class ShowPasswordRecovery(val loginOrPhone: String) : Label

        /** Ошибка доменного уровня */
        data class Error(val error: Throwable) : Label

        /**
         * Переключить таб на первый или второй.
         * false - 2ой
         */
        data class TabSelected(val isEntry: Boolean) : Label

        /**
         * Необходимо отобразить SSO панель
         * @param case который мы будем показывать
         * @param lastProvider провайдер последней аутентификации
         */
        data class ShowSsoPanel(val case: SsoCase, val lastProvider: SsoProvider? = null) : Label

        /**
         * Проставляем в поля данные которые нам пришли
         * @see FieldsValues
         */
        data class SetupRegTabValues(val fieldsValues: FieldsValues) : Label

        /**
         * Для возможности показывать нотификации в родителе.
         * Тоже не сохраняем в стейт, просто вещаем что нужно показать.
         */
        data class ShowNotification(val message: String) : Label

        /**
         * Показать панель соглашений
         */
        data object ShowAgreementPanel : Label

        /**
         * Показать клавиатуру на поле пароля
         */
        data object ShowKeyboardOnPassword : Label

        /**
         * Показываем демо панель с доступными языками
         * @see ShowDemoLanguagePanel для описания
         */
        data class ShowDemoLanguagePanelFor(val languages: List<LangInfo>) : Label

        /**
         * Показать панель выбора языка для авторизации в демо прилку
         *
         * @param demoAppId идентификатор демо приложения
         */
        data class ShowDemoLanguagePanel(val demoAppId: String) : Label

        /** Необходимо обновить статус email в холдере */
        data class ShowEmailStatus(val status: EmailWantedStatusExt) : Label

        /** Показать панель объединения аккаунта */
        data object ShowMergedAccountPanel : Label

        /**
         * Показ локскрина.
         */
        data class ShowLockScreen(val localUser: LocalUser? = null) : Label

        /**
         * Обновить телефон на табе регистрации
         */
        data class UpdateRegPhone(val normalizedPhone: String) : Label

        /**
         * Назад к расшаренным аккаунтам
         */
        data object BackToSharedUsers : Label
    }

    /**
     * В состоянии только то, что нужно сохранить
     * при пересоздании экрана.
     */
    @Parcelize
    data class State(
        /** таб на котором находимся */
        val tab: SelectedTab = SelectedTab.EntryTab,
        /** состояние кнопок для двух табов */
        val topButtonSettings: TopButtonSettings = TopButtonSettings(),
        /**
         * Выполняется вход в данный момент.
         */
        val isInProgress: Boolean = false,
        /** видимость элементов */
        val visibilityState: VisibilityState = VisibilityState(),
        /** дополнительные аргументы экрана */
        val args: EntryScreenArgs = EntryScreenArgs(),
        val debugState: DebugViewsState = DebugViewsState(),
        /** валидация полей */
        val fieldsValidationState: FieldsValidation = FieldsValidation(),
        /** значения полей */
        val fieldsValues: FieldsValues = FieldsValues(),
        /** локальные пользователи */
        val localUsers: List<LocalUser>? = null
    ) : Parcelable {

        /**
         * Only RegTab maps to REGISTRATION. EntryTab and any None tab both fall into ENTRY.
         */
        fun defineSsoCase() = when (tab) {
            SelectedTab.RegTab -> SsoCase.REGISTRATION
            else -> SsoCase.ENTRY
        }

        /**
         * Сформировать [EntryRegOutput] по текущим данным на форме
         */
        fun createRegOutput(agreements: List<Agreement> = emptyList()): EntryRegOutput {
            // The arguments are positional, so their order must match createPhoneOrEmail: phone
            // flag, full name, phone or email, then agreements. isRegPhone decides how
            // phoneOrEmailValue is read. If agreements are omitted, an empty list is passed.
            return EntryRegOutput.createPhoneOrEmail(
                fieldsValues.isRegPhone,
                fieldsValues.fioValue,
                fieldsValues.phoneOrEmailValue,
                agreements
            )
        }
    }

    /**
     * Состояние выбранный таб
     *
     * @param id идентификатор(ключ) таба
     */
    sealed class SelectedTab(val id: String) : Parcelable {

        /** Таб для авторизации входа в приложение */
        @Parcelize
        data object EntryTab : SelectedTab("Entry")

        /** Таб для авторизации регистрации в приложении */
        @Parcelize
        data object RegTab : SelectedTab("Reg")

        @Parcelize
        data class None(
            val title: PlatformSbisString = PlatformSbisString.Res(R.string.auth_entry_title),
            val textSize: FontSize = FontSize.X3L,
            val alignment: Int = Gravity.CENTER_HORIZONTAL,
            val isBold: Boolean = false
        ) : SelectedTab("None")

        /**
         * Looks up a tab from the string id stored in SelectedTab.id.
         */
        companion object {
            /**
             * Найти [SelectedTab] по id
             */
            fun fromId(id: String): SelectedTab {
                // The list is built anew on each call, so the None entry always has default title,
                // size, alignment and boldness. Restoring a None tab by id never keeps custom
                // display settings. An id other than "Entry", "Reg" or "None" makes first throw
                // NoSuchElementException.
                return (listOf(
                    EntryTab,
                    RegTab,
                    None()
                ) as List<SelectedTab>).first { it.id == id }
            }
        }
    }

    /**
     * Состояния которые необходимо запомнить
     * чтобы восстановить после процесс смерти.
     */
    @Parcelize
    data class VisibilityState(
        val isPasswordShown: Boolean = false,
        val isQrButtonShown: Boolean = true,
        val isSsoWithoutSocnetsShown: Boolean = false,
        val isRequestCodeLinkShown: Boolean = false,
        val isForgotPassShown: Boolean = false
    ) : Parcelable

    /** настройки кнопок верха */
    @Parcelize
    data class TopButtonSettings(
        val isDemoVisible: Boolean = false,
        val isProxySettingsVisible: Boolean = false,
        @StringRes val textResId: Int = R.string.auth_just_demo
    ) : Parcelable {

        /**
         * Сделать кнопку демо в зависимости от [domain].
         * Если офлайн, то не видно.
         */
        fun applyStand(domain: Host) = if (domain.isOffline) {
            // This only ever hides the demo button. For an online host it returns the same
            // instance untouched, so a hidden button stays hidden and a visible one stays visible.
            this.copy(isDemoVisible = false)
        } else this
    }

    /**
     * Состояния полей в зависимости от введённых.
     */
    @Parcelize
    data class FieldsValidation(
        val loginState: PlatformSbisString = PlatformSbisString.EMPTY,
        val passState: PlatformSbisString = PlatformSbisString.EMPTY,
        val fioState: PlatformSbisString = PlatformSbisString.EMPTY,
        val phoneOrEmail: PlatformSbisString = PlatformSbisString.EMPTY
    ) : Parcelable

    /**
     * Значения полей
     */
    @Parcelize
    data class FieldsValues(
        val login: String = "",
        val password: String = "",
        val fioValue: String = "",
        val phoneOrEmailValue: String = "",
        val isRegPhone: Boolean = false
    ) : Parcelable

    /**
     * Настройки для дебага
     */
    @Parcelize
    data class DebugViewsState(
        val isVisible: Boolean = false,
        val host: Server.Host = Server.Host.PROD,
        val allowedStands: List<String> = listOf(),
        /** версия приложения с кодом версии в скобках */
        val version: String = "${AppConfig.applicationCurrentVersion} (${AppConfig.applicationCurrentVersionCode})",
        val isHelperAppButtonVisible: Boolean = false
    ) : Parcelable

    /**
     * This is a single space, not an empty string. Compare field states against this constant
     * rather than checking for blank.
     */
    companion object {
        /** значение в поле когда оно пустое и с ним всё ок */
        const val DEFAULT_VALIDATION_STATUS = " "
    }
}
