package ru.gardetra.sbis.calendar.generated

/**
 * Parcelable through Parcelize, so every property must stay a parcelable type. With no arguments,
 * an instance has empty color lists, null references and an empty properties string.
 */
@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class EventViewModel(
    
    /**
     *  Список цветов событий группового события.
     */
    var colorsOfGeneralEvent: ArrayList<String> = ArrayList(),
    
    /**
     *  Список цветов id событий группового события.
     */
    var colorIdsOfGeneralEvent: ArrayList<ru.gardetra.sbis.calendar.generated.CalendarColor> = ArrayList(),
    
    /**
     *  Модель календаря.
     */
    var calendar: ru.gardetra.sbis.calendar.generated.CalendarViewModel? = null,
    
    /**
     *  Заголовок события.
     */
    var title: String? = null,
    
    /**
     *  Текст времени вне сетки.
     */
    var nonGridTime: String? = null,
    
    /**
     *  Позиция в статической разметке.
     */
    var regularGrid: ru.gardetra.sbis.calendar.generated.EventGridPosition? = null,
    
    /**
     *  Позиция в динамической разметке.
     */
    var dynamicGrid: ru.gardetra.sbis.calendar.generated.EventGridPosition? = null,
    
    /**
     *  Строка с дополнительной информацией.
     */
    var properties: String = ""
) : android.os.Parcelable
