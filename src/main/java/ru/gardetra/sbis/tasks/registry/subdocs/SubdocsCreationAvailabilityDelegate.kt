package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.lifecycle.LiveData

/**
 * Контракт, описывающий делегат функции доступности создания подзадачи ([СПЗ]/[РПЗ]) в карточке задачи.
 */
interface SubdocsCreationAvailabilityDelegate {
    /**
     * [LiveData], по которой слушающий должен подписаться для получения данных о доступности создания подзадачи.
     */
    val isAvailable: LiveData<Boolean>

    /**
     * Метод вызывающий метом, в котором лежит логика опеределения, доступно ли создание подзадачи.
     */
    fun start()

    /**
     * Метод, отменяющий текущий вызов.
     */
    fun stop()

    /**
     * Two ways to get a delegate. The coroutine-based one runs the given check off the main thread
     * on each start after a stop, and publishes only successful results. The stub reports a fixed
     * value and ignores start and stop.
     */
    companion object {
        /**
         * Фабричный метод, создающий делегат функции доступности создания подзадач ([СПЗ]/[РПЗ]) в карточке задачи,
         * который преобразует переданную в него коллбэк, в которой определяется разрешение на создание, в корутину и
         * автоматически запускает её в фоновом потоке.
         */
        fun createBackgroundCallCoroutineBased(isCreationAvailable: suspend () -> Boolean):
                SubdocsCreationAvailabilityDelegate =
            CoroutineBackgroundCallBasedCreationAvailabilityDelegate(isCreationAvailable)

        /**
         * Фабричный метод, создающий заглушку делегата функции доступности создания подзадачи ([СПЗ]/[РПЗ]) в
         * карточке задачи.
         */
        fun createStub(isAvailable: Boolean): SubdocsCreationAvailabilityDelegate =
            CreationAvailabilityDelegateStub(isAvailable)
    }
}
