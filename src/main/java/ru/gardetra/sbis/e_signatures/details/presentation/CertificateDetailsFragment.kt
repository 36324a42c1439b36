/*
 * Shows the details of one certificate as a list made of up to three parts: a pending copy request
 * card for this certificate, one static details item bound to the view model, and the signature
 * authority list when the config names a contractor face. onAttach reads the parcelable config
 * from the arguments and uses it to build the authorities component, the copying component and the
 * PIN-code feature. onViewCreated then wires view-model LiveData, the authority state stream and
 * the copying flows to the views. Each of those sources ends in onContentChanged, which rebuilds
 * the whole list and recomputes button and refresher visibility. Copying waits for a storage
 * permission answer on Android versions before R, and the answers to the reset-password
 * confirmation dialog reach the presenter through its numeric id.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingScenario
import ru.gardetra.sbis.certificate_copying_decl.domain.Direction
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.addNavigationArg
import ru.gardetra.sbis.common.util.doIfNavigationDisabled
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.context_menu.DefaultItem
import ru.gardetra.sbis.design.context_menu.SbisMenu
import ru.gardetra.sbis.design.context_menu.showMenuWithLocators
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.e_signatures.ESignsFeatureFacade
import ru.gardetra.sbis.e_signatures.ESignsPlugin
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.databinding.EsignsCertificateDetailsFragmentBinding
import ru.gardetra.sbis.e_signatures.details.data.ResetPasswordRepository
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsScreenConfig
import ru.gardetra.sbis.e_signatures_decl.details.CopyingOperationType
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.list.view.section.SpanBig
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeFeatureFacade
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.signature.authority.decl.ContractorAuthoritiesComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

/**
 * Экран, отображающий сведения о сертификате.
 */
internal class CertificateDetailsFragment : BasePresenterFragment<CertificateDetailsContract.View, CertificateDetailsContract.Presenter>(),
    CertificateDetailsContract.View, PopupConfirmation.DialogYesNoWithTextListener,
    PopupConfirmation.DialogCancelListener {

    private lateinit var binding: EsignsCertificateDetailsFragmentBinding
    /**
     * Created lazily through ViewModelProvider scoped to this fragment, so it outlives
     * configuration changes. The same instance is returned by getViewModel and bound into
     * detailsItem.
     */
    private val localVM: CertificateDetailsContract.ViewModel by lazy {
        ViewModelProvider(this)[CertificateDetailsVM::class.java]
    }
    /**
     * Holds subscriptions tied to the view. onDestroyView calls clear rather than dispose, so the
     * container stays usable when the view is created again.
     */
    private val viewLifecycleDisposable = CompositeDisposable()

    /**
     * Set when the permission callback runs, whether the answer was grant or deny. The automatic
     * request is therefore launched at most until the first answer, while
     * isStoragePermissionRequired still re-checks the actual grant.
     */
    private var isStoragePermissionAsked: Boolean = false
    /**
     * Action deferred until the permission answer arrives. Only startOperationSteps sets it.
     */
    private var onPermissionAction: (() -> Unit)? = null
    /**
     * Registered during construction, because activity result contracts must be registered before
     * the fragment is started. The granted flag is ignored: the callback marks the request as
     * asked and runs the pending action either way.
     */
    private val storagePermissionContract = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        isStoragePermissionAsked = true
        onPermissionAction?.invoke()
    }

    /**
     * Initialized in onAttach, so showResetPasswordDialog must not run before the fragment is
     * attached.
     */
    private lateinit var pinCodeFeature: PinCodeFeature<Unit>

    /**
     * Assigned in onViewCreated and read by onContentChanged, so the list can only be rebuilt
     * after the view exists.
     */
    private lateinit var detailsItem: Item<out Any, out RecyclerView.ViewHolder>

    /**
     * Null when the arguments carry no config. In that case the thumbprint is null, no authorities
     * component is created, and the copying direction resolves to null.
     */
    private var config: CertificateDetailsScreenConfig? = null

    /**
     * Created only when contractorFaceId is not -1. When it is null, the screen has no authority
     * section and the visibility checks treat the authority list as ready.
     */
    private var authoritiesComponent: ContractorAuthoritiesComponent? = null
    /**
     * Latest state from the component stream. Until it is Completed, onContentChanged returns
     * before touching the list.
     */
    private var authorityListState: SignatureAuthorityListState? = null

    private var copyingComponent: CertificateCopyingComponent? = null

    /** @SelfDocumented */
    override fun getCertificateThumbprint(): String? {
        // Also acts as the filter for copy request items: only items whose data thumbprint equals
        // this value are shown or react.
        return config?.certificateThumbprint
    }

    private fun isStoragePermissionRequired(): Boolean {
        // True only below Android R when write access is not yet granted. On R and later it is
        // always false, so no request is made.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R &&
                ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) != PERMISSION_GRANTED
    }

    /** @SelfDocumented */
    override fun getViewModel(): CertificateDetailsContract.ViewModel = localVM

    /**
     * Nothing is injected here; dependencies come straight from the plugin and facade objects in
     * onAttach and createPresenter.
     */
    override fun inject() = Unit

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read in onAttach so that config and the components built from it exist before any view
        // callback runs.
        config = requireArguments().getParcelable(CONFIG_ARG)
        config?.let {
            // A value of -1 means there is no contractor face, so no authorities component and no
            // authority section.
            if (it.contractorFaceId != -1L) {
                authoritiesComponent = ESignsFeatureFacade.dependencies.createContractorAuthoritiesComponent(
                    this,
                    it.contractorFaceId,
                    true
                )
            }
        }
        // An explicit operationType id takes priority; without one, isOnCurrentDevice decides.
        // Example: operationType null and isOnCurrentDevice true gives Export. A null config
        // leaves every branch false and gives null, and so does an unknown operationType id.
        val direction = when {
            config?.operationType == CopyingOperationType.IMPORT.id -> Direction.Import
            config?.operationType == null && config?.isOnCurrentDevice == false -> Direction.Import
            config?.operationType == CopyingOperationType.EXPORT.id -> Direction.Export
            config?.operationType == null && config?.isOnCurrentDevice == true -> Direction.Export
            else -> null
        }
        // With no direction there is no CopyingInfo, but the copying component is still requested,
        // with null info.
        val copyingInfo = direction?.let {
            CopyingInfo(
                scenario = CopyingScenario.Undefined(it),
                thumbprint = config?.certificateThumbprint,
                pfxCloudId = config?.pfxCloudId,
                operationId = config?.operationId,
                hasCloudOperation = config?.hasCloudOperation,
                isOnCurrentDevice = config?.isOnCurrentDevice,
                thisMobileId = config?.mobileDeviceId,
                certOwnerMobileId = config?.certOwnerMobileDeviceId
            )
        }
        copyingComponent = ESignsPlugin.certificateCopyingComponentFactory.get()
            .getCertificateCopyingComponent(this, copyingInfo)
        // The lambda builds the repository from the application context and the presenter when the
        // feature asks for it.
        pinCodeFeature = PinCodeFeatureFacade.createPinCodeFeature(this) {
            ResetPasswordRepository(context.applicationContext, presenter)
        }
    }

    override fun onCancel(which: Int) {
        // 84879981 is the id passed to PopupConfirmation in
        // showAutoUsageResetPasswordConfirmationDialog. Callbacks carrying any other id are
        // ignored, and onNo and onYes filter the same way.
        if (which == 84879981) {
            presenter.onResetPasswordDialogCanceled()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EsignsCertificateDetailsFragmentBinding.inflate(inflater, container, false)
        // With navigation disabled the back panel is hidden. Its click listener below is still
        // attached, but the panel cannot be tapped.
        doIfNavigationDisabled {
            binding.esignsDetailsToolbar.leftPanel.visibility = View.GONE
        }
        binding.esignsDetailsToolbar.leftPanel.setOnClickListener { requireActivity().onBackPressed() }
        binding.esignsDetailsToolbar.leftText.setOnClickListener { presenter.onTitleClicked() }
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super, so authority state updates stop before the views are released.
        viewLifecycleDisposable.clear()
        super.onDestroyView()
    }

    override fun onNo(which: Int, text: String?) {
        if (which == 84879981) {
            presenter.onResetPasswordRejected()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh reloads both the presenter data and the authorities.
        // updateRefresherVisibility later turns the spinner off once loading conditions are met.
        binding.esignsDetailsRefresher.setOnRefreshListener {
            presenter.refresh()
            authoritiesComponent?.refresh()
        }
        localVM.progressVisibility.observe(viewLifecycleOwner) { visibility ->
            onProgressVisibilityChanged(visibility)
        }
        localVM.copyingButtonVisibility.observe(viewLifecycleOwner) {
            binding.esignsDetailsCopyingButton.visibility = it
        }
        localVM.copyingButtonIcon.observe(viewLifecycleOwner) {
            binding.esignsDetailsCopyingButton.setIcon(it)
        }
        localVM.copyingButtonTextRes.observe(viewLifecycleOwner) {
            // A null resource leaves the current title in place.
            it?.let { binding.esignsDetailsCopyingButton.setTitleRes(it) }
        }
        localVM.stubContent.observe(viewLifecycleOwner) { stubContent ->
            onStubContentChanged(stubContent)
        }
        // Wraps the view model itself as a single list item. Both comparator checks return true,
        // so list diffing treats it as the same unchanged item on every rebuild, and its content
        // changes come through the binding to localVM.
        detailsItem = BindingItem(
            localVM,
            R.layout.esigns_certificate_details_item,
            object : ComparableItem<CertificateDetailsContract.ViewModel> {
                override fun areTheSame(newItem: CertificateDetailsContract.ViewModel): Boolean {
                    return true
                }

                override fun hasTheSameContent(newItem: CertificateDetailsContract.ViewModel): Boolean {
                    return true
                }
            },
            ru.gardetra.sbis.list.view.item.Options(static = true)
        )

        // Runs whatever action the view model currently holds. A null action makes the click do
        // nothing.
        binding.esignsDetailsCopyingButton.preventDoubleClickListener {
            localVM.copyingButtonClickAction.value?.invoke()
        }

        authoritiesComponent?.let { component ->
            binding.esignsDetailsList.floatingPanelPadding(true)
            binding.esignsDetailsList.loadNextProgressIsVisible(false)

            binding.esignsDetailsCreateNewAuthorityBtn.preventDoubleClickListener {
                component.createNewSignatureAuthority()
            }

            // Observed on the main thread because the handler updates views. The subscription is
            // kept in viewLifecycleDisposable so it ends with the view.
            viewLifecycleDisposable.addAll(
                component.state
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        authorityListState = it
                        onContentChanged()
                    }
            )
        }

        // The property is a var, so it is copied into a local value to allow the smart cast inside
        // the coroutines below.
        val copyingComponent = copyingComponent
        if (copyingComponent != null) {
            // launchWhenResumed suspends collection while the view is not resumed, and the
            // coroutine is tied to the view lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                copyingComponent.copyingRequestItem.collect {
                    // Items for another certificate are ignored entirely, with no list rebuild. A
                    // null item still rebuilds the list, without scrolling.
                    if (it != null && it.data.thumbprint != getCertificateThumbprint()) return@collect

                    // A non-null matching item scrolls the list to the top, where onContentChanged
                    // places the request card.
                    onContentChanged(it != null)

                    // Asks for storage permission as soon as a matching request appears, but only
                    // on pre-R devices and only if it has not been asked before.
                    if (it != null && isStoragePermissionRequired() && !isStoragePermissionAsked) {
                        storagePermissionContract.launch(WRITE_EXTERNAL_STORAGE)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                copyingComponent.copyingEvent.collect {
                    // Copying events are not handled here; each one is passed to the presenter.
                    presenter.onCertificateEvent(it)
                }
            }
        }
        onContentChanged()
    }

    /**
     * A view model change only re-evaluates whether the refresh spinner should keep spinning.
     */
    override fun onViewModelChanged() = updateRefresherVisibility()

    override fun onYes(which: Int, text: String?) {
        if (which == 84879981) {
            presenter.onResetPasswordConfirmed()
        }
    }

    /** @SelfDocumented */
    override fun openRequest(requestId: String) {
        // Starts the activity built by the dependencies' start method for the given request id.
        val factory = ESignsFeatureFacade.dependencies
        startActivity(factory.start(requireContext(), null, requestId))
    }

    /** @SelfDocumented */
    override fun showAutoUsageResetPasswordConfirmationDialog() {
        val dialogText = getString(R.string.esigns_reset_password_confirmation_dialog_desc)
        // The same numeric id identifies this dialog in onYes, onNo and onCancel, and
        // REQUEST_CODE_RESET_PASSWORD is its fragment tag in the child fragment manager.
        PopupConfirmation.newMessageInstance(84879981, dialogText)
            .requestTitle(getString(R.string.esigns_reset_password_confirmation_dialog_title))
            .requestPositiveButton(
                resources.getString(R.string.esigns_reset_password_confirmation_dialog_positive_btn),
                true
            )
            .requestNegativeButton(resources.getString(R.string.esigns_reset_password_confirmation_dialog_negative_btn))
            .setEventProcessingRequired(true)
            .show(childFragmentManager, REQUEST_CODE_RESET_PASSWORD)
    }

    /** @SelfDocumented */
    override fun showErrorMessage(@StringRes messageId: Int) {
        SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, getString(messageId))
    }

    /** @SelfDocumented */
    override fun showRemoveCertificatesDialog() {
        // Each menu item passes its own SourceType to presenter.onRemoveClicked. The menu is
        // centered on screen with a solid dim.
        showMenuWithLocators(
            menu = SbisMenu(
                title = "Удалить сертификаты",
                items = listOf(
                    DefaultItem(
                        title = "Из CryptoPro",
                        onClick = {
                            presenter.onRemoveClicked(CertificateDetailsContract.Presenter.SourceType.CRYPTO_PRO)
                        }
                    ),
                    DefaultItem(
                        title = "Из резервного хранилища",
                        onClick = {
                            presenter.onRemoveClicked(CertificateDetailsContract.Presenter.SourceType.STORAGE)
                        }
                    )
                )
            ),
            fragmentManager = childFragmentManager,
            verticalLocator = ScreenVerticalLocator(VerticalAlignment.CENTER),
            horizontalAlign = ScreenHorizontalLocator(HorizontalAlignment.CENTER),
            dimType = DimType.SOLID
        )
    }

    /**
     * Обновляет видимость панели кнопок действий.
     */
    private fun updateButtonsPanelVisibility() {
        // Visible only when the config has action buttons, progress is not shown, no stub is set,
        // and the authorities have finished loading or there is no authorities component. Example:
        // all conditions hold but the authority state is still loading, so the panel stays hidden.
        binding.esignsDetailsBtnPanel.isVisible = config?.hasActionButtons == true &&
                localVM.progressVisibility.value != View.VISIBLE &&
                localVM.stubContent.value == null &&
                (authorityListState is SignatureAuthorityListState.Completed || authoritiesComponent == null)
    }

    /**
     * Обновляет видимость кнопки создания новой доверенности.
     */
    private fun updateCreateAuthBtnVisibility() {
        // Progress or a stub hides the button. Otherwise it is shown only once the authority list
        // state is Completed.
        if (localVM.progressVisibility.value != View.VISIBLE && localVM.stubContent.value == null) {
            if (authorityListState is SignatureAuthorityListState.Completed) {
                binding.esignsDetailsCreateNewAuthorityBtn.visibility = View.VISIBLE
            }
        } else {
            binding.esignsDetailsCreateNewAuthorityBtn.visibility = View.GONE
        }
    }

    /**
     * Текущая верстка экрана может зависеть от внешних состояний: если актуально какое-то одно
     * состояние - надо предпринимать некоторые действия с версткой.
     */
    private fun onContentChanged(fromComponentData: Boolean = false) {
        // Sections are assembled in a fixed order: the copy request card, then the details item,
        // then the authorities.
        val sections = mutableListOf<Section>()

        // Uses the current value of the copying request holder, so a rebuild triggered by any
        // source keeps the card while a matching request exists.
        copyingComponent?.copyingRequestItem?.value
            ?.takeIf { it.data.thumbprint == getCertificateThumbprint() }
            ?.let { item ->
            sections.add(Section(
                data = listOf(item),
                options = Options(sectionSpan = SpanBig)
            ))
        }

        sections.add(Section(
            data = listOf(detailsItem),
            options = Options(sectionSpan = SpanBig)
        ))
        // When an authorities component exists but its state is not Completed, this returns early,
        // leaving the list, the buttons and the refresher unchanged.
        authoritiesComponent?.let {
            // Пока список доверенностей не загружен, содержимое экрана не обновляется
            val state = authorityListState as? SignatureAuthorityListState.Completed ?: return
            // A Plain list is placed into one SingleCard section, while Sections data is appended
            // as is. With no authorities, nothing is added.
            if (state.hasAuthorities) {
                val listData = state.listData
                if (listData is Plain) {
                    sections.add(Section(
                        data = listData.data,
                        options = Options(false, sectionSpan = SingleCard())
                    ))
                } else if (listData is Sections) {
                    sections.addAll(listData.data)
                }
            }
        }
        // Button visibility is recomputed on every rebuild, before the new list data is set.
        updateCreateAuthBtnVisibility()
        updateButtonsPanelVisibility()
        binding.esignsDetailsList.setListData(Sections(data = sections))
        // Scrolls to the top only for a non-null matching copy request, so the new card at
        // position 0 becomes visible.
        if (fromComponentData) {
            binding.esignsDetailsList.smoothScrollToPosition(0)
        }
        updateRefresherVisibility()
    }

    /**
     * Изменение состояния видимости полоски прогресса.
     *
     * @param visibility значение, определяющее отображение прогресса
     */
    private fun onProgressVisibilityChanged(visibility: Int) {
        binding.esignsDetailsIndicator.visibility = visibility
        // The list is shown only when neither the progress indicator nor a stub is visible.
        binding.esignsDetailsList.isVisible = visibility != View.VISIBLE && localVM.stubContent.value == null
        updateCreateAuthBtnVisibility()
        updateButtonsPanelVisibility()
    }

    /**
     * Изменение контента заглушки списка.
     * Заглушка устанавливается, если [content] не равен null, в таком случае список скрывается.
     * Если [content] == null, скрываем заглушку и показываем список, если не отображается прогресс.
     */
    private fun onStubContentChanged(content: StubViewContent?) {
        if (content != null) {
            binding.esignsDetailsList.visibility = View.GONE
            // The list is hidden at once, while showing the stub and setting its content are
            // posted to the stub view's message queue.
            binding.esignsDetailsStubView.post {
                binding.esignsDetailsStubView.visibility = View.VISIBLE
                binding.esignsDetailsStubView.setContent(content)
            }
        } else {
            binding.esignsDetailsStubView.visibility = View.GONE
            // Clearing the stub shows the list again, unless progress is still visible.
            binding.esignsDetailsList.visibility =
                if (localVM.progressVisibility.value != View.VISIBLE) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        updateCreateAuthBtnVisibility()
        updateButtonsPanelVisibility()
    }

    private fun updateRefresherVisibility() {
        // This can only switch the spinner off, never on. It keeps spinning while the authorities
        // component exists and has not synced at least once, or while the view model is not
        // loaded. Example: refreshing, no component, isLoaded true gives false.
        val state = authorityListState as? SignatureAuthorityListState.Completed
        val isSynced = state?.isSyncedAtLeastOnce ?: false
        binding.esignsDetailsRefresher.isRefreshing = binding.esignsDetailsRefresher.isRefreshing &&
                ( ( authoritiesComponent != null && !isSynced ) || !localVM.isLoaded )
    }

    /** @SelfDocumented */
    override fun showResetPasswordDialog() {
        // A cancelable PIN dialog that is confirmed with a button. The header and description come
        // from resources.
        pinCodeFeature.show(
            fragment = this,
            useCase = PinCodeUseCase.Custom(
                PinCodeConfiguration(
                    headerId = R.string.esigns_reset_password_dialog_header,
                    description = getString(R.string.esigns_reset_password_dialog_desc),
                    hideRestrictions = true,
                    isCancelable = true,
                    isOverlay = false,
                    resetMaxTries = 30,
                    confirmationType = ConfirmationType.BUTTON,
                )
            ),
        )
    }

    /** @SelfDocumented */
    override fun startOperationSteps(copyingInfo: CopyingInfo) {
        // On pre-R devices without the grant and with no earlier request, copying is deferred to
        // the permission callback, which runs it whatever the answer. In all other cases copying
        // starts at once.
        if (isStoragePermissionRequired() && !isStoragePermissionAsked) {
            onPermissionAction = {
                startCopying(copyingInfo)
            }
            storagePermissionContract.launch(WRITE_EXTERNAL_STORAGE)
        } else {
            startCopying(copyingInfo)
        }
    }

    private fun startCopying(copyingInfo: CopyingInfo) {
        // When there is no copying component, a NullPointerException is handed to safeThrow
        // instead of executing.
        copyingComponent?.execute(copyingInfo)
            ?: safeThrow(NullPointerException("copyingComponent is null."))
    }

    override fun createPresenter(): CertificateDetailsContract.Presenter {
        // The presenter is built from the network utils and resource provider of the common
        // singleton component. The same resource provider also goes to the expiration formatter.
        val component: CommonSingletonComponent = ESignsPlugin.commonSingletonComponent.get()
        val networkUtils = component.getNetworkUtils()
        val resourceProvider = component.getResourceProvider()
        return CertificateDetailsPresenterImpl(
            resourceProvider = resourceProvider,
            daysBeforeExpirationFormatter = DaysBeforeExpirationFormatter(resourceProvider),
            networkUtils = networkUtils
        )
    }

    override fun getPresenterView(): CertificateDetailsContract.View = this

    companion object {
        private const val CONFIG_ARG = "CONFIG_ARG"
        private const val REQUEST_CODE_RESET_PASSWORD = "REQUEST_CODE_RESET_PASSWORD"

        /**
         * Новый экземпляр фрагмента
         * @param withNavigationArg - значение аргумента навигации, добавляемого в аргументы фрагмента.
         */
        fun newInstance(config: CertificateDetailsScreenConfig?, withNavigationArg: Boolean = true): CertificateDetailsFragment {
            // The config may be null; the fragment then runs with no thumbprint, no authorities
            // and no copying direction.
            return CertificateDetailsFragment().also { fragment: CertificateDetailsFragment ->
                fragment.arguments = Bundle().also {
                    it.putParcelable(CONFIG_ARG, config)
                    // Adds the navigation flag that doIfNavigationDisabled checks when the view is
                    // created.
                    it.addNavigationArg(withNavigationArg)
                }
            }
        }
    }
}
