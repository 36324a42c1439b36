package ru.gardetra.sbis.edo.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/**
 * Отписывает подписку [Disposable] при разрушении корня лайфцикла.
 * Параметр [finalAction] действие, которое выполнится при уничтожении жизненного цикла (по умолчанию [Disposable.dispose])
 */
fun <D : Disposable> D.destroyedBy(
        lifecycleOwner: LifecycleOwner,
        finalAction: (D) -> Unit = Disposable::dispose
) {
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            // The action is skipped for a subscription that was already disposed, so a custom
            // finalAction never runs on one disposed elsewhere.
            if (!this@destroyedBy.isDisposed) finalAction.invoke(this@destroyedBy)
            // The observer removes itself after firing, so the lifecycle stops referencing the
            // disposable.
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}
