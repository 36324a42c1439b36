package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwnerCompat
import androidx.lifecycle.LifecycleRegistry

/** [LifecycleOwner] для подписки на жизненный цикл фактического "вью", за которым следует
 * [ViewModelObserver]. */
class VirtualLifecycleOwner : LifecycleOwnerCompat {
    val registry by lazy(LazyThreadSafetyMode.NONE) { LifecycleRegistry(this) }
    override val lifecycleCompat: Lifecycle get() = registry
}
