/*
 * Drives the stub screen shown when selection data is empty or failed to load. It turns view
 * events into intents and opens the help pages that the store publishes as labels. It picks the
 * rendered model from the issue reason it was created with and the current connectivity, not from
 * anything inside StubState. While the view exists, it builds a single "search more" toolbar
 * action from the host's selection state, and it clears the toolbar when it is destroyed.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import android.view.View
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.data_utils.coroutines.safeLaunch
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.runBrowser
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarActionModel
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController
import ru.gardetra.sbis.cryptography.generated.SelectionActionType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

internal class StubController @AssistedInject constructor(
    @Assisted fragment: StubFragment,
    @Assisted private val reason: SelectionDataIssueReason,
    @Assisted viewFactory: (View) -> StubView,
    private val networkUtils: NetworkUtils,
    private val selectionHost: SelectionHost,
    private val toolbarController: SelectionToolbarController,
    storeFactory: StubStoreFactory
) : ViewController<StubEvent, StubIntent, StubState, StubLabel, StubView, StubModel>(fragment, viewFactory),
    NpeHandler by fragment {

    override val store: StubStore = provideStore(fragment, StubStore::class, storeFactory::create)

    override fun StubLabel.consume() {
        when (this) {
            is StubLabel.ShowWebPage -> onShowWebPage(url)
        }
    }

    // Opens the page in the web viewer panel if the feature is available, otherwise in a browser.
    private fun onShowWebPage(url: String) {
        // If anything along the safe-call chain is null, the URL is opened in the external browser
        // instead.
        DocumentSignPlugin.webViewFeatureProvider?.get()?.showWebViewPanel(
            fragment.childFragmentManager,
            url,
            WebViewConfiguration(),
            null
        ) ?: fragment.runBrowser(url)
    }

    override fun onViewCreated(view: StubView) {
        // Each emission of the host state rebuilds the whole one-item action list and replaces the
        // toolbar actions with it.
        binders += bind {
            // The action is enabled only when the host is synced and requestsCount is exactly 0u.
            // For example, isSynced true with one pending request gives a disabled button.
            selectionHost.states.map { state ->
                val actionModel = SelectionToolbarActionModel.Text(
                    R.string.cryop_selection_option_search_more.getRes(),
                    state.isSynced && state.requestsCount == 0u,
                ) {
                    // The statistic is launched asynchronously, so the refresh starts without
                    // waiting for it to be sent.
                    sendStatistic(SelectionActionType.FIND_CERTS_AGAIN)
                    selectionHost.refreshData()
                }
                listOf(actionModel)
            }.bindTo(toolbarController::setActions)
        }
    }

    override fun StubEvent.toIntent(): StubIntent {
        return when (this) {
            is StubEvent.MobileAppArticleClicked -> StubIntent.HandleMobileAppArticleClick
            is StubEvent.RemoteSigningArticleClicked -> StubIntent.HandleRemoteSigningArticleClick
        }
    }

    override fun StubState.toModel(): StubModel {
        // Because the choice depends on the fixed reason and a live network check, a re-render can
        // switch an Empty stub between the no-connection error and the onboarding text.
        return when (reason) {
            is SelectionDataIssueReason.Empty ->
                if (!networkUtils.isConnected()) {
                    // Empty data while offline is shown as a connection problem rather than as
                    // onboarding.
                    StubModel.Error(StubViewCase.NO_CONNECTION)
                } else {
                    StubModel.Onboarding(
                        R.string.cryop_selection_stub_onboarding_description,
                        R.string.cryop_selection_stub_mobile_app_link,
                        R.string.cryop_selection_stub_remote_signing_link,
                    )
                }
            is SelectionDataIssueReason.Error ->
                StubModel.Error(StubViewCase.NO_DATA)
        }
    }

    /**
     * Events of any other type map to null here.
     */
    override fun Event.toSupportedOrNull(): StubEvent? {
        return this as? StubEvent
    }

    private fun sendStatistic(action: SelectionActionType) {
        // Wrapping the call in safeLaunch keeps the suspend call off the click handler, which is
        // not a coroutine.
        safeLaunch { selectionHost.sendStatistic(action) }
    }

    override fun destroy() {
        // Clearing the actions before the base teardown stops the toolbar from keeping a refresh
        // action that belongs to this stub after it is gone.
        toolbarController.setActions(emptyList())
        super.destroy()
    }
}
