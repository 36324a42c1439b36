package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Класс, определяющий параметры навигации по списку встреч.
 */
@Keep
data class CloudNavigation(

    /**
     * Тип навигации.
     */
    var direction: DirectionType = DirectionType.FORWARD,

    /**
     * Максимальное количество отображаемых встреч.
     */
    var limit: Long = 0L,

    /**
     * Позиция, с которой нужно получить данные - для навигации в списке при пагинации.
     */
    var cursor: Date? = null
)
