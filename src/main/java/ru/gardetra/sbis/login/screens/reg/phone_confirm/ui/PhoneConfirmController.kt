/*
 * Wires the phone confirmation screen's view to its MVI store and acts on the store's one-off
 * labels. The store comes from the fragment through provideStore and is built by the injected
 * factory. In init, a binder is attached to the fragment with the view it creates: store states
 * are mapped to view models, view events to store intents, and labels go to consume. Back
 * navigation goes to the router, and errors go to an ErrorHandler found on the parent fragment or
 * the activity.
 */
package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStore
import ru.gardetra.sbis.login.screens.reg.phone_confirm.store.PhoneConfirmStoreFactory
import ru.gardetra.sbis.mvi_extension.attachBinder
import ru.gardetra.sbis.mvi_extension.provideStore

internal class PhoneConfirmController @AssistedInject constructor(
    @Assisted private val fragment: PhoneConfirmFragment,
    @Assisted viewFactory: (View) -> PhoneConfirmView,
    private val storeFactory: PhoneConfirmStoreFactory,
    private val router: PhoneConfirmRouter,
) {

    private val store: PhoneConfirmStore = fragment.provideStore {
        storeFactory.create(it)
    }

    init {
        // CREATE_DESTROY ties the bindings to the fragment's create and destroy lifecycle events,
        // and the view passed in is the one built by viewFactory.
        fragment.attachBinder(BinderLifecycleMode.CREATE_DESTROY, viewFactory) { view ->
            bind {
                store.states.map { toModel(it) } bindTo view
                view.events.map { toIntent(it) } bindTo store
                // Labels are single events, so they trigger actions and are never rendered as part
                // of the view model.
                store.labels bindTo { consume(it) }
            }
        }
    }

    private fun consume(label: PhoneConfirmStore.Label) {
        // The when is used as an expression through the trailing run {}, so the compiler requires
        // a branch for every label type.
        when (label) {
            PhoneConfirmStore.Label.NavigateBack -> router.navigateBack()
            is PhoneConfirmStore.Label.Error -> {
                // The error is handled by the parent fragment, or else by the activity.
                val handler = (fragment.parentFragment as? ErrorHandler)
                    ?: fragment.activity as? ErrorHandler
                // If neither the parent fragment nor the activity implements ErrorHandler, the
                // error is ignored.
                handler?.handleError(label.error)
            }
        }.run {}
    }

    /**
     * Only the continue click carries data (the entered phone), while a phone value change becomes
     * a data-less intent.
     */
    private fun toIntent(event: PhoneConfirmView.Event): PhoneConfirmStore.Intent {
        return when (event) {
            PhoneConfirmView.Event.OnNavigateBack -> PhoneConfirmStore.Intent.NavigateBack
            is PhoneConfirmView.Event.OnContinueClicked -> {
                PhoneConfirmStore.Intent.OnContinueClicked(
                    event.phone
                )
            }
            PhoneConfirmView.Event.OnPhoneValueChanged -> PhoneConfirmStore.Intent.OnPhoneValueChanged
        }
    }

    /**
     * The title text is resolved from the string resource in state.case through the fragment.
     */
    private fun toModel(state: PhoneConfirmStore.State): PhoneConfirmView.Model {
        return PhoneConfirmView.Model(
            fragment.getString(state.case.titleRes),
            state.isInProgress,
            state.phoneValidationState.toValidationStatus()
        )
    }

    /**
     * A blank message such as "" or "  " becomes Default(" "), and any other text, such as "Wrong
     * code", becomes Error("Wrong code").
     */
    private fun String.toValidationStatus(): ValidationStatus = if (isBlank()) {
        ValidationStatus.Default(" ")
    } else {
        ValidationStatus.Error(this)
    }
}
