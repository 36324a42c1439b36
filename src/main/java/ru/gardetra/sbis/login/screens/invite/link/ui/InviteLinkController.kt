/*
 * Connects an invite-link screen's view to its MVI store and sends store labels, confirmation
 * dialog clicks and PIN-policy events to the router. The controller is built with a fragment. Its
 * init attaches a weak navigator, disposes the store when the fragment is destroyed, and binds
 * view events to intents and store states to view models for each created view. Fragment results
 * for PIN writing and biometry setup go to the PIN policy checker, and the checker's events in
 * turn open PIN or biometry screens.
 */
package ru.gardetra.sbis.login.screens.invite.link.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.host.vms.PinPolicyBeforeAuthChecker
import ru.gardetra.sbis.login.host.vms.pinpolicy.PinPolicyEvents
import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment
import ru.gardetra.sbis.login.screens.invite.data.OnButtonClicked
import ru.gardetra.sbis.login.screens.invite.link.InviteLinkFragment
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStore
import ru.gardetra.sbis.login.screens.invite.link.store.InviteLinkStoreFactory
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

internal class InviteLinkController @AssistedInject constructor(
    @Assisted fragment: InviteLinkFragment,
    @Assisted viewFactory: (View) -> InviteLinkView,
    storeFactory: InviteLinkStoreFactory,
    private val pinBeforeAuthChecker: PinPolicyBeforeAuthChecker,
    private val router: InviteLinkRouter
) {
    /**
     * The store is created once per controller, so its state outlives view recreation and ends
     * only at the fragment's ON_DESTROY below.
     */
    private val store = storeFactory.create()

    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // The observer is on the fragment lifecycle, not the view lifecycle, so destroying and
        // recreating only the view keeps the store alive.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) store.dispose()
        })

        // Binds the view once the fragment's view lifecycle is created
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            observeExternalEvents(fragment)
            // These bindings and the external flows started just above are set up again for every
            // new view and torn down when it is destroyed.
            bind {
                view.events.map(::toIntent) bindTo store
                store.states.map(::toModel) bindTo view
                store.labels bindTo { consume(it) }
            }
        }
        // Both listeners use the fragment as lifecycle owner, so results are only delivered while
        // it is at least STARTED. The request key is also the bundle key for the hash.
        fragment.childFragmentManager.setFragmentResultListener(
            "LOCK_FEATURE_WRITE_PIN",
            fragment
        ) { _, bundle ->
            val pinHash = bundle.getLong("LOCK_FEATURE_WRITE_PIN")
            // The checker is told about the new PIN before the creation screen is closed.
            pinBeforeAuthChecker.onPinSet(pinHash)
            router.closePinCreation()
        }
        fragment.childFragmentManager.setFragmentResultListener(
            "BIO_SETUP_RESULT",
            fragment
        ) { _, bundle ->
            val isBioSet = bundle.getBoolean("BIO_SETUP_RESULT_IS_SET", false)
            // A bundle without the flag falls back to false, which the checker treats the same as
            // biometry not being set.
            pinBeforeAuthChecker.onBiometrySet(isBioSet)
        }
    }

    /**
     * The when is exhaustive over the three label kinds. Each kind maps to exactly one router
     * call.
     */
    private fun consume(label: InviteLinkStore.Label) = when (label) {
        is InviteLinkStore.Label.Error -> router.showError(label.error.errorUserMessage)
        is InviteLinkStore.Label.ShowConfirmDialog -> router.showLoginDialog(label.companyName)
        InviteLinkStore.Label.Close -> router.close()
    }

    private fun observeExternalEvents(fragment: InviteLinkFragment) {
        fragment.buttonEvents
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { clicked: OnButtonClicked ->
                if (clicked.tag == "ACCEPT_INVITE_DIALOG_TAG") {
                    // Only the OK button id yields Confirmed(true). Any other button on this
                    // dialog tag counts as a decline, and clicks carrying other tags are ignored.
                    store.accept(InviteLinkStore.Intent.Confirmed(clicked.id == ConfirmationButtonId.OK.toString()))
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        // Collection stops when the view drops below STARTED and restarts when it returns, so
        // routing never runs while the screen is stopped.
        pinBeforeAuthChecker.events
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { process(it) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)

        // Unlike the two flows above, this one is not gated by STARTED. It is collected for the
        // whole view lifecycle.
        EnablePinFragment.results(fragment)
            .onEach { pinBeforeAuthChecker.onEnablePinResult(it) }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    private fun process(events: PinPolicyEvents) {
        when (events) {
            is PinPolicyEvents.ShowBlockingSetPinFragment -> router.showPinCreationFragment()
            is PinPolicyEvents.ShowEnablePinCodeFragment -> router.showEnablePinCodeFragment()
            is PinPolicyEvents.ShowBioSetupFragment -> router.showBiometrySetupFragment()
            // Enter and ShowClearDbAlert are deliberately left without any navigation on this
            // screen.
            PinPolicyEvents.Enter, PinPolicyEvents.ShowClearDbAlert -> Unit
        }
    }

    private fun toIntent(event: InviteLinkView.Event): InviteLinkStore.Intent = when (event) {
        InviteLinkView.Event.OnUserAccepted -> InviteLinkStore.Intent.OnUserAccepted
        InviteLinkView.Event.OnUserRejected -> InviteLinkStore.Intent.OnUserRejected
    }

    /**
     * Only the in-progress flag reaches the view. Other state changes produce an equal model.
     */
    private fun toModel(state: InviteLinkStore.State): InviteLinkView.Model =
        InviteLinkView.Model(state.isInProgress)
}
