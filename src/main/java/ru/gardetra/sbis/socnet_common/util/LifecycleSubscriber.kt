package ru.gardetra.sbis.socnet_common.util

import androidx.lifecycle.LifecycleOwner

/**
 * Интерфейс подпищика [LifecycleOwner]. Используется в случаях когда необхоимо обрабатывать
 * сразу несколько событий [Lifecycle]. Вместо имплементации [LifecycleObserver] и
 * перечисления всех методов обработчиков с соответствующими аннотациями
 * дает возможность использовать лямбды с явным указанием на то, какие фазы
 * жизненнного цикла используются.
 */
interface LifecycleSubscriber {

    /**
     * Обработчик [androidx.lifecycle.Lifecycle.Event.ON_CREATE].
     *
     * @param block Лямбда с обработчиком [androidx.lifecycle.Lifecycle.Event.ON_CREATE].
     */
    fun onCreate(block: LifecycleOwner.() -> Unit)

    /**
     * Обработчик [androidx.lifecycle.Lifecycle.Event.ON_START].
     *
     * @param block Лямбда с обработчиком [androidx.lifecycle.Lifecycle.Event.ON_START].
     */
    fun onStart(block: LifecycleOwner.() -> Unit)

    /**
     * Обработчик [androidx.lifecycle.Lifecycle.Event.ON_RESUME].
     *
     * @param block Лямбда с обработчиком [androidx.lifecycle.Lifecycle.Event.ON_RESUME].
     */
    fun onResume(block: LifecycleOwner.() -> Unit)

    /**
     * Обработчик [androidx.lifecycle.Lifecycle.Event.ON_PAUSE].
     *
     * @param block Лямбда с обработчиком [androidx.lifecycle.Lifecycle.Event.ON_PAUSE].
     */
    fun onPause(block: LifecycleOwner.() -> Unit)

    /**
     * Обработчик [androidx.lifecycle.Lifecycle.Event.ON_STOP].
     *
     * @param block Лямбда с обработчиком [androidx.lifecycle.Lifecycle.Event.ON_STOP].
     */
    fun onStop(block: LifecycleOwner.() -> Unit)

    /**
     * Обработчик [androidx.lifecycle.Lifecycle.Event.ON_DESTROY].
     *
     * @param block Лямбда с обработчиком [androidx.lifecycle.Lifecycle.Event.ON_DESTROY].
     */
    fun onDestroy(block: LifecycleOwner.() -> Unit)
}
