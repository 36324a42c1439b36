package ru.gardetra.sbis.calendar.activity_day.data

/**
 * Интерфейс [CalendarActivityItemCell] для данных элементов экрана активности дня.
 */
interface CalendarActivityItemCell {

   /**
    * Основной цвет эвента.
    */
    var mainColor: Int

}
