package ru.gardetra.sbis.tasks.impl.list.base

import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayAction

/**
 * Действия списка задач.
 */
sealed class TasksListViewModelAction : TwoWayAction() {

    // region SwipeToRefresh

    /**
     * Запуск интерактивного Swipe-To-Refresh ("потяни для обновления").
     */
    object Swipe2Refresh : TasksListViewModelAction() {

        /**
         * Минимальный интервал между вызовами [Swipe2Refresh] в миллисекундах.
         */
        const val THROTTLING_MILLIS = 1000L
    }

    /**
     * Скрытие интерактивного Swipe-To-Refresh ("потяни для обновления").
     */
    object HideSwipe2RefreshProgress : TasksListViewModelAction()

    // endregion

    // region Scroll2Refresh

    /**
     * Запуск Scroll2Refresh.
     */
    object Scroll2Refresh : TasksListViewModelAction()

    /**
     * Скрытие неинтерактивной загрузки Scroll2Refresh.
     */
    object HideScroll2RefreshProgress : TasksListViewModelAction()

    // endregion

    /** @SelfDocumented */
    abstract class Other : TasksListViewModelAction()

    // region Удаление адаптера

    /**
     * Инициация освобождения адаптера.
     */
    object ReleaseAdapter : TasksListViewModelAction()

    // endregion
}
