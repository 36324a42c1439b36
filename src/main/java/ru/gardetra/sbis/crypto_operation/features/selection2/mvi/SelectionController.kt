/*
 * Connects the selection fragment to SelectionStore in an MVI loop. View events become intents,
 * store state becomes a SelectionModel with the screen and its toolbar, and store labels become
 * navigation. As a SelectionNavigationController, it forwards screen change and reset requests to
 * the store as intents. It also opens the certificate card through the launcher and opens
 * attorney-power details. A successful selection is posted on the feature bus with the injected
 * policies before the completion callback runs. Missing plugin factories are reported through the
 * NpeHandler, which is delegated to the fragment.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import android.content.Intent
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.crypto_common.data_utils.toSyncState
import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.runBrowser
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.base.controller.ViewController
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionResult
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.CardReturnPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen.SelectionScreen
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarModel
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration

@Suppress("SubclassOptInRequired")
internal class SelectionController @AssistedInject constructor(
    @Assisted fragment: SelectionFragment,
    @Assisted private val cardLauncher: ActivityResultLauncher<Intent>,
    @Assisted viewFactory: (View) -> SelectionView,
    @Assisted private val onSelectionCompleted: () -> Unit,
    private val policies: List<SelectionPolicy>,
    storeFactory: SelectionStoreFactory
) : ViewController<
        SelectionEvent,
        SelectionIntent,
        SelectionState,
        SelectionLabel,
        SelectionView,
        SelectionModel>(fragment, viewFactory),
    SelectionNavigationController,
    BusScopeHolder<FeatureEvent>,
    NpeHandler by fragment {

    override val store: SelectionStore = provideStore(fragment, storeFactory::create)

    override fun openScreen(screen: SelectionScreen) {
        store.accept(SelectionIntent.HandleScreenChange(screen))
    }

    /**
     * The base reset runs first, and only then is the store asked to reset its own state.
     */
    override fun reset(isTerminal: Boolean) {
        super.reset(isTerminal)
        store.accept(SelectionIntent.HandleResetRequest)
    }

    /**
     * Only a Success result has any effect; any other result neither posts an event nor calls
     * onSelectionCompleted.
     */
    override fun setResult(result: SelectionResult) {
        if (result is SelectionResult.Success) {
            postOnBus(FeatureEvent.CertificateSelected(result.certificate, policies))
            onSelectionCompleted()
        }
    }

    /**
     * If the card factory provider is absent or yields null, nothing is launched and onNpe gets an
     * exception for the factory type. Otherwise the store receives the return policy before the
     * card opens. CardClosed later arrives as HandleCardClose.
     */
    override fun showCardScreen(config: CertificateEntityCardConfig, returnPolicy: CardReturnPolicy?) {
        DocumentSignPlugin.cardFactoryProvider?.get()?.let { factory ->
            store.accept(SelectionIntent.HandleCardOpen(returnPolicy))
            cardLauncher.launch(factory.newIntent(fragment.requireContext(), config))
        } ?: onNpe(getNpe(CertificateEntityCardIntentFactory::class))
    }

    /**
     * Tries three ways in order. The attachment opener starts an activity first. If it is missing,
     * the web view panel is shown. If both are missing, the URL opens in a browser. Each return
     * stops the later fallbacks.
     */
    override fun openPoaDetails(url: String, title: String) {
        DocumentSignPlugin.attachmentOpenerFactoryProvider?.get()?.let { factory ->
            fragment.startActivity(
                factory.createDiscDocOpenerIntent(
                    fragment.requireContext(),
                    url,
                    title
                )
            )
            return
        }
        DocumentSignPlugin.webViewFeatureProvider?.get()?.let { feature ->
            feature.showWebViewPanel(
                fragment.childFragmentManager,
                url,
                WebViewConfiguration.getDefaultFullScreen(title),
                null
            )
            return
        }
        fragment.runBrowser(url)
    }

    /**
     * The when covers both label types, so adding a label type forces a branch here.
     */
    override fun SelectionLabel.consume() = when (this) {
        is SelectionLabel.SetResult -> setResult(result)
        is SelectionLabel.ShowCardScreen -> showCardScreen(config, returnPolicy)
    }

    override fun SelectionEvent.toIntent(): SelectionIntent = when (this) {
        // Losing the binding and being dismissed are handled the same way, through one intent.
        SelectionEvent.ViewBindingLost,
        SelectionEvent.Dismissed -> SelectionIntent.HandleViewBindingLost
        SelectionEvent.BackClicked -> SelectionIntent.HandleBackClick
        SelectionEvent.CardClosed -> SelectionIntent.HandleCardClose
    }

    /**
     * The toolbar is built only from the current screen and connection status. For example, a
     * screen whose hasBackNavigation is true shows the back button.
     */
    override fun SelectionState.toModel(): SelectionModel = SelectionModel(
        screen = screen,
        toolbar = SelectionToolbarModel(
            title = screen.title,
            isBackButtonVisible = screen.hasBackNavigation,
            syncState = connectionStatus.toSyncState()
        )
    )

    /**
     * Events that are not SelectionEvent return null.
     */
    override fun Event.toSupportedOrNull(): SelectionEvent? =
        this as? SelectionEvent

}
