/*
 * Connects the set-PIN screen's MVI store to its view and router. At construction it gives the
 * router a navigator tied to the fragment and, for each new view lifecycle, adds an observer that
 * builds the view at ON_CREATE. That observer binds store states to view models, store labels to
 * router actions and view events to store intents, for that view lifecycle in CREATE_DESTROY mode.
 * Dialog button clicks become store intents while the view is at least STARTED, and in the CREATE
 * case the back press is sent to the store.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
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
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.extentions.findBackDispatcher
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore
import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinStep
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер экрана установки пин-кода.
 *
 * @property fragment фрагмент экрана.
 * @param viewFactory позволяет создать [SetPinView].
 * @property storeFactory позволяет создать [SetPinStore].
 * @property router роутер экрана.
 * @property case контекст вызова экрана установки ПИН-кода
 */
internal class SetPinController @AssistedInject constructor(
    @Assisted private val fragment: SetPinFragment,
    @Assisted viewFactory: (View) -> SetPinView,
    private val storeFactory: SetPinStoreFactory,
    private val router: SetPinRouter,
    private val case: SetPinCase
) {

    /**
     * Хранилище пин-кода.
     */
    private val store: SetPinStore = fragment.provideStore(SetPinStore::class) { storeFactory.create() }

    /**
     * Runs once per controller, before any view exists. A null view lifecycle owner, emitted when
     * the view is destroyed, is skipped by the safe calls, so an observer is added only for live
     * views.
     */
    init {
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Привязка создаётся заново для каждого жизненного цикла view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { viewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.addObserver(
                AttachBinderObserver(
                    viewFactory = viewFactory,
                    fragment = fragment,
                    mode = BinderLifecycleMode.CREATE_DESTROY,
                    controller = this
                )
            )
        }
    }

    /**
     * Обрабатывает лейблы, которые испускает [store].
     */
    private fun consume(label: SetPinStore.Label): Unit = when (label) {
        is SetPinStore.Label.Error -> {
            // Network failures get a short message with a fixed string. Any other error opens an
            // alert with its localizedMessage, or its raw message when that is null.
            if (label.error is NetworkException) {
                router.showSmallMessage(fragment.getString(R.string.auth_common_network_error))
            } else {
                router.showErrorAlert(label.error.localizedMessage ?: label.error.message)
            }
        }
        is SetPinStore.Label.ShowSmallMessage -> router.showSmallMessage(fragment.getString(label.smallMsgRes))
        is SetPinStore.Label.PinSet -> router.setResult(label.pin)
        // Object labels are matched by equality, while labels that carry data are matched by type.
        SetPinStore.Label.ShowClearPinConfirmation -> router.showPinClearConfirmationDialog()
        SetPinStore.Label.GoToAuthScreen -> router.setResultOnPinForgot()
        is SetPinStore.Label.Completed -> router.showSuccessAlert(fragment.getString(label.successMsgRes))
    }

    /**
     * Maps each view event one-to-one onto the store intent of the same name. The when is
     * exhaustive, so a new event fails to compile until it is mapped here.
     */
    private fun toIntent(event: SetPinView.Event): SetPinStore.Intent = when (event) {
        is SetPinView.Event.OnKeyClicked -> SetPinStore.Intent.OnKeyClicked(event.value)
        SetPinView.Event.ClearAllInput -> SetPinStore.Intent.ClearAllInput
        SetPinView.Event.RemoveOneKey -> SetPinStore.Intent.RemoveOneKey
        SetPinView.Event.FullyResetState -> SetPinStore.Intent.FullyResetState
        SetPinView.Event.ForgotPin -> SetPinStore.Intent.ForgotPin
        SetPinView.Event.UnlockInput -> SetPinStore.Intent.UnlockInput
    }

    /**
     * Arguments are positional and follow the order of the Model constructor. The first flag is
     * true only for a revertable case on Step2. The view receives just the PIN length, so a
     * current PIN of "12" yields 2 and no digits.
     */
    private fun toModel(state: SetPinStore.State) = SetPinView.Model(
        state.case.isRevertable() && state.currentStep is SetPinStep.Step2,
        fragment.getString(state.case.titleForStep(state.currentStep)),
        state.currentPin.length,
        state.isInputLocked,
        state.case.isToolbarShown,
        state.currentStep.isRestoreAvailable()
    )

    /**
     * This is called on every view ON_CREATE, which gives one collector per view, launched in the
     * view's lifecycleScope. flowWithLifecycle stops collecting below STARTED, and the collector
     * ends when the view is destroyed.
     */
    private fun observeDialogResult() {
        fragment.onButtonClickEvent
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                when {
                    event.tag == "LOCK_CODE_SET_COMPLETE_TAG" -> {
                        store.accept(SetPinStore.Intent.OnPinCompletelySet)
                    }
                    // A logout is requested only when the tag matches and the OK button was
                    // pressed. Other buttons and unknown tags are ignored.
                    event.tag == "CONFIRM_LOGOUT_AND_CLEAR_PIN" &&
                        event.id == ConfirmationButtonId.OK.toString() -> {
                            store.accept(SetPinStore.Intent.LogoutRequested)
                        }
                }
            }
            .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
    }

    /**
     * This applies only to SetPinCase.CREATE. The callback is enabled from the start, so a back
     * press sends OnBackClicked to the store instead of reaching the default back handling.
     * Binding the callback to viewLifecycleOwner removes it together with the view.
     */
    private fun restrictBackstackIfNeeded() {
        if (case == SetPinCase.CREATE) {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    store.accept(SetPinStore.Intent.OnBackClicked)
                }
            }.also { backCallback ->
                fragment.findBackDispatcher().addCallback(fragment.viewLifecycleOwner, backCallback)
            }
        }
    }

    private inner class AttachBinderObserver(
        private val viewFactory: (View) -> SetPinView,
        private val fragment: Fragment,
        private val mode: BinderLifecycleMode,
        private val controller: SetPinController
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // At the view lifecycle's ON_CREATE the fragment view already exists, so
                    // requireView does not throw here.
                    viewFactory(fragment.requireView())
                        .also { view ->
                            controller.restrictBackstackIfNeeded()
                            controller.observeDialogResult()
                            // States drive rendering, labels drive navigation and dialogs, and
                            // view events feed intents back into the store.
                            bind {
                                controller.store.states.map { controller.toModel(it) } bindTo view
                                controller.store.labels bindTo { controller.consume(it) }
                                view.events.map { controller.toIntent(it) } bindTo controller.store
                            }.attachTo(source.lifecycle, mode)
                        }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // The observer removes itself once its view lifecycle ends, and the init block
                    // registers a fresh observer for the next view.
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    }
}
