/*
 * Links the selected-certificate store to a fragment. On create it watches store state, maps each
 * distinct certificate to a list item through the mapper and posts it on the feature bus. Clicks
 * on that item come back as events, which are turned into store intents. Store labels are handled
 * here by opening the certificate card, showing the selection dialog or opening a browser. A reset
 * forwards a reset intent to the store after the base reset.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.extensions.coroutines.states

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import ru.gardetra.sbis.crypto_common.exception_utils.NpeHandler
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.crypto_common.presentation_utils.DialogClosePolicy
import ru.gardetra.sbis.crypto_common.presentation_utils.runBrowser
import ru.gardetra.sbis.crypto_common.presentation_utils.showMovableDialog
import ru.gardetra.sbis.crypto_operation.DocumentSignPlugin
import ru.gardetra.sbis.crypto_operation.base.controller.Controller
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedItemData
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedMapper
import ru.gardetra.sbis.crypto_operation.features.selected.utils.isPlaceholder
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionData
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.contract.SelectionContentCreator
import ru.gardetra.sbis.crypto_operation.utils.BusScopeHolder
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.list.view.item.Item

internal class SelectedController(
        override val store: SelectedStore,
        val mapper: SelectedMapper,
        fragment: Fragment
) : Controller<SelectedEvent, SelectedIntent, SelectedState, SelectedLabel>(fragment),
        BusScopeHolder<FeatureEvent>, NpeHandler {

    /**
     * A new item is built only when the certificate field changes, because distinctUntilChanged
     * skips equal consecutive values, repeated nulls included. The flow runs in the controller's
     * coroutineScope and stops when that scope is cancelled.
     */
    private fun collectState() {
        store.states
                .map { it.certificate }
                .distinctUntilChanged()
                .map { toItem(toItemData(it)) }
                .onEach { onChanged(it) }
                .launchIn(coroutineScope)
    }

    private fun onChanged(item: Item<out SelectedItemData, out RecyclerView.ViewHolder>) {
        postOnBus(FeatureEvent.ItemSet(item))
    }

    /**
     * The card factory provider is optional: if it or its factory is null, no screen opens and
     * onNpe gets an exception built by getNpe for CertificateEntityCardIntentFactory.
     */
    private fun showCardScreen(config: CertificateEntityCardConfig) {
        val certificateFactory = DocumentSignPlugin.cardFactoryProvider?.get()
        if (certificateFactory != null) {
            val intent = certificateFactory.newIntent(fragment.requireContext(), config)
            fragment.startActivity(intent)
        } else onNpe(getNpe(CertificateEntityCardIntentFactory::class))
    }

    /**
     * requireContext throws if the fragment is not attached. The background colour is read from a
     * theme attribute, and the dialog goes into the child fragment manager under a fixed tag with
     * the NULL_SIZE close policy.
     */
    private fun showSelection(data: SelectionData, policies: List<SelectionPolicy>) {
        val content = SelectionContentCreator(data, policies)
        val background = fragment.requireContext().getColorFromAttr(
                ru.gardetra.sbis.design.R.attr.unaccentedActiveBackgroundColor
        )
        fragment.childFragmentManager.showMovableDialog(
                contentCreator = content,
                tag = "SELECTION_DIALOG_TAG",
                backgroundResId = background,
                closePolicies = listOf(DialogClosePolicy.NULL_SIZE)
        )
    }

    private fun toItem(
            itemData: SelectedItemData
    ): Item<out SelectedItemData, out RecyclerView.ViewHolder> {
        // A click on a placeholder certificate is ignored, so only a real certificate sends
        // ItemClicked.
        return with(mapper) { itemData.toItem { certificate ->
            if (!certificate.isPlaceholder()) {
                onEvent(SelectedEvent.ItemClicked(certificate))
            }
        } }
    }

    /**
     * A null certificate is mapped too; choosing an option on the resulting data sends
     * OptionClicked with that option.
     */
    private fun toItemData(certificate: Certificate?): SelectedItemData {
        return with(mapper) { certificate.toItemData {
            onEvent(SelectedEvent.OptionClicked(it))
        } }
    }

    override fun create() {
        collectState()
        super.create()
    }

    /**
     * The store gets HandleResetRequest after the base reset, for both terminal and non-terminal
     * resets.
     */
    override fun reset(isTerminal: Boolean) {
        super.reset(isTerminal)
        store.accept(SelectedIntent.HandleResetRequest)
    }

    /**
     * Each label kind maps to one UI action; RunBrowser opens the label's url from the fragment.
     */
    override fun SelectedLabel.consume() {
        when (this) {
            is SelectedLabel.ShowCardScreen -> showCardScreen(config)
            is SelectedLabel.ShowSelection -> showSelection(data, policies)
            is SelectedLabel.RunBrowser -> fragment.runBrowser(url)
        }
    }

    /**
     * Calls the BusScopeHolder implementation through a qualified super call.
     */
    override fun postOnBus(vararg events: FeatureEvent) {
        super<BusScopeHolder>.postOnBus(*events)
    }

    /**
     * Each event maps to one intent with the same payload; because the when is an expression with
     * no else, a new event type needs a branch here.
     */
    override fun SelectedEvent.toIntent(): SelectedIntent {
        return when (this) {
            is SelectedEvent.UpdateSelectedCertificateRequested -> SelectedIntent
                    .HandleCertificateChange(certificate)

            is SelectedEvent.OptionClicked -> SelectedIntent
                    .HandleOptionClick(option)

            is SelectedEvent.ItemClicked -> SelectedIntent
                    .HandleItemClick(certificate)

            is SelectedEvent.SelectionRequested -> SelectedIntent
                    .HandleSelectionRequest(data, policies)
        }
    }

    /**
     * Events of any other type return null and are treated as unsupported by this controller.
     */
    override fun Event.toSupportedOrNull(): SelectedEvent? {
        return if (this is SelectedEvent) this else null
    }
}
