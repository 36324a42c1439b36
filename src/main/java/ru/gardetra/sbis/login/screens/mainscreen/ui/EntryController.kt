/*
 * Runs the entry (login and registration) screen on top of an MVI store. It obtains the store
 * through the fragment, attaches the router's navigator, and registers fragment-result listeners
 * that turn results from other screens into store intents. For each new view lifecycle it adds an
 * AttachBinderObserver, which calls back into this class: states go through toModel to the view,
 * view events go through toIntent to the store, and labels go through consume to the router or
 * straight into input views. The SSO, social-network and station managers are nullable fields that
 * observeFragment clears on destroy, so every use of them goes through a safe call.
 */
package ru.gardetra.sbis.login.screens.mainscreen.ui

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.text_span.text.masked.formatter.phone.formatPhone
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.password.PasswordInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.discovery_feature.StationManager
import ru.gardetra.sbis.discovery_feature.entities.StationManagerCallback
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.BadPhoneException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ConfirmationRequiredException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotComplexityPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NotRegisteredBySocialNetworkException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.TokenExpiredException
import ru.gardetra.sbis.login.common.utils.extentions.hideKeyboard
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.contract.AuthMode
import ru.gardetra.sbis.login.host.data.AuthDialogParams
import ru.gardetra.sbis.login.host.data.AuthPinEvent
import ru.gardetra.sbis.login.host.vms.AuthPinResult
import ru.gardetra.sbis.login.host.vms.EntryPinCase
import ru.gardetra.sbis.login.screens.mainscreen.EntryFragment
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.AgreementGiven
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnDemoLangSelected
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnFlashCallResult
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnLocalUserSelected
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnSingleSsoAuthorized
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnSsoPanelResult
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.OnWrongPassResult
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Intent.QrCodeScanned
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.BackToSharedUsers
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.Error
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.LaunchSsoFor
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.SetupRegTabValues
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowAgreementPanel
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowDemoLanguagePanel
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowDemoLanguagePanelFor
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowEmailStatus
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowKeyboardOnPassword
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowLockScreen
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowMergedAccountPanel
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowNotification
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowPasswordRecovery
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.ShowSsoPanel
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.TabSelected
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore.Label.UpdateRegPhone
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.login.screens.mainscreen.ui.EntryView.Event
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.LocalUserVm
import ru.gardetra.sbis.login.screens.pass.WrongPasswordFragment.WrongPassResult
import ru.gardetra.sbis.login.screens.sso.SsoExternalCallbacks
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.login.screens.sso.SsoPanelPacker
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocnetManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import ru.gardetra.sbis.verification_decl.host.HostDataProvider
import ru.gardetra.sbis.verification_decl.host.data.Host
import ru.gardetra.sbis.verification_decl.lockscreen.data.LocalUser

/**
 * Представляет собой обработчик состояния для [EntryFragment]
 * @param fragment экземпляр фрагмента
 * @param viewFactory фабрика для получения вью
 */
internal class EntryController @AssistedInject constructor(
    @Assisted internal val fragment: EntryFragment,
    @Assisted viewFactory: (View) -> EntryView,
    private val storeFactory: EntryStoreFactory,
    private val router: EntryRouter,
    private val dependency: AuthDependency,
    private val pinCodeFeature: PinCodeFeature<AuthPinResult>
) {

    /**
     * Created once in init by storeFactory through the fragment's provideStore. Every listener,
     * callback and mapping in this class sends its intents to this one store.
     */
    internal val store: EntryStore
    /**
     * Created in init only when the dependency supplies a social feature. AttachBinderObserver
     * reads it to fill the social container, consume rebuilds it on tab changes, and
     * observeFragment nulls it on destroy.
     */
    internal var socnetManager: SocnetManager? = null
    private var ssoLauncher: SsoLauncher? = null
    /**
     * Assigned by observeAutodiscoveryIfNeeded on each view creation and read by toIntent when a
     * stand is selected. It stays null when there is no discovery feature.
     */
    private var stationManager: StationManager? = null

    init {
        store = fragment.provideStore { storeFactory.create(it) }
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Привязка вью выполняется для каждого нового жизненного цикла вью фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(
                AttachBinderObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this@EntryController)
            )
        }

        // Each listener maps one result key to a store intent, so a key must match the one the
        // sending screen uses. String extras that are missing become empty strings rather than
        // null.
        with(fragment) {
            setFragmentResultListener("LANGUAGE_FEATURE_RESULT") { _, data ->
                val lang = data.getString("LANGUAGE_FEATURE_RESULT_LANG", "")
                store.accept(OnDemoLangSelected(lang))
            }
            setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY") { _, bundle ->
                val selectedAgreements = ConsentFragment.getSelectedAgreements(bundle)
                // An empty selection sends nothing to the store, but the panel is still closed
                // below.
                if (selectedAgreements.isNotEmpty()) {
                    store.accept(AgreementGiven(selectedAgreements))
                }
                // Back navigation runs whether or not any agreements were chosen.
                router.navigateBack()
            }
            setFragmentResultListener("BARCODE_SCANNED_RESULT") { _, bundle ->
                val host = bundle.getString("BARCODE_SCANNED_RESULT_HOST", "")
                val token = bundle.getString("BARCODE_SCANNED_RESULT_TOKEN", "")
                store.accept(QrCodeScanned(host, token))
            }
            // The !! throws if the bundle holds no FlashCallResult under this key.
            setFragmentResultListener("FLASH_CALL_RESULT") { _, data ->
                val result = data.getParcelableUniversally("FLASH_CALL_RESULT", FlashCallResult::class.java)!!
                store.accept(OnFlashCallResult(result))
            }
            setFragmentResultListener("SSO_PANEL_RESULT") { _, data ->
                val provider = SsoPanelPacker.unpack(data)
                store.accept(OnSsoPanelResult(provider))
            }
            // This listener exists only in FastEntry mode. This matches handleError, which shows
            // the wrong-credentials panel only in that mode.
            if (authConfig.mode == AuthMode.FastEntry) {
                setFragmentResultListener("WRONG_PASS_RESULT") { _, data ->
                    router.navigateBack()
                    // From Android 13 (TIRAMISU) the typed getSerializable overload is used. Older
                    // versions use the untyped call with a safe cast. In either case the !! throws
                    // if the value is missing or has another type.
                    val result: WrongPassResult = (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getSerializable("WRONG_PASS_RESULT",
                                WrongPassResult::class.java)
                        } else {
                            data.getSerializable("WRONG_PASS_RESULT") as? WrongPassResult
                        }
                    )!!
                    store.accept(OnWrongPassResult(result))
                }
            }
        }

        // SSO results come back through these callbacks. A finished result becomes
        // OnSingleSsoAuthorized, and an error message resource is resolved by the fragment and
        // shown by the router.
        ssoLauncher = SsoLauncher(fragment, dependency.msalFeature, dependency.networkUtils,
            object : SsoExternalCallbacks {
            override fun onResult(result: SsoResult) {
                store.accept(OnSingleSsoAuthorized(result))
            }

            override fun showErrorDialog(@StringRes msgRes: Int) {
                router.showErrorDialog(fragment.getString(msgRes))
            }
        })
        // The social callbacks send SsoClicked for "more", RecheckBigSsoButton when there is no
        // content, and OnSocialResult with the auth data.
        createSocnetsManagerIfNeeded()
    }

    /**
     * Обрабатывает метку стора
     * @param label метка, требующая обработки
     */
    internal fun consume(label: EntryStore.Label) {
        // Labels are one-shot effects. Most are forwarded to the router. ShowKeyboardOnPassword,
        // UpdateRegPhone and SetupRegTabValues instead find inputs by id in the current fragment
        // view and do nothing while that view is null.
        when (label) {
            is ShowDemoLanguagePanel -> router.showDemoLanguagePanel(label.demoAppId)
            is ShowDemoLanguagePanelFor -> router.showDemoLanguagePanelFor(label.languages)
            is LaunchSsoFor -> {
                // Does nothing after the fragment is destroyed, because observeFragment clears
                // ssoLauncher.
                ssoLauncher?.launch(label.ssoProvider)
            }
            is ShowSsoPanel -> {
                router.showSsoPanel(label.case, label.lastProvider)
            }
            ShowAgreementPanel -> {
                router.showAgreement()
            }
            ShowMergedAccountPanel -> {
                router.showMergeAccountPanel()
            }
            is ShowLockScreen -> {
                router.showLockScreen(label.localUser)
            }
            BackToSharedUsers -> {
                router.navigateBack()
            }
            is TabSelected -> {
                // The entry tab maps to ENTER and any other tab maps to REG, and the social
                // buttons are rebuilt for that mode.
                val mode = if (label.isEntry) SocnetManager.Mode.ENTER else SocnetManager.Mode.REG
                socnetManager?.setModeAndRebuild(mode)
            }
            ShowKeyboardOnPassword -> {
                val passInput = fragment.view?.findViewById<PasswordInputView>(R.id.auth_password)
                passInput?.apply {
                    // post defers focusing and opening the keyboard to a later main-thread pass,
                    // after the current view update has finished.
                    post {
                        requestFocus()
                        KeyboardUtils.showKeyboard(this)
                    }
                }
            }
            is Error -> handleError(label.error)
            is UpdateRegPhone -> {
                val phoneInput = fragment.view?.findViewById<TextInputView>(R.id.auth_phone_or_email)
                // Writes the normalized phone directly into the input, outside the model that
                // toModel builds.
                phoneInput?.value = label.normalizedPhone
            }
            is SetupRegTabValues -> {
                val phoneOrEmail = fragment.view?.findViewById<TextInputView>(R.id.auth_phone_or_email)
                val fio = fragment.view?.findViewById<TextInputView>(R.id.auth_fio)
                // Both registration fields are overwritten with the label's values. A missing
                // input is skipped without affecting the other.
                phoneOrEmail?.value = label.fieldsValues.phoneOrEmailValue
                fio?.value = label.fieldsValues.fioValue
            }
            is ShowEmailStatus -> router.showEmailStatus(label.status)
            is ShowPasswordRecovery -> router.showRecoveryPassword(label.loginOrPhone)
            is ShowNotification -> {
                router.showNotification(label.message)
            }
        }
    }

    /**
     * Преобразует событие UI в намерение
     * @param event событие UI
     * @return намерение, основанное на событии UI
     */
    internal fun toIntent(event: Event): EntryStore.Intent =
        when (event) {
            is Event.TabSelected -> {
                // Each event yields exactly one intent, but several branches first act on their
                // own (router navigation, hiding the keyboard, unchecking stations), so this
                // mapping is not side-effect free. fromId turns the view's tab id into the store's
                // tab value.
                EntryStore.Intent.TabSelected(EntryStore.SelectedTab.fromId(event.tabId))
            }
            Event.AuthByDemo -> EntryStore.Intent.AuthByDemo
            is Event.AuthByLoginPassword -> {
                EntryStore.Intent.AuthByLoginPassword(event.login, event.password)
            }
            is Event.HideKeyboard -> {
                // The keyboard is hidden on the event's own view before the store is told with
                // KeyboardHidden.
                event.view.hideKeyboard()
                EntryStore.Intent.KeyboardHidden
            }
            Event.OnRootClicked -> EntryStore.Intent.OnRootClicked
            is Event.ShowStandMenu -> {
                // The menu is shown from here, and the store only learns through StandMenuShown
                // that it appeared.
                router.showMenu(
                    event.menu,
                    event.anchor
                )
                EntryStore.Intent.StandMenuShown
            }
            is Event.StandSelected -> {
                // Picking a stand from the menu unchecks every station in the station manager
                // before the store receives the new domain.
                stationManager?.uncheckAll()
                EntryStore.Intent.SetDomain(event.domain)
            }
            Event.BigSsoButtonClicked -> {
                EntryStore.Intent.SsoClicked
            }
            Event.OnTopSettingsClicked -> {
                // Proxy setup opens from here, and the store only receives TopSettingsClicked.
                router.showProxySetup()
                EntryStore.Intent.TopSettingsClicked
            }
            is Event.FirstEntryButtonClicked -> {
                EntryStore.Intent.FirstEntryButtonClicked(event.loginOrPhone)
            }
            is Event.CredentialsChanged -> {
                EntryStore.Intent.CredentialsChanged(event.login, event.password)
            }
            Event.QrButtonClicked -> {
                router.showQrScanner()
                EntryStore.Intent.QrButtonClicked
            }
            Event.RegButtonClicked -> {
                EntryStore.Intent.RegClicked
            }
            is Event.ForgotPasswordClicked -> {
                // Recovery opens directly from this event. A ShowPasswordRecovery label also opens
                // it, so the store can reach the same screen by itself.
                router.showRecoveryPassword(event.loginOrPhone)
                EntryStore.Intent.ForgotPasswordClicked
            }
            is Event.RegCredentialsChanged -> {
                EntryStore.Intent.RegCredentialsChanged(event.fio, event.phoneOrEmail)
            }
            Event.OnBackClicked -> {
                // The router handles back navigation first, and then the store receives
                // OnBackClicked.
                router.onBackClicked()
                EntryStore.Intent.OnBackClicked
            }
            Event.OnAccountSelectClick -> {
                router.showSharedLoginFragment()
                EntryStore.Intent.SharedUserShown
            }
            Event.OnSendLogsClick -> {
                router.openLogs()
                EntryStore.Intent.SendLogsShown
            }
            Event.RegTabInitialized -> {
                EntryStore.Intent.RegTabInitialized
            }
            Event.LoginLostFocus ->
                EntryStore.Intent.LoginLostFocus
        }

    /**
     * Преобразует состояние [EntryStore.State] в [EntryView.Model]
     * @param state состояние стора
     * @return модель [EntryView.Model]
     */
    internal fun toModel(state: EntryStore.State): EntryView.Model {
        // The host is read again for every state, so a host change shows up on the next emitted
        // state. The same host decides the stand settings of the top button and the QR visibility.
        val domain = HostDataProvider.getHost()
        return with(state) {
            // A null phone argument becomes an empty string. A null or empty local-user list
            // becomes a null section.
            EntryView.Model(
                selectedTab = tab,
                topButton = topButtonSettings.applyStand(domain),
                isInProgress = isInProgress,
                visibilityInfo = toVisibilityInfo(visibilityState, domain),
                debugState = debugState,
                fieldsValidation = toValidation(state.fieldsValidationState, fragment.requireContext()),
                phoneNumber = args.phone ?: "",
                localUsers = prepareLocalUsers(localUsers)
            )
        }
    }

    private fun createSocnetsManagerIfNeeded() {
        // Without a social feature, socnetManager stays null and every socnet call in this class
        // is skipped.
        val socialFeature = dependency.socialFeature ?: return
        val callbacks = object : SocnetManager.Callbacks {
            override fun onMoreClicked() = store.accept(EntryStore.Intent.SsoClicked)
            override fun onNoContent() = store.accept(EntryStore.Intent.RecheckBigSsoButton)
            override fun onSocialResult(data: SocialAuthData) = store.accept(EntryStore.Intent.OnSocialResult(data))
        }
        // The manager shows at most SOC_VISIBLE_COUNT buttons, placed according to the configured
        // gravity of the entry config.
        socnetManager = socialFeature.createManager(fragment, SOC_VISIBLE_COUNT, fragment.authConfig.entryConfig.socNetGravity, callbacks)
    }

    private fun handleError(error: Throwable) {
        // Known auth errors are handled here. Any other throwable goes to the parent fragment if
        // it implements ErrorHandler, otherwise to the activity. It is dropped if neither
        // implements it.
        when (error) {
            is LoginOrPasswordError -> {
                // In other modes a login-or-password error is swallowed here without any visible
                // reaction.
                if (fragment.authConfig.mode == AuthMode.FastEntry) {
                    router.showWrongCredentialsPanel()
                }
            }
            is TokenExpiredException -> router.navigateBack()
            is ConfirmationRequiredException -> store.accept(EntryStore.Intent.DefineConfirmationCase)
            is BadPhoneException -> {
                // A phone that is not confirmed produces a confirmation dialog built from two
                // string resources, not an error dialog.
                router.showConfirmationDialog(AuthDialogParams(
                    message = PlatformSbisString.Res(R.string.auth_cant_login),
                    comment = PlatformSbisString.Res(R.string.auth_phone_not_confirmed)
                ))
            }
            is NotRegisteredBySocialNetworkException -> router.showErrorDialog(error.errorMessage)
            is NotComplexityPasswordException -> router.showErrorDialog(error.userMessage)
            else -> {
                // The parent fragment takes priority over the activity. The safe casts give null
                // rather than throwing when neither is an ErrorHandler.
                val handler = fragment.parentFragment as? ErrorHandler
                    ?: fragment.activity as? ErrorHandler
                handler?.handleError(error)
            }
        }
    }

    /**
     * Подписывается на внешние события фрагмента и обрабатывает их.
     */
    internal fun observeExternalEvents() {
        // Events are collected only while the view lifecycle is at least STARTED, and collection
        // is cancelled with the view's lifecycle scope. AttachBinderObserver therefore starts a
        // new collection on each view creation.
        fragment.externalEvents
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when (event) {
                    is EntryExternalEvent.HostPinFeatureEvent -> handlePinEvent(event)
                    is EntryExternalEvent.OnButtonClickedEvent -> handleOnButtonClickEvent(event)
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Следит за событиями жизненного цикла фрагмента.
     * В случае уничтожения контроллер уничтожает свои зависимости от фрагмента.
     */
    internal fun observeFragment() {
        // An observer is added on every view creation. Each one removes itself on destroy and then
        // nulls the managers, after which SSO launches, tab rebuilds and stand unchecking do
        // nothing.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                stationManager = null
                ssoLauncher = null
                socnetManager = null
            }
        })
    }

    /**
     * Создаёт менеджер станций в контейнере дополнительного контента.
     * Если фича автообнаружения недоступна, контейнер скрывается.
     */
    internal fun observeAutodiscoveryIfNeeded() {
        // Runs on each view creation. The root view must contain auth_custom_content, or the !!
        // throws. Without a discovery feature the container is hidden and stationManager stays
        // null.
        val discoveryFeature = dependency.discoveryFeature
        if (discoveryFeature == null) {
            fragment.requireView().findViewById<View>(R.id.auth_custom_content)!!.visibility = View.GONE
            return
        }
        val callback = object : StationManagerCallback {
            override fun openScreen(isStationInfo: Boolean) = router.showAutoDiscoveryFragment(isStationInfo)
            override fun setupDomain(url: String) {}
        }
        // The flag passed is the inverse of isAfterExit from the store's current arguments. For
        // example, it is false right after an exit and true otherwise.
        stationManager = discoveryFeature.uiFeature().createStationManager(
            fragment.requireView().findViewById<ViewGroup>(R.id.auth_custom_content)!!,
            !store.state.args.isAfterExit,
            callback
        )
    }

    /**
     * Clicking the item calls action with its LocalUser. The item is also marked clickable and
     * long-clickable.
     */
    private fun buildUserItem(vm: LocalUserVm, user: LocalUser, action: (LocalUser) -> Unit) =
        BindingItem(vm, R.layout.auth_local_user_item, vm, Options(
            clickAction = { action(user) },
            isClickable = true,
            isLongClickable = true
        ))

    private fun prepareLocalUsers(users: List<LocalUser>?): Plain? =
        if (!users.isNullOrEmpty()) {
            // For example, two local users give one Plain section with two items, no top margin,
            // no dividers and zero horizontal margin. Clicking either item sends
            // OnLocalUserSelected for that user.
            Plain(users.map { user -> buildUserItem(buildUserModel(user), user) {
                    store.accept(OnLocalUserSelected(user))
                } },
                options = SectionOptions(
                    hasTopMargin = false,
                    hasDividers = false,
                    horizontalMargin = 0
                )
            )
        } else {
            null
        }

    /**
     * The subtitle prefers the formatted phone, then the login, then an empty string. The initials
     * stub is built from the full name.
     */
    private fun buildUserModel(localUser: LocalUser) = LocalUserVm(
        id = localUser.id,
        fullName = localUser.fio,
        photoData = PersonData(
            photoUrl = localUser.photoUrl,
            initialsStubData = InitialsStubData.createByFullName(localUser.fio)
        ),
        loginOrPhone = localUser.phone?.formatPhone() ?: localUser.login ?: ""
    )

    /**
     * Every button click dismisses the container. Only OK on the EMAIL_UNWANTED_TAG dialog also
     * sends OnUnwantedEmailContinue. The result is null when get() returns null.
     */
    private fun handleOnButtonClickEvent(event: EntryExternalEvent.OnButtonClickedEvent): Unit? {
        if (event.tag == "EMAIL_UNWANTED_TAG" && event.id == "OK") {
            store.accept(EntryStore.Intent.OnUnwantedEmailContinue)
        }
        return (event.sbisContainer.get() as SbisContainerImpl?)?.dismiss()
    }

    private fun handlePinEvent(event: EntryExternalEvent.HostPinFeatureEvent) {
        // Only the custom link in the AUTH_BY_PHONE case hides the pin panel and switches the
        // store to the password. An error result goes through handleError. Other results and panel
        // closing are ignored.
        when (event.event) {
            AuthPinEvent.CustomLinkButtonClicked -> {
                if (event.case == EntryPinCase.AUTH_BY_PHONE) {
                    pinCodeFeature.hide(fragment)
                    store.accept(EntryStore.Intent.ShowPassword)
                }
            }
            is AuthPinEvent.OnResult -> {
                when (event.event.result) {
                    is AuthPinResult.Error -> handleError(event.event.result.throwable)
                    else -> {}
                }
            }
            AuthPinEvent.PanelClosed -> { }
        }
    }

    /**
     * Each of the four field messages is resolved with the fragment's context and turned into a
     * validation status for its input.
     */
    private fun toValidation(fields: EntryStore.FieldsValidation, context: Context): EntryView.Validation {
        return EntryView.Validation(
            loginValidationStatus = fields.loginState.toValidationStatus(context),
            passwordValidationStatus = fields.passState.toValidationStatus(context),
            fioStatus = fields.fioState.toValidationStatus(context),
            phoneOrEmailStatus = fields.phoneOrEmail.toValidationStatus(context)
        )
    }

    private fun PlatformSbisString.toValidationStatus(context: Context): ValidationStatus {
        val errorText = getString(context)
        // A blank resolved text means no error. For example, an empty or whitespace-only message
        // gives Default, while "Invalid login" gives Error with that text.
        return if (errorText.isBlank()) {
            ValidationStatus.Default()
        }
        else {
            ValidationStatus.Error(errorText)
        }
    }

    /**
     * Преобразует [EntryStore.VisibilityState] в [EntryView.VisibilityInfo]
     * @param visibility состояние видимости элементов из стора.
     * @param domain текущий хост. В автономном режиме кнопка QR скрыта.
     * @return Информация о видимости для [EntryView.Model]
     */
    private fun toVisibilityInfo(visibility: EntryStore.VisibilityState, domain: Host): EntryView.VisibilityInfo {
        val password = visibility.isPasswordShown
        // For example, isQrButtonShown true on an offline host yields false. The other four flags
        // are copied unchanged.
        val qr = visibility.isQrButtonShown && !domain.isOffline
        val ssoWithoutSocnets = visibility.isSsoWithoutSocnetsShown
        val flashCall = visibility.isRequestCodeLinkShown
        val forgotPass = visibility.isForgotPassShown
        return EntryView.VisibilityInfo(
            isPasswordShown = password,
            isQrButtonShown = qr,
            isForgotPassShown = forgotPass,
            isSsoWithoutSocnetsShown = ssoWithoutSocnets,
            isRequestCodeLinkShown = flashCall
        )
    }

    companion object {
        /**
         * Maximum number of social-network buttons passed to the socnet manager.
         */
        private const val SOC_VISIBLE_COUNT = 3
    }
}
