/*
 * Links a Disposable to a LifecycleOwner's destruction: an added observer runs finalAction, by
 * default dispose, on destroy unless already disposed.
 */
package ru.gardetra.sbis.edo.doc.card.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * При уничтожении [lifecycleOwner] выполняет [finalAction], если ресурс ещё не освобожден.
 */
internal fun <D : Disposable> D.destroyedBy(lifecycleOwner: LifecycleOwner, finalAction: D.() -> Unit = { dispose() }) {
    val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            if (!isDisposed) finalAction(this@destroyedBy)
            // Unregisters after the single destroy callback so the lifecycle stops referencing
            // this observer.
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    }

    lifecycleOwner.lifecycle.addObserver(observer)
}
