/*
 * Lets a caller react to chosen lifecycle events with plain lambdas. One anonymous observer
 * forwards each event to its handler when one is given, skipping null handlers, and unregisters
 * itself after onDestroy.
 */
package ru.gardetra.sbis.mvi_extension

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Подписывает обработчики на события [Lifecycle]. После onDestroy подписка снимается.
 */
fun Lifecycle.subscribe(
    onCreate: (() -> Unit)? = null,
    onStart: (() -> Unit)? = null,
    onResume: (() -> Unit)? = null,
    onPause: (() -> Unit)? = null,
    onStop: (() -> Unit)? = null,
    onDestroy: (() -> Unit)? = null
) {
    // An observer added after the owner has moved past CREATED is first brought up to the current
    // state, so onCreate and onStart handlers may run right away.
    addObserver(
        object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                onCreate?.invoke()
            }

            override fun onStart(owner: LifecycleOwner) {
                onStart?.invoke()
            }

            override fun onResume(owner: LifecycleOwner) {
                onResume?.invoke()
            }

            override fun onPause(owner: LifecycleOwner) {
                onPause?.invoke()
            }

            override fun onStop(owner: LifecycleOwner) {
                onStop?.invoke()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                onDestroy?.invoke()
                // Removal happens after the onDestroy handler, so that handler still runs and no
                // events reach the observer afterwards.
                owner.lifecycle.removeObserver(this)
            }
        }
    )
}
