package ru.gardetra.sbis.calendar.calendar_events_month_components.year_view

import android.view.ViewGroup

import ru.gardetra.sbis.calendar.calendar_events_month_components.year_view.holder.YearHeaderHolderBase

/**
 * Интерфейс фабрики, отвечающей за создание вьюхолдера с числом текущего года над скроллящимся списком
 */
interface YearHeaderHolderCreator {

    /**
     * Создание header-вью из [parent] и присоединение ко viewholder-у
     */
    fun createHeaderHolder(parent: ViewGroup): YearHeaderHolderBase
}
