package ru.gardetra.sbis.calendar.generated

/**
 *  Данные для отрисовки типа события.
 */
@androidx.annotation.Keep
@kotlinx.parcelize.Parcelize
data class EventTypeDrawInfo(
    
    /**
     *  Тип события.
     */
    var type: ru.gardetra.sbis.calendar.generated.EventType = ru.gardetra.sbis.calendar.generated.EventType.USUAL,
    
    /**
     *  Иконка типа события.
     */
    var icon: String? = null,
    
    /**
     *  Заголовок типа события.
     */
    var title: String? = null
) : android.os.Parcelable
