package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/** [LifecycleOwner] для подписки на жизненный цикл фактического "вью", за которым следует
 * [ViewModelObserver]. */
class VirtualLifecycleOwner : LifecycleOwner {
    val registry by lazy(LazyThreadSafetyMode.NONE) { LifecycleRegistry(this) }
    override val lifecycle: Lifecycle get() = registry
}
