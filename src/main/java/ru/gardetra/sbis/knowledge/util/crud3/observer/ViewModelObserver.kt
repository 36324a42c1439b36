package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel

/**
 * Класс, инкапсулирующий наблюдение за жизненным циклом [viewModel].
 * Имеет собственный виртуальный жизненный цикл, повторяющий [Lifecycle] [LifecycleOwner],
 * на который [ViewModelObserver] подписан в методе [subscribeOn].
 *
 * При появлении нового [LifecycleOwner] в источнике подписка в [subscribeOn]
 * продолжает работать, но [ViewModelObserver] переинициализирует внутренние подписки (в [initializeViewModel]),
 * выстраивая свой жизненный цикл в соответствии с жизненным циклом фактического "вью".
 */
@UiThread
abstract class ViewModelObserver(val viewModel: Crud3ViewModel<UniversalBindingItem, *, *>) {

    /** Флаг подписки на [viewModel]. */
    private var subscribed = false

    /** Флаг для защиты от повторного аттачей/детачей подписок. */
    private var attached = true

    /** Контроллер аттачей/детачей. */
    private val controller = object : ObserverController {
        // The attached flag starts as true, so attach does nothing until a detach has happened
        // first.
        override fun dispatchOnAttach(lifecycleOwner: LifecycleOwner?) {
            if (!attached) {
                // This is set before the replay, because the ON_CREATE handler only subscribes
                // while attached.
                attached = true
                // This creates a fresh virtual owner in the INITIALIZED state. The old one is
                // unhooked without being moved to DESTROYED.
                initializeLifecycleOwner()
                if (lifecycleOwner != null) {
                    // The events are replayed one step at a time, in order, up to the real owner's
                    // current state. For example, a STARTED owner gets ON_CREATE and then
                    // ON_START.
                    virtualLifecycleOwner?.registry?.let { registry ->
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            // This reaches viewModelLifecycleObserver, which calls
                            // initializeViewModel.
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
                        }
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                        }
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
                        }
                    }
                }
            }
        }

        override fun dispatchOnDetach(lifecycleOwner: LifecycleOwner?) {
            if (attached) {
                attached = false
                if (lifecycleOwner != null) {
                    // The virtual owner is stepped down in reverse order. Its ON_DESTROY runs
                    // releaseViewModel.
                    virtualLifecycleOwner?.registry?.let { registry ->
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                        }
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                        }
                        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                            registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        }
                    }
                }
                // The virtual owner is dropped even when no events were replayed.
                releaseLifecycleOwner()
            }
        }
    }

    /** [LifecycleOwner], повторяющий жизненный цикл фактического "вью", на который подписан [ViewModelObserver]. */
    private var virtualLifecycleOwner: VirtualLifecycleOwner? = null

    /** Наблюдатель жизненного цикла [virtualLifecycleOwner]. */
    private val viewModelLifecycleObserver = LifecycleEventObserver { lifecycleOwner, event ->
        if(event == Lifecycle.Event.ON_CREATE) {
            initializeViewModelInternal(lifecycleOwner)
        } else if(event == Lifecycle.Event.ON_DESTROY) {
            releaseViewModelInternal()
        }
    }

    /**
     * Метод инициализации подписки на [viewModel].
     *
     * @param lifecycleOwner [LifecycleOwner] для подписки на [viewModel],
     * связанный с [virtualLifecycleOwner].
     */
    abstract fun initializeViewModel(lifecycleOwner: LifecycleOwner)

    /** Метод освобождения "внутренних" ресурсов. */
    abstract fun releaseViewModel()

    /** Пересоздать [virtualLifecycleOwner] и подписаться на его жизненный цикл. */
    private fun initializeLifecycleOwner() {
        releaseLifecycleOwner()
        val virtualLifecycleOwner = VirtualLifecycleOwner().also {
            it.lifecycle.addObserver(viewModelLifecycleObserver)
        }
        this.virtualLifecycleOwner = virtualLifecycleOwner
    }

    private fun initializeViewModelInternal(lifecycleOwner: LifecycleOwner) {
        // This subscribes at most once until released, and only while attached. An ON_CREATE that
        // arrives while detached is ignored.
        if (!subscribed && attached) {
            initializeViewModel(lifecycleOwner)
            subscribed = true
        }
    }

    /** Отписаться от жизненного цикла [virtualLifecycleOwner] и сбросить его. */
    private fun releaseLifecycleOwner() {
        virtualLifecycleOwner?.let {
            it.lifecycle.removeObserver(viewModelLifecycleObserver)
            virtualLifecycleOwner = null
        }
    }

    private fun releaseViewModelInternal() {
        if (subscribed) {
            releaseViewModel()
            subscribed = false
        }
    }

    /**
     * Подписаться на [viewModel] по [LiveData], содержащей [LifecycleOwner] вью.
     */
    fun subscribeOn(viewLifecycleOwnerLiveData: LiveData<LifecycleOwner>): ObserverSubscription {
        // This is never removed. Every non-null owner that is emitted gets a new virtual owner.
        viewLifecycleOwnerLiveData.observeForever { lifecycleOwner ->
            if (lifecycleOwner != null) {
                initializeLifecycleOwner()
                // Adding an observer makes Lifecycle deliver catch-up events up to the owner's
                // current state, so the virtual owner catches up too.
                lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // The ON_DESTROY is forwarded before the virtual owner is dropped, so
                        // releaseViewModel runs first.
                        virtualLifecycleOwner?.registry?.handleLifecycleEvent(event)
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.lifecycle.removeObserver(this)
                            releaseLifecycleOwner()
                        }
                    }
                })
            }
        }
        // The subscription reads the LiveData's current value on each attach and detach.
        return ObserverSubscription(controller, viewLifecycleOwnerLiveData)
    }
}
