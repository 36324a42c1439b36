/*
 * Publishes the current UIHost through a StateFlow and resets it to null when that host's
 * lifecycle owner is destroyed. On each change, one observer instance is moved from the old host's
 * lifecycle to the new one.
 */
package ru.gardetra.sbis.edo.common.decl.ui_host.v2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Свойство для хранения [UIHost].
 */
class UIHostProp {

    private val _flow: MutableStateFlow<UIHost?> = MutableStateFlow(null)

    /** Флоу с текущем значением [UIHost]. */
    val flow: StateFlow<UIHost?>
        get() = _flow

    /**
     * This observer does not check which owner fired, so it must stay attached only to the current
     * host.
     */
    private var lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            _flow.value = null
        }
    }

    /** Текущее значение [UIHost]. Задание нового [value] вызывает рассылку нового значения во флоу [flow]. */
    var value: UIHost?
        get() = _flow.value
        set(value) {
            if (_flow.value !== value) {
                // The observer is detached from the previous host first; otherwise that host's
                // later destruction would null out the new value.
                _flow.value?.run { lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver) }
                // A host without a lifecycle owner is stored but never cleared on destroy.
                value?.run { lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver) }
                _flow.value = value
            }
        }
}
