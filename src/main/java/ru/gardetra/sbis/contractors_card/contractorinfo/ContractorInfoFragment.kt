/*
 * Shows the main part of a contractor card as a web page inside a fragment. The contractor data
 * passed in the arguments supplies the card URL and the header mode. A view delegate built in
 * onCreate supplies the layout, and a web view controller built in each onCreateView is placed
 * into it. Links the page opens go to the interceptor, which either calls a phone handler or asks
 * the host store to show another card. While the view is at least STARTED, favorite state and
 * one-off actions from the view model are collected to update the icon or show an error popup.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorCardUrlLoadingInterceptor
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoViewDelegate
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoViewDelegateFactory
import ru.gardetra.sbis.contractors_card.contractorinfo.content.ContractorInfoWebViewController
import ru.gardetra.sbis.contractors_card.contractorinfo.model.ContractorData
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponent
import ru.gardetra.sbis.contractors_card.host.store.ContractorCardHostStore
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.webviewer_decl.api.JsEventHandler

/**
 * Фрагмент для отображения основной части карточки контрагента.
 */
internal class ContractorInfoFragment : BaseFragment() {
    /**
     * Fails with an exception on first access if the arguments lack the parcel, so the fragment
     * must be created through newInstance.
     */
    private val contractorData: ContractorData by nonSyncLazy {
        requireNotNull(
            requireArguments().getParcelableUniversally(
                CONTRACTOR_DATA_ARG,
                ContractorData::class.java
            )
        )
    }

    private val cardUrl: String by nonSyncLazy { contractorData.url }
    private val headerMode: ContractorHeaderMode by nonSyncLazy { contractorData.headerMode }

    /**
     * Resolved lazily, so the host store is first looked up when a link is intercepted.
     */
    private val hostStore: ContractorCardHostStore
        by nonSyncLazy { findStore(ContractorCardHostStore::class).value }

    /**
     * The view model factory gets the same card URL, and the view model outlives view recreation,
     * so flags such as isPageLoaded persist with it.
     */
    private val viewModel: ContractorInfoViewModel by viewModels {
        with(ContractorsCardSingletonComponent.getInstance()) {
            ContractorInfoViewModelFactory(
                contractorData.url,
                networkUtils,
                dependency.contractorFavoriteFeature
            )
        }
    }

    /**
     * The callback forwards the URL and mobile-header flag as a ShowContractorCard intent to the
     * host store; the tel listener gets the fragment, the card URL and the shared dependency.
     */
    private val urlLoadingInterceptor: ContractorCardUrlLoadingInterceptor by nonSyncLazy {
        ContractorCardUrlLoadingInterceptor(
            cardUrl,
            ContractorTelClickListenerImpl(
                this,
                cardUrl,
                ContractorsCardSingletonComponent.getInstance().dependency
            ),
            { url, isMobileHeader ->
                hostStore.accept(ContractorCardHostStore.Intent.ShowContractorCard(url, isMobileHeader))
            }
        )
    }

    /**
     * The delegate is created once in onCreate and reused for every view, while the controller
     * exists only between onCreateView and onDestroyView.
     */
    private var viewDelegate: ContractorInfoViewDelegate? = null
    private var webViewController: ContractorInfoWebViewController? = null

    /**
     * Before-unload and alert events fall back to the interface's default handling.
     */
    private val jsEventHandler = object : JsEventHandler {
        override fun onJsBeforeUnload(url: String, message: String?, result: JsResult): Boolean {
            return super.onJsBeforeUnload(url, message, result)
        }

        override fun onJsAlert(url: String, message: String?, result: JsResult): Boolean {
            return super.onJsAlert(url, message, result)
        }

        override fun onJsConfirm(url: String, message: String, result: JsResult): Boolean {
            // Every JavaScript confirm is accepted at once without any dialog, and true reports it
            // as handled.
            result.confirm()
            return true
        }

        override fun onCloseWindow() {
            // Guards against requireActivity throwing when the window closes after the fragment is
            // detached.
            if (isAdded) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // True only when a controller exists and it stepped back in page history; otherwise the
        // caller handles back itself, including after the view is destroyed.
        return webViewController?.goBack() == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any view exists because onCreateView requires the delegate and reads its
        // layout resource.
        viewDelegate = ContractorInfoViewDelegateFactory.createDelegate(
            scope = lifecycleScope,
            parsedData = viewModel.contractorUrlData,
            url = cardUrl,
            headerMode = headerMode,
            favoriteAction = viewModel::changeFavorite,
            onNavigateBackAction = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val delegate = requireNotNull(viewDelegate)
        val layout = delegate.layoutRes
        val rootView = inflater.inflate(layout, container, false)
        val controller =
            ContractorInfoWebViewController(
                rootView.context,
                ContractorsCardSingletonComponent.getInstance().dependency.sbisWebViewFactory,
                this.viewModelStore,
                urlLoadingInterceptor,
                jsEventHandler
            )
        webViewController = controller
        // The web view is placed into the inflated layout before initViews sets up the other
        // views.
        delegate.attachWebView(rootView, controller.view)

        delegate.initViews(root = rootView)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are torn down before the controller is released, and nulling it stops
        // onBackPressed and load from reaching a released controller.
        viewDelegate?.destroyViews()
        webViewController?.release()
        webViewController = null
    }

    /**
     * Показ информера.
     *
     * @param text Текст для информера.
     * @param icon Иконка информера.
     */
    private fun showInformer(text: String, icon: SabyFontIcon) {
        // Always uses the ERROR style with no second text line.
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                SbisPopupNotificationStyle.ERROR,
                text,
                null,
                icon
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first view created for this view model loads the URL; a recreated view with the
        // same view model skips the load.
        if (!viewModel.isPageLoaded) {
            viewModel.isPageLoaded = true
            webViewController?.load(cardUrl)
        }

        // Each flow gets its own coroutine; repeatOnLifecycle cancels collection when the view
        // drops below STARTED and restarts it when the view is started again.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isFavoriteState.collect { isFavorite ->
                    viewDelegate?.updateFavoriteIconState(isFavorite)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actionFlow.collect { action ->
                    when (action) {
                        // ShowNoInternetPanel is the only action handled, and it shows the
                        // no-network text with the wifi-off icon.
                        ContractorCardAction.ShowNoInternetPanel ->
                            showInformer(
                                getString(R.string.common_no_network_available_check_connection),
                                SabyIcon.Icon.wifiOff
                            )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Создать фрагмент с основной частью карточки контрагента.
         *
         * @param data Данные контрагента.
         * @return Фрагмент с основной частью карточки контрагента.
         */
        fun newInstance(data: ContractorData): ContractorInfoFragment {
            val fragment = ContractorInfoFragment()
            val args = Bundle()
            // Stored under the same key that contractorData reads lazily.
            args.putParcelable(CONTRACTOR_DATA_ARG, data)
            fragment.arguments = args
            return fragment
        }

        private const val CONTRACTOR_DATA_ARG = "CONTRACTOR_DATA_ARG"
    }
}
