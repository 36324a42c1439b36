/*
 * Connects the lock-settings fragment with its store, router and biometry status. On construction
 * it obtains the store for the fragment, attaches a fragment navigator to the router, and
 * registers an observer on the fragment's view lifecycle owner so that each view gets bound
 * through BindViewLifecycleObserver. That binding calls back into eventToIntent, stateToModel and
 * processLabel. View events become store intents or router calls, states become view models, and
 * labels become messages.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.view.View

import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Intent
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.Label
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State
import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory
import ru.gardetra.sbis.mvi_extension.LiveDataBinderObserver
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus

/**
 * Контроллер экрана настроек блокировки.
 */
internal class LockSettingsController @AssistedInject constructor(
    @Assisted internal val fragment: LockSettingsFragment,
    @Assisted private val viewFactory: (View) -> LockSettingsView,
    private val storeFactory: LockSettingsStoreFactory,
    private val router: LockSettingsRouter,
    private val biometryController: BiometryController,
) {
    /**
     * Property initializers run before init, so the store already exists when the binding observer
     * is registered and later reads it through this property.
     */
    internal val store = fragment.provideStore(LockSettingsStore::class, storeFactory::create)

    init {
        bindViewToRouter()
        bindViewToStore()
    }

    private fun bindViewToStore() {
        fragment.viewLifecycleOwnerLiveData.observeForever(
            LiveDataBinderObserver(
                BindViewLifecycleObserver(viewFactory, fragment, BinderLifecycleMode.CREATE_DESTROY, this)
            )
        )
    }

    private fun bindViewToRouter() {
        router.attachNavigator(WeakLifecycleNavigator(fragment))
    }

    /**
     * Used where the router opens a panel or dialog, and the store still receives KeepTheState
     * instead of nothing.
     */
    private fun Unit.andKeepState() = Intent.KeepTheState

    /** Событие обработано без изменения состояния стора. */
    private fun Unit.orNoIntent(): Nothing? = null

    /**
     * A null result is dropped before it reaches the store.
     */
    internal fun eventToIntent(event: LockSettingsView.Event): Intent? = when (event) {
        is LockSettingsView.Event.PinUsageSwitched -> processPinSwitched(event)
        is LockSettingsView.Event.ChangePin -> {
            router.showWritePinPanel()
            Unit.andKeepState()
        }
        is LockSettingsView.Event.BioUsageSwitched -> processBioSwitched(event)
        is LockSettingsView.Event.NavigateBack -> {
            router.navigateBack()
            Unit.orNoIntent()
        }
    }

    /**
     * Turning the PIN on only opens the write panel. The switch is set later, when a PIN check
     * result arrives and is sent to the store with its data. Turning the PIN off sends
     * PinUsageSwitched(false) at once.
     */
    private fun processPinSwitched(event: LockSettingsView.Event.PinUsageSwitched): Intent? = if (event.isActive) {
        router.showWritePinPanel()
        Unit.andKeepState()
    } else {
        Intent.PinUsageSwitched(false)
    }

    /**
     * Enabling biometry depends on the status. READY_TO_USE sends BioUsageSwitched(true),
     * SUPPORTS_BUT_NOT_ENROLLED opens the enroll dialog, and any other status returns null, so
     * nothing is sent. Disabling always sends false.
     */
    private fun processBioSwitched(event: LockSettingsView.Event.BioUsageSwitched): Intent? = if (event.isActive) {
        when (biometryController.biometryStatus) {
            BiometryStatus.READY_TO_USE -> Intent.BioUsageSwitched(true)
            BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED -> {
                router.showBioEnrollDialog()
                Unit.andKeepState()
            }
            else -> null
        }
    } else {
        Intent.BioUsageSwitched(false)
    }

    /**
     * The second field is true only when the state is loaded and the PIN is off. For example,
     * isLoaded=true with isPinChecked=false gives true, and isPinChecked=true gives false.
     */
    internal fun stateToModel(state: State) = LockSettingsView.Model(
        state.isPinChecked,
        state.isLoaded && !state.isPinChecked,
        state.isBiometryChecked,
        state.isChangeAndBioShown,
        state.isBioUnavailableAndHidden,
    )

    internal fun processLabel(label: Label) {
        // An SbisException shows its errorUserMessage. Other throwables fall back to
        // localizedMessage, then to message, and nothing is shown if both are null.
        if (label is Label.Error) {
            (label.throwable as? SbisException)?.let {
                router.showMessage(it.errorUserMessage)
            }
                ?: (label.throwable.localizedMessage ?: label.throwable.message)?.let { router.showMessage(it) }
        }

        // A UserMessage label passes its msgResId straight to the router.
        if (label is Label.UserMessage) {
            router.showMessage(label.msgResId)
        }
    }
}
