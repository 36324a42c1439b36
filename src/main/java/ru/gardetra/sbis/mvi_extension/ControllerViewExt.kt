package ru.gardetra.sbis.mvi_extension

import android.view.View
import com.arkivanov.mvikotlin.core.binder.Binder
import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder
import com.arkivanov.mvikotlin.extensions.coroutines.bind

/**
 * Подключить и перехватить состояние View для [Binder]
 *
 * @param binder функция создания биндера
 */
fun View.attachBinder(binder: () -> Binder) {
    // The binder is created once, and the same instance is started and stopped on every attach and
    // detach.
    val binderObj = binder.invoke()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            binderObj.start()
        }

        override fun onViewDetachedFromWindow(v: View) {
            binderObj.stop()
        }
    })
    // The listener reacts only to later attach changes, so a view that is already attached must be
    // started here.
    if (isAttachedToWindow) {
        binderObj.start()
    }
}

/**
 * Подключить [Store] к View, с кастомной логикой обработки изменений [Store]-сущностей
 *
 * @receiver [View] для подключения
 *
 * @param builder строитель с логикой обработки изменений в [Store]
 *
 * @return подключенный [Binder]
 */
fun View.bindStoreImmediate(builder: BindingsBuilder.() -> Unit): Binder = ImmediateViewBinderWrapper(
    bind(
        ViewImmediateDispatcher,
        builder
    )
)
