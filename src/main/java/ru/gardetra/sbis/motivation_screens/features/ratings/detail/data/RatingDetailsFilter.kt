package ru.gardetra.sbis.motivation_screens.features.ratings.detail.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter as ControllerFilter

/**
 * Параметры контроллера для показа информации о рейтинге.
 * @param ratingId ID рейтинга
 * @param personUUID UUID, для которого отображаем рейтинг
 */
@Parcelize
class RatingDetailsFilter(
    val ratingId: Long,
    val personUUID: UUID
): Parcelable {

    /**
     * Преобразует фильтр в контроллерный.
     */
    fun toControllerFilter(): ControllerFilter {
        // Arguments are positional, so their order must match the generated filter's constructor:
        // rating id first, then person UUID.
        return ControllerFilter(ratingId, personUUID)
    }
}
