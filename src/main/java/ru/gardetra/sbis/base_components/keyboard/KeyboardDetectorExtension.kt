package ru.gardetra.sbis.base_components.keyboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Привязка детектора клавиатуры к жизненному циклу.
 */
object KeyboardDetectorExtension {

    /**
     * Подключает [detector] при старте [lifecycle] и отключает при остановке.
     */
    fun manageBy(detector: KeyboardDetector, lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = detector.attach()
            override fun onStop(owner: LifecycleOwner) = detector.detach()
            override fun onDestroy(owner: LifecycleOwner) = owner.lifecycle.removeObserver(this)
        })
    }
}

/** @see KeyboardDetectorExtension.manageBy */
fun KeyboardDetector.manageBy(lifecycle: Lifecycle) = KeyboardDetectorExtension.manageBy(this, lifecycle)
