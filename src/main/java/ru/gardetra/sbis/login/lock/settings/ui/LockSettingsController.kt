package ru.gardetra.sbis.login.lock.settings.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.buffer.BufferStatePolicy
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus

/** Контроллер для экрана настроек блокировки. */
internal class LockSettingsController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    @Assisted private val viewFactory: (View) -> LockSettingsView,
    private val storeFactory: LockSettingsStoreFactory,
    private val router: LockSettingsRouter,
    private val biometryController: BiometryController
) {

    internal val lockStore: LockSettingsStore = provideStore(fragment, storeFactory::create)

    /**
     * The router gets its navigator first, because eventToIntent calls the router for view events.
     */
    init {
        bindViewToRouter()
        bindViewToStore()
        subscribeToLabels()
    }

    /** Привязать роутер контроллера ко фрагменту */
    private fun bindViewToRouter() {
        // Navigator state is buffered in the fragment's ViewModel under ROUTER_STATE_KEY.
        router.attachNavigator(WeakLifecycleNavigator(fragment, BufferStatePolicy.ViewModel(ROUTER_STATE_KEY, fragment)))
    }

    /** Привязать сторедж к вью */
    private fun bindViewToStore() {
        // A new owner is emitted each time the fragment view is recreated, and null after it is
        // destroyed, which is skipped. Each view instance gets its own observer and binder.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.apply {
                val observer = object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // The view lifecycle reaches ON_CREATE only after the fragment
                                // view exists, so requireView does not throw here.
                                val view = viewFactory(fragment.requireView())
                                // The binder runs from the view's create to its destroy, so the
                                // store never pushes models into a destroyed view.
                                bind {
                                    // Events that only navigate map to null and are dropped here,
                                    // so the store receives only real intents.
                                    view.events.map(::eventToIntent)
                                        .filterNotNull()
                                        .bindTo(lockStore)
                                    lockStore.states.map(::stateToModel)
                                        .bindTo(view)
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            // Removes the observer from the dead view lifecycle. The next view
                            // instance gets a new one.
                            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                            else -> Unit
                        }
                    }
                }
                lifecycle.addObserver(observer)
            }
        }
    }

    /** Преобразовать событие вью в интент стора [LockSettingsStore] */
    internal fun eventToIntent(event: LockSettingsView.Event): LockSettingsStore.Intent? = when (event) {
        is LockSettingsView.Event.NavigateBack -> router.navigateBack().orNoIntent()
        is LockSettingsView.Event.ChangePin -> router.showWritePinPanel().andKeepState()
        is LockSettingsView.Event.PinUsageSwitched -> processPinSwitched(event)
        is LockSettingsView.Event.BioUsageSwitched -> processBioSwitched(event)
        is LockSettingsView.Event.OnYesClicked -> processYesDialog(event.requestCode)
        is LockSettingsView.Event.OnPinFilled -> processPinFilled(event.pinInput)
    }

    /**
     * Обработать введённый пин и включить его использование.
     */
    private fun processPinFilled(pin: String) = LockSettingsStore.Intent.PinUsageSwitched(true, pin)

    /**
     * Действия, при взаимодействии с переключателем пина.
     * Если пин включается, показываем панель ввода пина и сохраняем стейт,
     * иначе выключаем использование пина
     */
    private fun processPinSwitched(switched: LockSettingsView.Event.PinUsageSwitched) = if (switched.isActive) {
        // Turning the pin on only opens the panel. The switch is enabled later, when OnPinFilled
        // sends PinUsageSwitched(true, pin).
        router.showWritePinPanel().andKeepState()
    } else {
        LockSettingsStore.Intent.PinUsageSwitched(false)
    }

    /**
     *  Действия, при взаимодействии с переключателем биометрии.
     *  Если биометрия выключается, меняем значение стейта,
     *  иначе проверяем биометрию на возможность использования
     */
    private fun processBioSwitched(switched: LockSettingsView.Event.BioUsageSwitched): LockSettingsStore.Intent? {
        if (switched.isActive) {
            val status = biometryController.biometryStatus
            // Any other status produces no intent, so the store state stays unchanged.
            when (status) {
                BiometryStatus.READY_TO_USE -> {
                    return LockSettingsStore.Intent.BioUsageSwitched(true)
                }
                // показываем диалог, что биометрия может быть использована
                BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED -> {
                    return router.showBioEnrollDialog().andKeepState()
                }
                else -> return null
            }
        } else {
            return LockSettingsStore.Intent.BioUsageSwitched(false)
        }
    }

    /**
     * Обработать событие нажатие кнопки yes на диалоге
     *  @param requestCode - код диалога, по которому нужно отфильтровать диалоги,
     *  на которые необходимо среагировать
     */
    private fun processYesDialog(requestCode: Int): LockSettingsStore.Intent? {
        // Если это диалог с просьбой включить биометрию, показываем добавление биометрии
        if (requestCode == 482) {
            router.enrollBiometry()
        }
        return null
    }

    /**
     * Преобразовать стейт для отображения в [LockSettingsStore],
     * в модель для отображения в [LockSettingsView]
     */
    internal fun stateToModel(state: LockSettingsStore.State) = LockSettingsView.Model(
        state.isPinChecked,
        !state.isPinChecked,
        state.isBiometryChecked,
        state.isChangeAndBioShown,
        state.isBioUnavailableAndHidden
    )

    /** Подписаться на лейблы */
    private fun subscribeToLabels() {
        // Labels are collected only while the fragment is resumed. Collection is suspended outside
        // that state.
        fragment.lifecycleScope.launchWhenResumed {
            lockStore.labels
                .onEach(::processLabel)
                .collect()
        }
    }

    /** Обработать лейблы */
    private fun processLabel(label: LockSettingsStore.Label) {
        when (label) {
            is LockSettingsStore.Label.Error -> {
                // SbisException carries its own user message. Other errors fall back to
                // localizedMessage, then message. If both are null, nothing is shown.
                when (val throwable = label.throwable) {
                    is SbisException -> router.showMessage(throwable.errorUserMessage)
                    else -> (throwable.localizedMessage ?: throwable.message)?.let(router::showMessage)
                }
            }
            is LockSettingsStore.Label.UserMessage -> {
                router.showMessage(label.msgResId)
            }
        }
    }

    /** Этот метод помогает сделать код красивым и понятным */
    private fun Unit.orNoIntent(): Nothing? = null

    /** Этот метод помогает сделать код красивым и понятным */
    private fun Unit.andKeepState() = LockSettingsStore.Intent.KeepTheState

    private companion object {

        /** Ключ для хранения состояния Router'а */
        const val ROUTER_STATE_KEY = "LockSettingsRouter"
    }

}
