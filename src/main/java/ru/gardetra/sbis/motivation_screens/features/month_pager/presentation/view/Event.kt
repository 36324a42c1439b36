package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation.view

import ru.gardetra.sbis.motivation_screens.features.month_pager.store.Intent

/**
 * Событие.
 */
sealed interface Event {

    /**
     * Получение интента.
     * @return Интент.
     */
    fun toIntent(): Intent

    /**
     * Навигация к предыдущему месяцу.
     */
    object NavigatePrevious : Event {

        /**
         * @inheritDoc
         */
        override fun toIntent(): Intent.NavigatePreviousMonth = Intent.NavigatePreviousMonth
    }

    /**
     * Навигация к следующему месяцу.
     */
    object NavigateNext : Event {

        /**
         * @inheritDoc
         */
        override fun toIntent(): Intent.NavigateNextMonth = Intent.NavigateNextMonth
    }

    /**
     * Обработка события, когда текущий фрагмент успешно изменится из-за свайпа пользователя.
     *
     * @property position Индекс страницы.
     */
    class OnPageSelectedBySwipe(private val position: Int) : Event {

        /**
         * @inheritDoc
         */
        override fun toIntent(): Intent.HandleSelectMonthBySwipe = Intent.HandleSelectMonthBySwipe(position)
    }
}
