/*
 * Wraps each observer so that a value set through setValue is forwarded at most once. setValue
 * raises the shared pending flag. The first wrapper that LiveData runs clears the flag with
 * compareAndSet and forwards the value, so every other wrapper skips it.
 */
package ru.gardetra.sbis.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * LiveData для событий: каждое установленное значение доставляется наблюдателю один раз.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is raised before dispatch. If no observer is active, the value stays pending
        // until one becomes active.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Отправить событие без значения.
     */
    @MainThread
    fun call() {
        value = null
    }
}
