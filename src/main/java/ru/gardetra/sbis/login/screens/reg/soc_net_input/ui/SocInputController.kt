/*
 * Connects an MVI store to the view of a registration screen and routes the store's one-off labels
 * to navigation, error handling and focus changes. Each time the fragment gets a new view
 * lifecycle, a binder is built that maps store states to view models, view events to store intents
 * and labels to the consume method. The same binder listens to dialog button events. A fragment
 * result listener forwards selected agreements to the store and then navigates back.
 */
package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.screens.mainscreen.ui.data.EntryExternalEvent
import ru.gardetra.sbis.login.screens.reg.soc_net_input.SocInputFragment
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStore
import ru.gardetra.sbis.login.screens.reg.soc_net_input.store.SocInputStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Контроллер экрана ввода данных при регистрации через социальную сеть. Компонует
 * стор с отображением и выполняет делегацию на роутер.
 */
internal class SocInputController @AssistedInject constructor(
    @Assisted private val fragment: SocInputFragment,
    @Assisted dialogBtnFlow: SharedFlow<EntryExternalEvent.OnButtonClickedEvent>,
    @Assisted viewFactory: (View) -> SocInputView,
    private val storeFactory: SocInputStoreFactory,
    private val router: SocInputRouter
) {

    /**
     * The store is obtained through provideStore, with the factory called as the creator, and is
     * shared by every binder created below.
     */
    private val store = fragment.provideStore(
        SocInputStore::class
    ) { storeFactory.create() }

    /**
     * The LiveData observer is registered once here; it adds a lifecycle observer for every
     * non-null view lifecycle owner, and a null owner is skipped by the safe calls.
     */
    init {
        // Привязка стора к отображению на время жизни view фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The view is wrapped only at ON_CREATE, once the fragment's view exists,
                        // so requireView does not throw here.
                        val view = viewFactory(fragment.requireView())
                        bindImmediate {
                            store.states.map { it.toModel() } bindTo view
                            view.events.map { it.toIntent() } bindTo store
                            store.labels bindTo { consume(it) }
                            dialogBtnFlow bindTo {
                                // Only an event with this tag and id "OK" resends the continue
                                // intent, built from the store's current values with false as the
                                // third argument, whereas a click in the view sends true.
                                if (it.tag == "EMAIL_UNWANTED_TAG" && it.id == "OK") {
                                    store.accept(
                                        SocInputStore.Intent.OnContinueClicked(
                                            store.state.fioValue,
                                            store.state.phoneOrEmailValue,
                                            false
                                        )
                                    )
                                }
                                // The container is dismissed for every button event, not just the
                                // matching one; a null reference skips the dismissal.
                                val container = it.sbisContainer.get() as SbisContainerImpl?
                                container?.dismiss()
                            }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself on destroy so it does not stay on a
                        // lifecycle that is finished.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
        fragment.setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY") { _, result ->
            val agreementIds = ConsentFragment.getSelectedAgreements(result)
            // An empty selection sends no intent, but navigateBack below still runs.
            if (agreementIds.isNotEmpty()) {
                store.accept(SocInputStore.Intent.AgreementGiven(agreementIds))
            }
            router.navigateBack()
        }
    }

    /**
     * Continue clicks from the view always carry true, unlike the intent sent after the dialog.
     */
    private fun SocInputView.Event.toIntent(): SocInputStore.Intent = when (this) {
        SocInputView.Event.OnNavigateBack -> SocInputStore.Intent.NavigateBack
        is SocInputView.Event.OnContinueClicked -> SocInputStore.Intent.OnContinueClicked(
            fio,
            phoneOrEmail,
            true
        )
        is SocInputView.Event.RegCredentialsChanged -> SocInputStore.Intent.RegCredentialsChanged(
            fio,
            phoneOrEmail
        )
    }

    private fun SocInputStore.State.toModel(): SocInputView.Model =
        SocInputView.Model(
            isInProgress,
            fioValue,
            phoneOrEmailValue,
            fioValidationState.toValidationStatus(),
            phoneOrEmailValidationState.toValidationStatus()
        )

    /**
     * A blank message gives the default status with a single space, so "" becomes Default(" "),
     * and any other text becomes Error with that text as its message.
     */
    private fun String.toValidationStatus(): ValidationStatus =
        if (isBlank()) ValidationStatus.Default(" ") else ValidationStatus.Error(this)

    private fun consume(label: SocInputStore.Label) {
        when (label) {
            is SocInputStore.Label.Error -> (fragment.parentFragment as? ErrorHandler
                ?: fragment.activity as? ErrorHandler)?.handleError(label.error)
            SocInputStore.Label.NavigateBack -> router.navigateBack()
            SocInputStore.Label.ShowAgreementPanel -> router.showAgreementPanel()
            is SocInputStore.Label.ShowEmailStatus -> router.showEmailStatus(label.status)
            // Clearing focus on both input fields is how this label is handled; when the fragment
            // has no view, nothing happens.
            SocInputStore.Label.HideKeyboard -> {
                fragment.view?.findViewById<TextInputView>(R.id.auth_fio)?.clearFocus()
                fragment.view?.findViewById<TextInputView>(R.id.auth_phone_or_email)?.clearFocus()
            }
        }
    }
}
