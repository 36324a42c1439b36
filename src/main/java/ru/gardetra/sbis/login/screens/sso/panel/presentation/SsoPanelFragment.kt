/*
 * Shows a movable bottom panel for signing in through an SSO provider or social networks, picking
 * one of two content layouts by the case stored in the fragment arguments. onCreate injects
 * dependencies and builds the SSO launcher and, when allowed, a social-network manager.
 * onCreateView inflates the panel with its content, and onViewCreated wires panel heights, list,
 * stubs, search and ViewModel observers. Provider clicks from the ViewModel go to the launcher,
 * and its results, like social results, return to the ViewModel, which emits router events that
 * this fragment hands to the router. Panel state changes arrive through an Rx subscription kept in
 * a CompositeDisposable.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import dagger.android.support.AndroidSupportInjection
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.design.utils.extentions.fixLinksForXiaomi
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.isEqual
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.BR
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.utils.extentions.connect
import ru.gardetra.sbis.login.databinding.AuthSsoPanelBinding
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentBinding
import ru.gardetra.sbis.login.databinding.AuthSsoPanelContentRegBinding
import ru.gardetra.sbis.login.di.AuthConfig
import ru.gardetra.sbis.login.screens.sso.SsoExternalCallbacks
import ru.gardetra.sbis.login.screens.sso.SsoLauncher
import ru.gardetra.sbis.login.screens.sso.panel.di.ssoLastProviderKs
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocnetManager
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Фрагмент панели входа через SSO.
 *
 * С помощью Фабричного метода ([create]) допускает передачу настроечного параметра [ARG_IS_SSO_CASE]
 */
internal class SsoPanelFragment : BaseFragment(),
    ConfirmationButtonHandler {

    /**
     * Holds the panel-state subscription for the whole fragment lifetime; it is disposed only in
     * onDestroy, not when the view is destroyed.
     */
    private val disposables = CompositeDisposable()
    private val expandedPeekHeight: MovablePanelPeekHeight.Percent by lazy { MovablePanelPeekHeight.Percent(1f) }
    /**
     * Middle resting height, fraction 0.2 for REGISTRATION and 0.5 for any other case; reading it
     * reads case and therefore needs the fragment arguments to be set.
     */
    private val contentHeight: MovablePanelPeekHeight.Percent by lazy {
        MovablePanelPeekHeight.Percent(if (case == SsoCase.REGISTRATION) 0.2f else 0.5f)
    }
    private val hiddenPeekHeight: MovablePanelPeekHeight.Percent by lazy { MovablePanelPeekHeight.Percent(0f) }
    /**
     * The three heights the panel can snap to; processPanelState compares each emitted height
     * against these same instances with isEqual.
     */
    private val listOfStates: List<MovablePanelPeekHeight.Percent> by lazy {
        listOf(expandedPeekHeight, hiddenPeekHeight, contentHeight)
    }
    /**
     * Set by inflateContent for every case except REGISTRATION; socnetContent is set only for
     * REGISTRATION, so at most one of the two is non-null.
     */
    private var content: AuthSsoPanelContentBinding? = null
    private var socnetContent: AuthSsoPanelContentRegBinding? = null
    /**
     * Root binding of the panel; all three bindings are cleared in onDestroyView.
     */
    private var panel: AuthSsoPanelBinding? = null

    @Inject
    lateinit var vmFactory: SsoVmFactory
    /**
     * Created through vmFactory, which is injected at the start of onCreate, so vm must not be
     * touched earlier.
     */
    private val vm: SsoVM by viewModels { vmFactory }

    @Inject
    lateinit var router: SsoRouter

    @Inject
    lateinit var config: AuthConfig

    /**
     * Текущий адаптер списка из которого выбирают провайдера.
     */
    private var ssoAdapter: SsoAdapter? = null

    /**
     * Запускающий вход через провайдера SSO.
     */
    private var ssoLauncher: SsoLauncher? = null

    /**
     * Слушатель событий измения текста в поиске.
     */
    private val searchValueChangedCallback = SearchInputTextChangedCallback { searchText ->
        vm.findProviders(searchText.toString())
    }

    /**
     * Stays null when the social feature is absent or the case is FAKE; setupSocnets then hides
     * the social container.
     */
    private var socnetManager: SocnetManager? = null

    /**
     * Тип случая активации (открыти) панели. По-умолчанию [SsoCase.ENTRY].
     */
    val case: SsoCase by lazy {
        // Reads the value put by create, using the typed overload on API 33 and later; a missing
        // key or a value of another type falls back to ENTRY.
        requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(ARG_IS_SSO_CASE, SsoCase::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(ARG_IS_SSO_CASE) as? SsoCase
            }
        } ?: SsoCase.ENTRY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and every other step, because vmFactory, router and config
        // are lateinit and used right after.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The launcher and the social manager are built once per fragment instance, before any
        // view exists.
        initSsoLauncher()
        createSocnetsManagerIfNeeded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        panel = AuthSsoPanelBinding.inflate(inflater, container, false).also {
            // Attaches the content layout chosen by case straight into the panel's content
            // container, which is required to exist here.
            inflateContent(inflater, it.authSsoMovablePanel.contentContainer!!)
        }
        return panel!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ssoLauncher = null
        ssoAdapter = null
        // Clears the stub text, list views and the search callback, then drops binding references
        // so nothing keeps the destroyed view alive.
        content?.authTextOnlyStub?.text = ""
        content?.authSocialList?.removeAllViews()
        content?.authSocialSearch?.removeTextChangedCallback(searchValueChangedCallback)
        content = null
        socnetContent = null
        panel = null
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // Any confirmation button, whatever its tag or id, just closes the container.
        sbisContainer.viewModel.closeContainer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Router events are observed for both layouts, before the layout-specific setup below.
        vm.routerActions.observe(viewLifecycleOwner) { processRouterAction(it) }

        panel?.authSsoMovablePanel?.let { setupPanel(it) }
        content?.also { contentView ->
            setupTitle(contentView)
            setupList(contentView)
            setupStub(contentView)
            setupSearch(contentView)
            setupSocnets(contentView.authSocContainer)
            observeVm(contentView)
            // Leaves early after the full setup, so the social-manager mode switch below runs only
            // when content is null, which is the REGISTRATION case.
            return
        }

        socnetContent?.also { contentView ->
            setupSocnets(contentView.authSocContainer)
        }

        // In the registration layout the social buttons are rebuilt in REG mode.
        socnetManager?.setModeAndRebuild(SocnetManager.Mode.REG)
    }

    /**
     * Инициализация [SocnetManager] при необходимости: если не задана фича соцсетей или случай [SsoCase.FAKE],
     * то нет смысла его инициализировать.
     */
    private fun createSocnetsManagerIfNeeded() {
        // The manager is created only when the plugin provides a social feature and the case is
        // not FAKE; social results are forwarded to vm.processResponse.
        val socialFeature = AuthPlugin.singletonComponent.dependency.socialFeature
        if (socialFeature != null && case != SsoCase.FAKE) {
            socnetManager =
                socialFeature.createManager(this, callbacks = object : SocnetManager.Callbacks {
                    override fun onSocialResult(data: SocialAuthData) {
                        vm.processResponse(data)
                    }
                })
        }
    }

    /**
     * Инициализация контента панели.
     */
    private fun inflateContent(inflater: LayoutInflater, container: ViewGroup): ViewDataBinding {
        // REGISTRATION gets the reduced layout with only social buttons; every other case gets the
        // full provider list. Both bindings receive vm and the view lifecycle owner so their
        // data-binding expressions follow LiveData; onCreateView ignores the returned binding.
        return if (case == SsoCase.REGISTRATION) {
            socnetContent = AuthSsoPanelContentRegBinding.inflate(inflater, container, true).apply {
                viewModel = vm
                lifecycleOwner = viewLifecycleOwner
            }
            socnetContent!!
        } else {
            content = AuthSsoPanelContentBinding.inflate(inflater, container, true).apply {
                viewModel = vm
                lifecycleOwner = viewLifecycleOwner
            }
            content!!
        }
    }

    /**
     * Инициализация [SsoLauncher].
     */
    private fun initSsoLauncher() {
        // The launcher gets its MSAL feature and network utils from the plugin component; results
        // go to vm.processResponse and error string ids are turned into text before
        // vm.showErrorDialog.
        ssoLauncher = SsoLauncher(this,
            AuthPlugin.singletonComponent.dependency.msalFeature,
            AuthPlugin.singletonComponent.dependency.networkUtils,
            object : SsoExternalCallbacks {
                override fun onResult(result: SsoResult) {
                    vm.processResponse(result)
                }

                override fun showErrorDialog(rStringId: Int) {
                    vm.showErrorDialog(resources.getString(rStringId))
                }
            })
    }

    /**
     * Подписка на LiveData [SsoVM].
     */
    private fun observeVm(contentView: AuthSsoPanelContentBinding) {
        vm.observeProgress.observe(viewLifecycleOwner) { progressShown ->
            contentView.authSocialProgress.isVisible = progressShown
        }
        // Every new item list reloads the adapter and then reapplies the stub, since the stub
        // depends on whether the list is empty.
        vm.items.observe(viewLifecycleOwner) { items ->
            ssoAdapter?.reload(items)
            applyStub(contentView, items.isEmpty())
        }
        vm.lastSsoProvider.observe(viewLifecycleOwner) { lastProvider ->
            lastProvider?.let {
                val stub = contentView.authSocialLastProviderStub
                // Null providers are ignored. An already inflated stub just gets the new provider
                // bound; otherwise it is inflated, and the listener from setupStub binds the
                // current value.
                if (stub.isInflated) {
                    stub.binding?.setVariable(BR.viewModel, it)
                } else {
                    stub.viewStub?.inflate()
                }
            }
        }
        // If the launcher is null after the view is destroyed, the click is ignored.
        vm.observeProviderClicked.observe(viewLifecycleOwner) { provider ->
            ssoLauncher?.launch(provider)
        }
    }

    /**
     * Обработчик события изменения состояния панели.
     */
    private fun processPanelState(height: MovablePanelPeekHeight) {
        // Only the three known heights are handled; any other height does nothing. The middle
        // height shows the tap area that expands the panel and resets the search, hidden asks vm
        // to close, and expanded hides the tap area and focuses the search field.
        when {
            height.isEqual(contentHeight) -> {
                content?.apply {
                    authFitContentClickArea.isVisible = true
                    authSsoStub.isVisible = false
                    authSocialSearch.clearSearch()
                    authSocialSearch.hideKeyboard()
                }
            }
            height.isEqual(hiddenPeekHeight) -> {
                content?.authSocialSearch?.hideKeyboard()
                vm.closePanel()
            }
            height.isEqual(expandedPeekHeight) -> {
                content?.apply {
                    authFitContentClickArea.isVisible = false
                    authSocialSearch.requestFocus()
                }
            }
        }
    }

    /**
     * Обработчик событий, актуальных для роутера.
     */
    private fun processRouterAction(action: SsoRouterEvent) {
        // Each router event maps one to one onto a router call; object events are matched by
        // identity, data events pass their fields.
        when (action) {
            is SsoRouterEvent.SsoSucceeded -> router.ssoSucceeded(action.response)
            is SsoRouterEvent.SocnetSucceeded -> router.socnetSucceeded(action.response)
            is SsoRouterEvent.ShowToast -> router.showToast(action.msgId)
            is SsoRouterEvent.ShowErrorDialog -> router.showErrorDialog(action.message, action.forcedTitle)
            SsoRouterEvent.ShowRegProhibitedError -> router.showRegProhibitedError()
            SsoRouterEvent.OpenRegTab -> router.openRegTab()
            SsoRouterEvent.OpenEntryTab -> router.openEntryTab()
            SsoRouterEvent.ClosePanel -> router.closePanel()
        }
    }

    /**
     * Установка дефолтной текстовой заглушки.
     */
    private fun setupDefaultStub(contentView: AuthSsoPanelContentBinding) {
        // Default state: hides the image stub and shows the text stub with clickable links via
        // LinkMovementMethod, with fixLinksForXiaomi applied to that text view.
        contentView.authSsoStub.isVisible = false
        contentView.authTextOnlyStub.apply {
            isVisible = true
            setText(getString(R.string.auth_sso_stub1))
            movementMethod = LinkMovementMethod()
        }.fixLinksForXiaomi()
    }

    private fun setupList(contentView: AuthSsoPanelContentBinding) {
        // A new adapter is created for each view and attached to the list; vm.items later fills it
        // through reload.
        ssoAdapter = SsoAdapter().apply {
            contentView.authSocialList.adapter = this
        }
    }

    /**
     * Установка состояния при отсутствии результатов поиска.
     */
    private fun setupNoResultStub(contentView: AuthSsoPanelContentBinding) {
        // Used when a search finds nothing and the registration offer cannot be shown.
        contentView.authSsoStub.isVisible = true
        contentView.authTextOnlyStub.isVisible = false
        contentView.authSsoStub.content = StubViewCase.NO_SEARCH_RESULTS.getContent(StubViewImageType.EMPTY_STUB_IMAGE)
    }

    private fun setupPanel(panel: MovablePanel) {
        panel.apply {
            // Tapping the shadow drops the panel to the hidden height, which processPanelState
            // turns into vm.closePanel.
            setShadowEnabled(true)
            setOnShadowClickListener {
                panel.setPeekHeight(hiddenPeekHeight)
            }

            // The panel starts at contentHeight.
            setPeekHeightList(listOfStates, contentHeight)
            subscribeToPanelState(panel)
        }
    }

    /**
     * Установка состояния при отсутствии результатов поиска с переходом ко входу или к регистрации.
     */
    private fun setupRegStub(contentView: AuthSsoPanelContentBinding) {
        contentView.authSsoStub.isVisible = true
        contentView.authTextOnlyStub.isVisible = false
        // Same empty image as the no-result stub, plus two actions that let the user switch to the
        // entry or registration tab through vm.
        contentView.authSsoStub.content = ImageStubContent(
            StubViewImageType.EMPTY_STUB_IMAGE,
            messageRes = R.string.auth_sso_not_found_message,
            detailsRes = R.string.auth_sso_no_res_details,
            actions = mapOf(
                R.string.auth_sso_no_res_entry to vm::openEntryOrClose,
                R.string.auth_sso_no_res_reg to vm::openRegOrClose
            )
        )
    }

    private fun setupSearch(contentView: AuthSsoPanelContentBinding) {
        contentView.authSocialSearch.apply {
            // Every text change calls vm.findProviders with the new text, which in turn drives
            // vm.items.
            addTextChangedCallback(searchValueChangedCallback)
            style = SearchInputStyle.CONTRAST
        }
        // Tapping the fit-content area expands the panel to full height.
        contentView.authFitContentClickArea.setOnClickListener {
            panel?.authSsoMovablePanel?.setPeekHeight(expandedPeekHeight)
        }
    }

    private fun setupSocnets(container: ViewGroup) {
        // The container is hidden when there is no manager or when create returns null.
        socnetManager?.create(container) ?: run {
            container.isVisible = false
        }
    }

    /**
     * Picks the stub from the list state and search text. A non-empty list hides both stubs. An
     * empty list with an empty search shows the default text. An empty list for the search "abc"
     * shows the registration stub when business registration is available and the case is not
     * FAKE, otherwise the no-result stub.
     */
    private fun applyStub(contentView: AuthSsoPanelContentBinding, isListEmpty: Boolean) {
        if (!isListEmpty) {
            contentView.authTextOnlyStub.isVisible = false
            contentView.authSsoStub.isVisible = false
        } else {
            if (contentView.authSocialSearch.value.isEmpty()) {
                setupDefaultStub(contentView)
            } else {
                if (config.isBusinessRegistrationAvaialble && case != SsoCase.FAKE) {
                    setupRegStub(contentView)
                } else {
                    setupNoResultStub(contentView)
                }
            }
        }
    }

    private fun setupStub(contentView: AuthSsoPanelContentBinding) {
        setupDefaultStub(contentView)
        // When the last-provider stub is inflated, it binds the current provider and re-constrains
        // the search field's top to the bottom of the inflated view with the margin, so the search
        // sits below that block.
        contentView.authSocialLastProviderStub.setOnInflateListener { _, inflated ->
            (vm.lastSsoProvider.value)?.also {
                contentView.authSocialLastProviderStub.binding?.run {
                    setVariable(BR.viewModel, it)
                }
            }

            val marginPixels = inflated.resources.getDimensionPixelSize(R.dimen.auth_sso_search_to_stub_margin)

            ConstraintSet().apply {
                clone(contentView.authSocialMoreContent)
                connect(contentView.authSocialSearch.id, ConstraintSet.TOP, inflated.id,
                    ConstraintSet.BOTTOM, marginPixels)
            }.applyTo(contentView.authSocialMoreContent)
        }
    }

    private fun setupTitle(contentView: AuthSsoPanelContentBinding) {
        // ENTRY gets the redesigned sign-in title; any other case that reaches this setup gets the
        // registration title.
        contentView.authSocialTitle.setText(
            if (case == SsoCase.ENTRY) R.string.auth_sso_title_redesign
            else R.string.auth_sso_title_reg)
    }

    /**
     * Подписка на состояние [MovablePanel].
     */
    private fun subscribeToPanelState(panel: MovablePanel) {
        // Each emitted panel height is handled by processPanelState.
        panel.panelStateSubject.subscribe { processPanelState(it) }.connect(disposables)
    }

    companion object {
        /*ключ аргумента для передачи в фрагмент SSO типа кейса*/
        private const val ARG_IS_SSO_CASE = "ARG_IS_SSO_CASE"

        /**
         * Требуемый фабричный метод экраана.
         */
        fun create(sc: SsoCase = SsoCase.ENTRY, lastProvider: SsoProvider? = null): SsoPanelFragment {
            // Stores the case as a Serializable under ARG_IS_SSO_CASE and the last provider,
            // possibly null, under ssoLastProviderKs.
            return SsoPanelFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_IS_SSO_CASE, sc)
                    putKeySpec(ssoLastProviderKs, lastProvider)
                }
            }
        }
    }
}
