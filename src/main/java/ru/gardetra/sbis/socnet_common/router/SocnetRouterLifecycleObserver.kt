/*
 * Ties the router's attached component to one lifecycle. On ON_CREATE it attaches the component,
 * on ON_DESTROY it detaches it and unregisters itself, and it ignores all other events.
 */
package ru.gardetra.sbis.socnet_common.router

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Подключает [routerComponent] к [router] при создании и отключает при уничтожении жизненного цикла
 */
internal class SocnetRouterLifecycleObserver(
    private val router: SocnetRouter,
    private val routerComponent: RouterComponent,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> router.attachComponent(routerComponent)
            Lifecycle.Event.ON_DESTROY -> {
                router.detachComponent()
                // Unregistering stops this observer from getting further events from the destroyed
                // lifecycle.
                source.lifecycle.removeObserver(this)
            }
            else -> Unit
        }
    }

}
