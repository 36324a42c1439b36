package ru.gardetra.sbis.location_provider

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.location_provider.impl.LocationProviderImpl

/**
 * Factory used to instantiate [LocationProvider] and [CurrentLocationObserver].
 */
object LocationProviderFactory {

    /**
     * Creates an implementation of [LocationProvider] using [scope] to collect location updates.
     *
     * If [scope] is provided, it is the caller to decide when to launch or cancel
     * location updates collection.
     */
    fun createLocationProvider(
        application: Application,
        updateInterval: Long,
        scope: CoroutineScope
    ): LocationProvider {
        // Nothing is wired to a lifecycle here. The caller must start and stop the provider and
        // own the scope.
        return LocationProviderImpl(
            application = application,
            updateInterval = updateInterval,
            scope = scope
        )
    }

    /**
     * Creates an implementation of [CurrentLocationObserver] bound to the lifecycle scope of [lifecycleOwner].
     * Location updates are started as soon as [Lifecycle.Event.ON_START] event happens.
     *
     * Location updates are stopped as soon as [Lifecycle.Event.ON_STOP] event happens.
     */
    fun createLocationProviderForStartStop(
        application: Application,
        updateInterval: Long,
        lifecycleOwner: LifecycleOwner
    ): CurrentLocationObserver {
        // Collection runs in lifecycleScope, so it is cancelled when the owner is destroyed, even
        // without a final stop.
        val observer = LocationProviderImpl(
            application = application,
            updateInterval = updateInterval,
            scope = lifecycleOwner.lifecycleScope
        )

        // The observer is never removed. If the owner is already started, addObserver delivers
        // onStart right away. Each later start/stop cycle restarts and stops updates.
        lifecycleOwner.lifecycle.addObserver(object: DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                observer.start()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                observer.stop()
            }
        })

        return observer
    }
}
