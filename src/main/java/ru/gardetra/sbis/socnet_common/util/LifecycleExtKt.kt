/*
 * Lifecycle helpers built around a small DSL. Callers register one handler per event, and a single
 * observer dispatches each event to its handler. The subscriber lambda runs synchronously, filling
 * the handler variables before the observer is attached. The Fragment extensions either run code
 * only while a view exists or re-subscribe on every view lifecycle.
 */
@file:JvmName("LifecycleExtKt")

package ru.gardetra.sbis.socnet_common.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the action at once only if the view exists at call time; otherwise the action is dropped,
 * not deferred.
 */
fun Fragment.doOnView(action: () -> Unit) {
    if (view != null) {
        action()
    }
}

/**
 * Registering the same event twice keeps only the last block. The observer is added after setup,
 * and addObserver brings it up to the current state, so a late subscription still gets earlier
 * events such as ON_CREATE.
 */
fun Lifecycle.subscribe(subscriber: LifecycleSubscriber.() -> Unit) {
    // Создаем мутабельные переменные, которые будут содержать
    // ссылку на обработчик, который был передан вызывающим кодом
    // как лямбды для каждого состояния жизненного цикла
    var onCreate: ((LifecycleOwner) -> Unit)? = null
    var onStart: ((LifecycleOwner) -> Unit)? = null
    var onResume: ((LifecycleOwner) -> Unit)? = null
    var onPause: ((LifecycleOwner) -> Unit)? = null
    var onStop: ((LifecycleOwner) -> Unit)? = null
    var onDestroy: ((LifecycleOwner) -> Unit)? = null

    // Вызываемый код обернется в DSL приёмника
    subscriber(object : LifecycleSubscriber {
        override fun onCreate(block: (LifecycleOwner) -> Unit) {
            onCreate = block
        }

        override fun onStart(block: (LifecycleOwner) -> Unit) {
            onStart = block
        }

        override fun onResume(block: (LifecycleOwner) -> Unit) {
            onResume = block
        }

        override fun onPause(block: (LifecycleOwner) -> Unit) {
            onPause = block
        }

        override fun onStop(block: (LifecycleOwner) -> Unit) {
            onStop = block
        }

        override fun onDestroy(block: (LifecycleOwner) -> Unit) {
            onDestroy = block
        }
    })

    // Создаем LifecycleEventObserver, который при наступлении
    // события жизненного цикла вызовет переданный вызывающим
    // кодом обработчик
    addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            val safeEvent = when (event) {
                Lifecycle.Event.ON_CREATE -> onCreate
                Lifecycle.Event.ON_START -> onStart
                Lifecycle.Event.ON_RESUME -> onResume
                Lifecycle.Event.ON_PAUSE -> onPause
                Lifecycle.Event.ON_STOP -> onStop
                Lifecycle.Event.ON_DESTROY -> onDestroy
                Lifecycle.Event.ON_ANY -> null
            }
            // Events without a registered block are skipped, and ON_ANY never reaches a handler.
            safeEvent?.invoke(source)
            // On destroy the handler runs first, then the observer removes itself so the lifecycle
            // no longer holds the captured blocks.
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}


fun Fragment.subscribeOnViewLifecycle(subscriber: LifecycleSubscriber.() -> Unit) {
    // Every non-null view lifecycle owner gets a fresh subscription, so handlers repeat for each
    // recreated view; null emissions are ignored.
    viewLifecycleOwnerLiveData.observeForever { it?.lifecycle?.subscribe(subscriber) }
}
