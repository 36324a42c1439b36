/*
 * Connects the invite registration screen to its MVI store: store states become view models, view
 * events become store intents, and store labels become navigation, error reporting or further
 * intents. The store is obtained once per controller, while the binding is rebuilt for each new
 * view lifecycle of the fragment, starting at ON_CREATE and ending with that lifecycle. Two
 * outside sources also feed the store: a fragment result carrying selected consent agreements, and
 * confirmation dialog button clicks filtered by tag and button id.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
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
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.consent.ConsentFragment
import ru.gardetra.sbis.login.common.contract.ErrorHandler
import ru.gardetra.sbis.login.screens.invite.reg.RegInviteFragment
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.Intent
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.Label
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStore.State
import ru.gardetra.sbis.login.screens.invite.reg.store.RegInviteStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 *  Контроллер компонента RegInvite c логикой взаимодействия представления и виджета
 *
 * @property fragment контейнер для представления
 * @property viewFactory фабрика для создания [RegInviteView]
 * @property storeFactory фабрика для создания [RegInviteStore]
 * @property router роутер, отвечающий за навигацию внутри invite
 */
internal class RegInviteController @AssistedInject constructor(
    @Assisted private val fragment: RegInviteFragment,
    @Assisted viewFactory: (View) -> RegInviteView,
    private val storeFactory: RegInviteStoreFactory,
    private val router: RegInviteRouter
) {
    /**
     * Obtained once, outside the per-view binding, so every view lifecycle binds to this same
     * store instance.
     */
    private val store = fragment.provideStore(RegInviteStore::class, storeFactory::create)

    init {
        // With CREATE_DESTROY the binder starts on ON_CREATE and stops on ON_DESTROY of the view
        // lifecycle it is attached to.
        val mode = BinderLifecycleMode.CREATE_DESTROY
        // Привязка создаётся заново для каждого жизненного цикла представления фрагмента
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_CREATE) {
                        // The fragment's view is available on ON_CREATE of its view lifecycle, so
                        // requireView here does not throw.
                        val view = viewFactory(fragment.requireView())

                        // Started anew for each view lifecycle, because the collection runs in
                        // that view's lifecycle scope.
                        observeExternalEvents()

                        bind {
                            store.states.map(::toModel) bindTo view
                            view.events.map(::toIntent) bindTo store
                            // Labels are one-off events and are handled in consume rather than
                            // passed to the view.
                            store.labels bindTo { consume(it) }
                        }.attachTo(source.lifecycle, mode)
                        // Returns so the ON_DESTROY check below is skipped for this event.
                        return
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer on destroy stops the finished view lifecycle from
                        // keeping a reference to it.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        // Back navigation runs whether or not any agreement was selected; only a non-empty
        // selection sends AgreementGiven to the store.
        fragment.setFragmentResultListener("ConsentFragment.CONSENT_RESULT_KEY") { _, bundle ->
            if (ConsentFragment.getSelectedAgreements(bundle).isNotEmpty()) {
                store.accept(Intent.AgreementGiven)
            }
            router.navigateBack()
        }
    }

    private fun consume(label: Label) {
        when (label) {
            Label.NavigateBack -> router.navigateBack()
            is Label.Error -> (fragment.parentFragment as? ErrorHandler
                ?: fragment.activity as? ErrorHandler)?.handleError(label.error)
            is Label.PhonePrefetched -> {
                // If the view is already gone, the input is not updated, but the store still
                // receives the phone number below.
                fragment.view?.findViewById<PhoneInputView>(R.id.auth_phone)?.value = label.phone
                // The phone number must reach the store before OnContinueClicked, so that
                // continuing acts on the prefetched number.
                store.accept(Intent.OnPhoneChanged(label.phone))
                store.accept(Intent.OnContinueClicked)
            }
            Label.ShowAgreementPanel -> router.showAgreementPanel()
        }
    }

    private fun observeExternalEvents() {
        fragment.buttonEvents
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Only the OK button of the dialog with this tag counts; other buttons and other
                // dialogs are ignored.
                if (it.tag == "INVITE_USER_EXIST_TAG" && it.id == ConfirmationButtonId.OK.toString()) {
                    store.accept(Intent.OnAlreadyExistConfirmed)
                }
            }.launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    private fun toIntent(event: RegInviteView.Event) = when (event) {
        RegInviteView.Event.OnNavigateBack -> Intent.NavigateBack
        is RegInviteView.Event.OnContinueClicked -> Intent.OnContinueClicked
        is RegInviteView.Event.OnPhoneChanged -> Intent.OnPhoneChanged(event.phone)
    }

    /**
     * Called for each emitted state, while the binding is active.
     */
    private fun toModel(state: State) = RegInviteView.Model(
        state.isInProgress,
        state.phoneStatus.toValidationStatus(fragment.requireContext())
    )

    private fun PlatformSbisString.toValidationStatus(context: Context): ValidationStatus {
        val text = getString(context)
        return when {
            // Blank text gives a Default status with a single space; any other text, for example a
            // validation message, becomes an Error status showing that text.
            text.isBlank() -> ValidationStatus.Default(" ")
            else -> ValidationStatus.Error(text)
        }
    }
}
