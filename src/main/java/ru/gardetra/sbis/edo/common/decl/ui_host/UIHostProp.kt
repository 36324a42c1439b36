/*
 * Holds the current UIHost, which is set only through setUIHost, and runs onSet for each newly set
 * host. Setting a host also observes its lifecycle, so the host's destruction clears the value
 * unless another host has been set since.
 */
package ru.gardetra.sbis.edo.common.decl.ui_host

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.launch

/**
 * Свойство с отложенной инициализацией для хранения и работы с [UIHost].
 *
 * @property value текущий экземпляр [UIHost].
 * @property onSet callback вызываемый при установке [UIHost].
 */
class UIHostProp(
    private val onSet: (UIHost) -> Unit,
) {

    private var currentHost: UIHost? = null

    var value: UIHost?
        get() = currentHost
        private set(value) {
            // This is an identity check: setting the same instance again neither re-observes it
            // nor re-runs onSet.
            if (currentHost !== value) {
                currentHost = value
                value?.let { uiHost ->
                    if (uiHost.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                        uiHost.lifecycleOwner.lifecycle.addObserver(
                            object : DefaultLifecycleObserver {
                                override fun onDestroy(owner: LifecycleOwner) {
                                    // Comparing by identity keeps a destroyed earlier host from
                                    // clearing a later one.
                                    if (currentHost === uiHost) currentHost = null
                                    owner.lifecycle.removeObserver(this)
                                }
                            }
                        )
                    }
                    // onSet runs from a coroutine launched in the host's scope, not directly in
                    // the setter.
                    uiHost.coroutineScope.launch { onSet.invoke(uiHost) }
                }
            }
        }

    fun setUIHost(uiHost: UIHost) {
        value = uiHost
    }
}
