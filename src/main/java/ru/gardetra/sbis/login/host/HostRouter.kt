package ru.gardetra.sbis.login.host

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.ProgressContentProvider
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.discovery_feature.DiscoveryFeature
import ru.gardetra.sbis.discovery_feature.entities.ScreenView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.AuthHostAction
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.domain.datastructures.LangInfo
import ru.gardetra.sbis.login.common.domain.datastructures.ServiceEvent
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.AuthBarcodeFeature
import ru.gardetra.sbis.login.common.entry.presentation.barcode.contract.QrProcessor
import ru.gardetra.sbis.login.common.registration.domain.datastructures.UserRegistrationData
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.data.PinResultConsumer
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.data.PhoneConfirmCase
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.mvi_extension.router.BaseRouter
import ru.gardetra.sbis.mvi_extension.router.fragment.removeAllFragments
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature
import ru.gardetra.sbis.verification_decl.auth.consent.Agreements
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.User
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration
import timber.log.Timber

/**
 * Роутер плагина авторизации, обеспечивает навигацию между экранами.
 *
 * @param navigator инстанс навигатора
 * @param authBarcodeFeature фича со сканером
 * @param pinCodeFeature фича с пинкодом
 * @param webViewFeature фича с вебвью
 * @param lockFeature фича с экраном блокировки
 * @param loggingFeature фича с окном логов
 * @param langFeature фича установки конечного языка
 * @param discoveryFeature фича поиска хоста
 * @param msalFeature фича авторизации по облачной корп. учётке
 */
internal class HostRouter(
    navigator: Navigator<HostFragment>,
    private val authBarcodeFeature: AuthBarcodeFeature,
    private val pinCodeFeature: PinCodeFeature<AuthPinResult>,
    private val webViewFeature: WebViewFeature?,
    private val lockFeature: LockScreenFeature?,
    private val loggingFeature: LoggingFeature?,
    private val langFeature: LanguageFeature?,
    private val discoveryFeature: DiscoveryFeature?,
    private val msalFeature: MsalFeature.Provider?
) : BaseRouter<HostFragment>() {

    private val progressBackStackListener: FragmentManager.OnBackStackChangedListener =
        FragmentManager.OnBackStackChangedListener { hideProgressDialog() }

    /**
     * The navigator is attached before subscribing, because the subscription is itself run through
     * execute.
     */
    init {
        attachNavigator(navigator)
        subscribeToEvents()
    }

    /**
     * The value is lazy, so its place after init does not matter. It is true only when a MSAL
     * provider was passed in, and it cannot change later because msalFeature is a val.
     */
    private val isSsoEnabled : Boolean by lazy {
        msalFeature != null
    }

    /**
     * Показать первый фрагмент авторизации, в который будет вставлено следующее окно авторизации
     *
     * @param fm менеджер фрагментов
     * @param checkForExistence флаг для проверки существования фрагмента по тегу (перед тем, как создавать его)
     * @param tag тег фрагмента (класс фрагмента, если не указан)
     * @param withBackstack используются ли фрагменты в бэкстеке
     * @param make продюсер фрагментов
     */
    @SuppressLint("CommitTransaction")
    private fun showFirstFragment(
        fm: FragmentManager,
        checkForExistence: Boolean = false,
        tag: String? = null,
        withBackstack: Boolean = false,
        make: () -> Fragment
    ) {
        // A transaction committed after the manager has saved its state throws
        // IllegalStateException. The request is dropped and logged instead, so nothing is shown in
        // that case.
        if (fm.isStateSaved) {
            Timber.i("fm state saved, skip transaction")
            return
        }

        // The fragment is always built before the existence check, because the default tag comes
        // from the created instance's class. When the check fails, that instance is simply
        // dropped.
        val fragment = make()
        // The tag falls back to the fragment's canonical class name. Java gives no canonical name
        // for anonymous or local classes, so producers of such fragments must pass an explicit tag
        // or checkNotNull throws.
        val fragmentTag = tag ?: checkNotNull(fragment::class.java.canonicalName)
        // A fragment already present under this tag, or one still in a queued transaction, makes
        // this call a no-op. Without that, repeated calls before commit() runs would stack
        // duplicates, since commit() is asynchronous.
        if (checkForExistence && fm.hasFragmentOrPendingTransaction(fragmentTag)) {
            return
        }

        with(fm.beginTransaction()) {
            if (withBackstack) {
                // The back stack entry is named by the same tag used for the fragment.
                addToBackStack(fragmentTag)
            }
            // The fragment is added, not replaced, so anything already in auth_container stays
            // underneath it.
            add(R.id.auth_container, fragment, fragmentTag)
        }.commit()
    }

    /**
     * Unlike showFirstFragment, this defaults withBackstack to true, and the flag is handed to
     * ShowFragmentAction as replaceMode. The call goes through runOnUi.
     */
    @SuppressLint("CommitTransaction")
    internal fun showFragment(
        animated: Boolean = false,
        checkForExistence: Boolean = false,
        tag: String? = null,
        withBackstack: Boolean = true,
        make: () -> Fragment
    ) = runOnUi {
        execute(
            FragmentShower(
                make = make,
                tag = tag,
                checkForExistence = checkForExistence,
                withBackstack = withBackstack,
                animated = animated
            )
        )
    }

    /**
     * Показать диалог для неподходящей почты
     *
     * @param message текст, указываемый в окне
     * @param comment описание окна
     */
    internal fun showUnwantedEmailDialog(message: PlatformSbisString, comment: PlatformSbisString) {
        // The dialog tag EMAIL_UNWANTED_TAG identifies which dialog the OK ("forward") and CANCEL
        // ("back") results belong to.
        showConfirmationDialog(AuthDialogParams(
            tag = "EMAIL_UNWANTED_TAG",
            message = message,
            comment = comment,
            buttons = listOf(
                ButtonModel(
                    ConfirmationButtonId.CANCEL,
                    R.string.auth_back,
                    secondaryButtonStyle
                ),
                ButtonModel(
                    ConfirmationButtonId.OK,
                    R.string.auth_forward,
                    primaryButtonStyle
                )
            ),
            style = ConfirmationDialogStyle.PRIMARY
        ))
    }

    /**
     * Подписаться на события, связанные с флоу авторизации
     */
    private fun subscribeToEvents() = execute {
        // The observers are bound to the host fragment's view lifecycle, so LiveData stops
        // delivering once that view is destroyed.
        pinCodeFeature.onRequestCheckCodeResult.observe(it.viewLifecycleOwner, PinResultAction(it))
        pinCodeFeature.onCanceled.observe(it.viewLifecycleOwner, PanelClosedAction(it))
        pinCodeFeature.onCustomLinkButtonAction.observe(it.viewLifecycleOwner, CustomLinkButtonAction(it))
    }

    /**
     * Прокинуть событие из панели с пин-кодом детям, которые реализуют интерфейс PinResultConsumer
     *
     * @param fragment хост-фрагмент авторизации
     * @param event оповещение о конкретном событии от фичи с пин-кодом
     */
    internal fun delegateToChildren(fragment: HostFragment, event: AuthPinEvent) =
        fragment.childFragmentManager.fragments
            .filter { it.isResumed }
            .mapNotNull { it as? PinResultConsumer }
            .forEach { it.onPinPanelResult(fragment.pinCodeRepo.case.value!!, event) }

    /**
     * Удалить показанные фрагменты в backstack и проксирующее окно
     *
     * @param fragmentManager менеджер фрагментов
     */
    fun clearProxyScreens(fragmentManager: FragmentManager) {
        // popBackStackImmediate is not allowed after the state is saved, so the whole cleanup is
        // skipped rather than half-done.
        if (fragmentManager.isStateSaved) return
        // A null name together with POP_BACK_STACK_INCLUSIVE pops every entry. For example, three
        // entries go down to zero.
        fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // Fragments added without a back stack entry, such as those from showFirstFragment, are
        // not removed by the pop, so they are cleared explicitly.
        fragmentManager.removeAllFragments()
        // The pending removals are run now, so the container is empty when this method returns.
        fragmentManager.executePendingTransactions()
    }

    /**
     * Закрыть панель flash-звонка, показанную в movable контейнере либо в обычном контейнере
     */
    fun closeOrDismissFlashCall() = execute { fragment ->
        fragment.childFragmentManager.findFragmentByTag("FLASH_CALL_TAG")?.let { fr ->
            when (fr) {
                is ContainerMovableDelegate -> { onBackPressed(fragment) }
                is Container.Closeable -> { fr.closeContainer() }
            }
        }
    }

    /**
     * Закрыть фрагмент по созданию пин-кода
     */
    fun closePinCreation() = execute(PinCreationCloser)

    /**
     * Выполнить вход в приложение
     */
    fun enter() = execute(EnterHostCompletion)

    /**
     * Спрятать диалоговое окно с процессом
     */
    fun hideProgressDialog() = execute {
        // The back stack listener added in showProgressDialog is detached first, so repeated back
        // stack changes do not keep re-entering this method.
        it.childFragmentManager.removeOnBackStackChangedListener(progressBackStackListener)
        // With no fragment under PROGRESS_TAG this returns quietly, so calling it twice or without
        // a shown dialog is harmless. A fragment under that tag is expected to be an
        // SbisContainerImpl.
        val fragment = it.childFragmentManager.findFragmentByTag("PROGRESS_TAG") as SbisContainerImpl? ?: return@execute
        fragment.viewModel.closeContainer()
    }

    /**
     * Перейти на предыдущий экран
     */
    fun navigateBack() {
        execute {
            onBackPressed(it)
        }
    }

    /**
     * Обработать событие клика на кнопку "назад"
     *
     * @param fragment фрагмент, на котором произошёл клик
     */
    fun onBackPressed(fragment: Fragment): Boolean {
        // The method pops only when the child back stack is non-empty and the state is not saved.
        // It returns false otherwise, so the caller can handle back itself. popBackStack() is
        // asynchronous, so true means the pop is scheduled, not finished.
        var shouldPop = false
        fragment.childFragmentManager.let { fm ->
            shouldPop = !fm.isStateSaved && fm.backStackEntryCount != 0
            if (shouldPop) {
                fm.popBackStack()
            }
        }
        return shouldPop
    }

    /**
     * Открыть ссылку в панели WebView
     *
     * @param link ссылка
     */
    fun openLinkInPanel(link: String) {
        execute {
            val configuration = WebViewConfiguration(
                toolbarConfig = WebViewToolbarConfiguration()
            )
            // Without the web view feature, the link is silently not opened.
            webViewFeature?.showWebViewPanel(it.childFragmentManager, link, configuration, null)
        }
    }

    /**
     * Сообщить о действии, которое было совершено хостом
     *
     * @param action действие
     */
    fun reportAuthHostAction(action: AuthHostAction) {
        execute(AuthHostActionReporter(action))
    }

    /**
     * Открыть панель с соглашениями
     *
     * @param agreements переданные при показе окна соглашения
     */
    fun showAgreementPanel(agreements: Agreements? = null) {
        // With no agreements passed, the panel is created with null. The existence check keeps one
        // instance open.
        showFragment(checkForExistence = true, make = AgreementPanelFactory(agreements))
    }

    /**
     * Открыть экран со сканером
     *
     * @param processor тип обработчика события сканирования
     */
    fun showBarcodeFragment(processor: QrProcessor = QrProcessor.AuthByQr) = showFragment(animated = true, checkForExistence = true) {
        // The scanner is shown with animation and at most once at a time.
        authBarcodeFeature.getBarcodeFragment(processor)
    }

    /**
     * Открыть окно с информацией об оплате
     *
     * @param type тип учётки
     */
    fun showBillingFragment(type: AccountType) = showFragment(make = BillingScreen(type))

    /**
     * Открыть экран с настройкой биометрии
     */
    fun showBiometrySetupFragment() = execute(BiometrySetupShower)

    /**
     * Открыть окно с уведомлением о блокировке
     *
     * @param mode режим окна блокировки
     */
    fun showBlockedFragment(mode: BlockedDataMode) = showFragment(make = BlockedFragmentFactory(mode))

    /**
     * Показать оповещение о смене клиента
     */
    fun showChangeClientAlert() = execute(ChangeClientAlertShower)

    /**
     * Показать диалог подтверждения
     *
     * @param params параметры диалога
     */
    fun showConfirmationDialog(params: AuthDialogParams) = execute(ConfirmationDialogShower(params))

    /**
     * Открыть панель с полями для входа или регистрации
     *
     * @param cc тип экрана
     */
    fun showCredentialsScreen(cc: CredentialsCase = CredentialsCase.REG) {
        showFragment(checkForExistence = true, make = CredentialsScreenFactory(cc))
    }

    /**
     * Открыть панель выбора языка для демо-приложения
     *
     * @param demoApplicationId приложение для демо-смены языка
     */
    fun showDemoLanguagePanel(demoApplicationId: String) {
        // A missing language feature is reported through safeThrow before the panel is requested.
        if (langFeature == null) safeThrow(IllegalStateException("You must add LanguagePlugin to the plugin system to see the content"))
        showFragment(checkForExistence = true, make = DemoLanguagePanelFactory(langFeature, demoApplicationId))
    }

    /**
     * Открыть панель смены языка c демо-переключением языков
     *
     * @param languages список поддерживаемых языков
     */
    fun showDemoLanguagePanelFor(languages: List<LangInfo>) {
        showFragment(make = DemoLanguagesPanelFactory(languages))
    }

    /**
     * Открыть SDK экран обнаружения хоста
     *
     * @param isHostInfo признак окна информации о хосте
     */
    fun showDiscoveryScreen(isHostInfo: Boolean) {
        // A missing discovery feature, or a null at any step of the chain, leaves navigation
        // unchanged.
        val fragment = discoveryFeature?.uiFeature()?.createScreenDiscovery(
            if (isHostInfo) ScreenView.HostInfo else ScreenView.Settings) ?: return

        showFragment(make = SharedLoginFragmentProvider(fragment))
    }

    /**
     * Открыть панель с подтверждением почты
     *
     * @param email почта, которая будет представлена в шаблоне
     */
    fun showEmailConfirmationPanel(email: String) {
        execute {
            pinCodeFeature.show(
                it,
                PinCodeUseCase.Custom(
                    PinCodeConfiguration(
                        icon = SabyIcon.Icon.mail,
                        header = R.string.auth_recovery_code_sent,
                        description = it.getString(R.string.auth_email_sent_to, email),
                        confirmationType = ConfirmationType.INPUT_COMPLETION,
                        transportType = PinCodeTransportType.EMAIL
                    )
                )
            )
        }
    }

    /**
     * Показать окно с выбором дальнейших действий по поводу email
     *
     * @param status статус почты
     */
    fun showEmailStatus(status: EmailWantedStatusExt) {
        // The router is passed in so the action can open follow-up dialogs through it.
        execute(EmailStatusHandler(statusExt = status, router = this))
    }

    /**
     * Открыть фрагмент по добавлению пин-кода в блокировочное окно приложения
     */
    fun showEnablePinCodeFragment() = execute(EnablePinCodeShower)

    /**
     * Открыть панель для ввода кода из звонка
     */
    fun showEnterCodePanel() {
        execute {
            pinCodeFeature.show(
                it,
                PinCodeUseCase.Custom(
                    PinCodeConfiguration(
                        icon = SabyIcon.Icon.phoneCell,
                        header = R.string.auth_pin_code_confirmation_header,
                        confirmationType = ConfirmationType.INPUT_COMPLETION,
                        transportType = PinCodeTransportType.CALL,
                        linkButtonTextRes = R.string.auth_check_code_by_call_text
                    )
                )
            )
        }
    }

    /**
     * Открыть панель flash-звонка
     *
     * @param callBackPhone номер телефона, по которому нужно звонить для подтверждения
     * @param userPhone номер телефона пользователя
     * @param waitTime время ожидания звонка
     */
    fun showFlashCallPanel(
        callBackPhone: String,
        userPhone: String,
        waitTime: Int
    ) {
        // The router itself serves as the dialog manager for the flash call flow.
        execute(FlashCallPanelShower(
            callBackPhone = callBackPhone,
            userPhone = userPhone,
            waitTime = waitTime,
            router = this
        ))
    }

    /**
     * Открыть окно с приветствием
     */
    fun showIntroduceFragment() = showFragment(make = IntroFragmentFactory)

    /**
     * Открыть окно с приглашением (в случае с уже существующим аккаунтом)
     */
    fun showInviteMergeFragment(params: InviteMergeParams) = showFragment(make = InviteMergeFragmentFactory(params))

    /**
     * Открыть экран с авторизацией по инвайту
     *
     * @param params параметры для авторизации по инвайту
     */
    fun showInviteSignFragment(params: InviteParams) {
        showFragment(checkForExistence = true, make = InviteSignFragmentFactory(params))
    }

    /**
     * Открыть фрагмент блокировки для указанных пользователей
     *
     * @param users список пользователей для быстрого входа
     * @param userUUID текущий пользователь
     */
    fun showLockFragmentFor(users: List<User>, userUUID: UUID?) {
        // Without the lock screen feature, this request is ignored.
        if (lockFeature == null) return
        showFragment(make = LockFragmentForProvider(lockFeature, userUUID, users))
    }

    /**
     * Показать фрагмент с логами
     */
    fun showLoggingFragment() {
        // Without the logging feature, this request is ignored.
        if (loggingFeature == null) return
        showFragment(make = LoggingScreen(loggingFeature))
    }

    /**
     * Перейти в фрагмент для входа с логином или телефоном
     *
     * @param phoneNumber логин / телефон
     * @param sendCodeOnPhone отправить код на телефон
     */
    fun showLoginFragmentFrom(phoneNumber: String = "", sendCodeOnPhone: Boolean = false) {
        // By default the login screen opens with an empty phone and without sending a code.
        execute(LoginFragmentFromAction(phoneNumber = phoneNumber, sendCodeOnPhone = sendCodeOnPhone))
    }

    /**
     * Показать стартовое окно главного фрагмента
     *
     * @param fragmentManager менеджер фрагментов, к которому относится функция
     */
    fun showMainScreen(fragmentManager: FragmentManager) {
        // The tag defaults to the MainScreen class name, so a second call while it is shown or
        // pending adds nothing.
        showFirstFragment(
            fragmentManager,
            checkForExistence = true,
            make = { EntryFragment.create() }
        )
    }

    /**
     * Показать главный экран с заменой текущего
     *
     * @param withArrow показывать ли кнопку "назад"
     * @param ev событие показа экрана входа
     */
    fun showMainScreenReplacing(
        withArrow: Boolean,
        ev: ServiceEvent.ShowEntryScreen? = null
    ) {
        execute(MainScreenReplacingAction(ev, withArrow))
    }

    /**
     * Открыть фрагмент со слиянием аккаунта
     */
    fun showMergeAccountFragment() = showFragment(make = MergeAccountScreen)

    /**
     * Показать уведомление с указанным сообщением
     *
     * @param message текст, который нужно показать
     * @param style стиль уведомления
     */
    fun showNotification(message: String, style: SbisPopupNotificationStyle = SbisPopupNotificationStyle.ERROR) =
        runOnUi {
            // The notification is dispatched on the UI thread through runOnUi.
            execute(NotificationAction(style, message))
        }

    /**
     * Открыть панель по вводу пароля
     */
    fun showPasswordConfirmationPanel() = execute {
        pinCodeFeature.show(
            it,
            PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    header = R.string.auth_security_confirm_pass,
                    confirmationType = ConfirmationType.BUTTON,
                    comment = R.string.auth_recovery_enter_password,
                    isMaskedCode = true,
                    isNumericKeyboard = false,
                    maxLength = it.resources.getInteger(
                        ru.gardetra.sbis.login.common.R.integer.auth_common_password_max_length
                    )
                )
            )
        )
    }

    /**
     * Открыть фрагмент по подтверждению номера телефона
     *
     * @param pcc тип панели по типу подтверждения
     */
    fun showPhoneConfirmationFragment(pcc: PhoneConfirmCase) =
        showFragment(make = PhoneConfirmationScreen(pcc))

    /**
     * Открыть панель с подтверждением по номеру телефона / звонку
     */
    fun showPhoneConfirmationPanel() = execute {
        pinCodeFeature.show(
            it,
            PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    icon = SabyIcon.Icon.phoneCell,
                    header = R.string.auth_pin_code_confirmation_header,
                    linkButtonTextRes = R.string.auth_pin_code_phone_or_sms,
                    confirmationType = ConfirmationType.INPUT_COMPLETION,
                    transportType = PinCodeTransportType.CALL
                )
            )
        )
    }

    /**
     * Показать диалоговое окно, когда вход по физ. лицу заблокирован
     *
     * @param message сообщение, указываемое в окне
     */
    fun showPhysicAuthRestrictedAlert(message: String) {
        showConfirmationDialog(AuthDialogParams(
            tag = "PHY_RESTRICTED_TAG",
            message = PlatformSbisString.Value(message),
            buttons = if (isSsoEnabled) listOf(
                    ButtonModel(
                        ConfirmationButtonId.YES,
                        R.string.auth_sso_title,
                        dangerButtonStyle
                    )
                ) else OK)
        )
    }

    /**
     * Открыть фрагмент по созданию пин-кода
     */
    fun showPinCreationFragment() {
        // Pin creation needs the lock screen feature, and without it nothing happens.
        if (lockFeature == null) return
        execute(PinCreationFragmentAction(lockFeature))
    }

    /**
     * Показать диалоговое окно с процессом
     */
    fun showProgressDialog() = execute {
        ConfirmationDialog<ConfirmationButtonId>(
            contentProvider = ProgressContentProvider(
                message = it.getString(ru.gardetra.sbis.common.R.string.common_auth_segment_title)
            ),
            buttonsProvider = { emptyList() },
            style = ConfirmationDialogStyle.PRIMARY,
            tag = "PROGRESS_TAG"
        ).show(it.childFragmentManager, true)
        // The listener is registered after show(), so any later back stack change, such as opening
        // or popping a screen, closes the progress dialog through hideProgressDialog.
        it.childFragmentManager.addOnBackStackChangedListener(progressBackStackListener)
    }

    /**
     * Открыть экран с отсутствием прокси-серверов
     *
     * @param fragmentManager менеджер фрагмента, к которому относится окно
     */
    fun showProxyNotSetScreen(fragmentManager: FragmentManager) =
        showFirstFragment(
            fragmentManager,
            checkForExistence = true,
            make = ProxyNotSetScreenProvider
        )

    /**
     * Перейти к окну с настройкой прокси-серверов
     */
    fun showProxySetupScreen() = showFragment(make = ProxySetupScreenProvider)

    /**
     * Открыть фрагмент для восстановления пароля с указанием логина или телефона
     *
     * @param phoneOrLogin контакт, по которому будет произведена отправка
     */
    fun showRecoveryPasswordFragment(phoneOrLogin: String) {
        showFragment(make = RecoveryPasswordFragmentProvider(phoneOrLogin))
    }

    /**
     * Открыть окно регистрации по приглашению
     *
     * @param params параметры для приглашения
     */
    fun showRegInvite(params: InviteParams) {
        showFragment(checkForExistence = true, make = RegInviteProvider(params))
    }

    /**
     * Открыть окно выбора типа регистрируемой учётки
     */
    fun showRegistrationAccountTypeFragment() = showFragment(make = RegistrationAccountTypeScreen)

    /**
     * Показать панель со списком организаций
     *
     * @param type тип учётки
     */
    fun showSelectOrgPanel(type: AccountType) {
        // A fixed tag is used, so the existence check matches any organization list panel,
        // whatever account type it was opened for.
        showFragment(checkForExistence = true, tag = "SELECT_ORG_TAG", make = SelectOrgPanelProvider(type))
    }

    /**
     * Показать экран входа под внешними пользователями
     *
     * @param fragmentManager менеджер фрагментов
     * @param users список пользователей
     */
    fun showSharedLoginFragment(fragmentManager: FragmentManager, users: List<User>) {
        // When the container already holds a screen and there are users to show, this only steps
        // back. An empty user list, or an empty container, falls through to adding the external
        // users fragment.
        if (fragmentManager.findFragmentById(R.id.auth_container) != null && users.isNotEmpty()) {
            navigateBack()
            return
        }

        // A missing lock feature, or a null fragment from it, shows nothing and only logs which
        // plugins must be enabled.
        lockFeature?.getExternalUsersFragment(users)?.let {
            showFirstFragment(
                fragmentManager,
                checkForExistence = true,
                withBackstack = false,
                make = SharedLoginFragmentProvider(it)
            )
        } ?: Timber.i("Enable next plugins: AuthLockPlugin, AuthContentPlugin")
    }

    /**
     * Открыть фрагмент с полями для регистрации
     *
     * @param userData данные о регистрируемом пользователе
     */
    fun showSocInputFragment(userData: UserRegistrationData?) = showFragment(make = SocInputScreen(userData))

    /**
     * Открыть экран авторизации по инвайту через SSO
     *
     * @param params параметры для авторизации по инвайту
     */
    fun showSsoInvite(params: InviteParams) {
        showFragment(make = SsoInviteProvider(params))
    }

    /**
     * Показать панель входа через SSO
     *
     * @param sc тип панели
     * @param lastProvider информация о последнем использованном SSO провайдере
     */
    fun showSsoPanel(sc: SsoCase = SsoCase.ENTRY, lastProvider: SsoProvider? = null) {
        showFragment(checkForExistence = true, make = SsoPanelProvider(case = sc, lastProvider = lastProvider))
    }

    /**
     * Открыть панель с подтверждением по звонку
     *
     * @param phone номер телефона для показа
     */
    fun showTwoFactorConfirmationPanel(phone: String) {
        execute {
            pinCodeFeature.show(
                it,
                PinCodeUseCase.ConfirmByCall(
                    it.getString(R.string.auth_type_code_from_call_text_with_phone, phone)
                )
            )
        }
    }

    /**
     * Показать окно о том, что пользователь уже существует
     */
    fun showUserAlreadyExistAlert() = execute(UserAlreadyExistAlertAction)

    /**
     * Открыть окно с указанием неверных учётных данных
     */
    fun showWrongCredentialsPanel() {
        showFragment(checkForExistence = true, make = WrongCredentialsPanelProvider)
    }

    //////////////////////////////////////// Дополнительные методы окон ////////////////////////////////////////////
    /**
     * Показать экран входа по событию
     *
     * @param fragmentManager менеджер фрагментов
     * @param ev событие показа экрана входа
     */
    fun showMainScreen(fragmentManager: FragmentManager, ev: ServiceEvent.ShowEntryScreen) {
        // An occupied container means the entry screen is swapped in through the navigator,
        // keeping the back arrow flag from the event. An empty container gets it as the first
        // fragment.
        if (fragmentManager.findFragmentById(R.id.auth_container) != null) {
            showMainScreenReplacing(ev.isShowBackButton, ev)
        } else {
            // A lambda is needed here because MainScreenForEvent takes the event, unlike the
            // constructor reference used in the other showMainScreen.
            showFirstFragment(
                fragmentManager,
                checkForExistence = true,
                make = MainScreenProvider(ev)
            )
        }
    }

    /**
     * Показать экран входа под внешними пользователями
     *
     * @param withBackstack используются ли фрагменты в бэкстеке
     */
    fun showSharedLoginFragment(withBackstack: Boolean) {
        // The external users fragment is requested with an empty user list.
        lockFeature?.getExternalUsersFragment(emptyList())?.let {
            // The duplicate check is done only when the screen is not put on the back stack. With
            // a back stack entry, repeated calls may add it again.
            showFragment(
                checkForExistence = !withBackstack,
                withBackstack = withBackstack,
                make = SharedLoginFragmentProvider(it)
            )
        } ?: Timber.i("Enable next plugins: AuthLockPlugin, AuthContentPlugin")
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
}
