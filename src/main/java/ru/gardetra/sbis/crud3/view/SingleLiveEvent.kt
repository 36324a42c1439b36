/*
 * Extends MutableLiveData so that each set value is delivered at most once. setValue raises a
 * pending flag, and each wrapped observer passes the value on only if it can clear that flag
 * first.
 */
package ru.gardetra.sbis.crud3.view

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * LiveData, которая обрабатывает события.
 */
@AnyThread
internal class SingleLiveEvent<VALUE> : MutableLiveData<VALUE>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in VALUE>) {

        if (hasActiveObservers()) {
            Timber.w("Multiple observers registered but only one will be notified of changes.")
        }

        // Значение доставляется наблюдателю только один раз после каждой установки
        super.observe(owner, Observer<VALUE> {
            // With several observers, only the first to clear the flag gets the value and the rest
            // skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: VALUE?) {
        pending.set(true)
        super.setValue(t)
    }

}
