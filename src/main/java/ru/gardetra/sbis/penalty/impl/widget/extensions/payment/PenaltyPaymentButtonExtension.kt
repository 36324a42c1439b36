/*
 * Shows payment buttons on a traffic police fine card's action panel and routes their clicks to
 * payment screens. Card state changes and document changes become intents for one state holder.
 * Its state is mapped into panel elements, and its labels go to the Config callbacks once a UI
 * host is bound. The state holder is the only shared state, and every input reaches it through
 * onIntent.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.payment

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.common.map
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.penalty.api.PenaltyPlugin
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.interactor.PenaltyPaymentInteractorImpl
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.mapper.PenaltyPaymentButtonMapper
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder.PenaltyPaymentButtonStateHolder.Intent
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder.PenaltyPaymentButtonStateHolder.Label
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder.PenaltyPaymentStateHolderImpl
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Extension, позволяющее открывать интерфейс оплаты штрафа.
 */
internal class PenaltyPaymentButtonExtension(
    initialConfig: Config,
) : DocCardExtension<TrafficPoliceFineCard, PenaltyPaymentButtonExtension.Config>(initialConfig),
    DocCardActionPanelExtension {

    /**
     * Each mapped button's click sends a PaymentButtonClick intent carrying that button's model.
     * The lambda reads stateHolder only when a click happens, not when the mapper is built.
     */
    private val mapper = PenaltyPaymentButtonMapper { model ->
        stateHolder.onIntent(Intent.PaymentButtonClick(model))
    }

    /**
     * Built on first use, so the interactor and the login provider lookup run only once something
     * needs the state holder. The cast throws ClassCastException if the provider is not a
     * LoginInterface.Provider.
     */
    private val stateHolder by lazy {
        PenaltyPaymentStateHolderImpl(
            interactor = PenaltyPaymentInteractorImpl(
                loginInterface = (PenaltyPlugin.loginInterfaceProvider.get() as LoginInterface.Provider).loginInterface,
            ),
            scope = viewModelScope,
        )
    }

    /**
     * The getter calls map again on every read. While the state is not visible the panel gets an
     * empty list, however many buttons the state holds.
     */
    override val panelActions: StateFlow<List<DocCardActionPanelElement>>
        get() = stateHolder.state.map(scope = viewModelScope) { state ->
            if (state.isVisible) state.buttons.map(mapper::map) else emptyList()
        }

    /**
     * Nothing is refreshed here, because bindUIHost reads config each time a label arrives instead
     * of caching the callbacks.
     */
    override fun onConfigChanged(
        oldConfig: Config,
        newConfig: Config,
    ) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<TrafficPoliceFineCard>,
        newState: DocCardExtensionState<TrafficPoliceFineCard>,
    ) {
        // Only edit and partial edit count as edit mode. Every other state, including non-active
        // ones, sends isInEditMode = false.
        val isValidDocumentMode = newState is DocCardExtensionState.Active.InEditMode ||
            newState is DocCardExtensionState.Active.InPartialEditMode
        if (isValidDocumentMode) {
            stateHolder.onIntent(Intent.DocumentModeChanged(isInEditMode = true))
        } else {
            stateHolder.onIntent(Intent.DocumentModeChanged(isInEditMode = false))
        }
    }

    override fun onDocChanged(
        oldDoc: TrafficPoliceFineCard?,
        newDoc: TrafficPoliceFineCard,
    ) {
        stateHolder.onIntent(Intent.DocumentChanged(newDoc))
    }

    /**
     * Labels are collected in the view lifecycle's scope, so collection stops when that lifecycle
     * is destroyed. Each label goes to the matching Config callback.
     */
    override fun bindUIHost(uiHost: UIHost) {
        uiHost.viewLifecycleOwner.lifecycleScope.launch {
            stateHolder.label.collect { label ->
                when (label) {
                    is Label.ShowPaymentScreen -> config.onShowPaymentScreen.invoke(label.model)
                    is Label.ShowHandPaymentScreen -> config.onShowHandPaymentScreen.invoke(label.model)
                }
            }
        }
    }

    internal data class Config(
        val onShowPaymentScreen: (PenaltyPaymentLinkModel) -> Unit,
        val onShowHandPaymentScreen: (HandPaymentDialogModel) -> Unit,
    )
}
