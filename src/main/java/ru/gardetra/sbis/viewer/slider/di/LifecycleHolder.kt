package ru.gardetra.sbis.viewer.slider.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import javax.inject.Inject

/**
 * Жизненный цикл компонента слайдера: активен с создания компонента и завершается вместе с
 * презентером ([onCleared]).
 */
@ViewerSliderScope
internal class LifecycleHolder @Inject constructor() : LifecycleOwner {

    private val registry = LifecycleRegistry.createUnsafe(this).apply {
        currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = registry

    /** Завершить жизненный цикл. */
    fun onCleared() {
        registry.currentState = Lifecycle.State.DESTROYED
    }
}
