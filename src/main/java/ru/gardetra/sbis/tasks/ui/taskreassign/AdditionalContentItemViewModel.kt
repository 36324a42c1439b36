package ru.gardetra.sbis.tasks.ui.taskreassign

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Класс модели, описывающий элемент меню переадресации, имеющий дополнительный контент и знающий о жизненном
 * цикле.
 *
 * @param placeAdditionalContent колбек, добавляющий дополнительное представление. По умолчанию ничего не делает.
 * При наступлении события ON_DESTROY заменяется пустой функцией.
 *
 * @see [ReassignItemViewModel].
 */
@Suppress("unused")
internal class AdditionalContentItemViewModel(
    private var placeAdditionalContent: () -> Unit = {}
): ReassignItemViewModel, LifecycleObserver {

    /** Было ли вызвано добавление дополнительного контента. */
    private var isCalled = false

    /** @SelfDocumented */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Swapping in an empty function on ON_DESTROY drops whatever the callback captured.
        // Resetting the flag lets place() run again, but only the empty function.
        placeAdditionalContent = {}
        isCalled = false
    }

    /**
     * Добавить представление в окно.
     *
     * Дополнительная информация:
     * * функция не делает ничего при многократном вызове, чтобы не дублировать представление новыми версиями;
     * * для наполнения функции в ней должен быть указан лямбда-аргумент. См. конструктор [AdditionalContentItemViewModel].
     */
    fun place() {
        // Repeated calls are ignored so the view is added once.
        if (isCalled) return
        placeAdditionalContent()
        // The flag is set after the call, so if the callback throws, the next place() tries again.
        isCalled = true
    }
}
