package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Модель для участника рейтинга.
 *
 * @property ratingId уникальный идентификатор
 * @property personUuid UUID сотрудника
 * @property name ФИО сотрудника
 * @property avatarUrl URL аватарки
 * @property isCurrent признак выделения читателя
 * @property position место в рейтинге
 * @property isStart признак мотивируемого
 * @property personDecoration Декорация, отображаемая под аватаром
 * @property value Значение рейтинга
 * @property addDividerBelow признак отображения разделителя снизу
 */
@Keep
data class RatingParticipantViewModel(
     var ratingId: Long = 0L,
     var personUuid: UUID = UUID(0L, 0L),
     var name: FullName = FullName(),
     var avatarUrl: String = "",
     var isCurrent: Boolean = false,
     var position: Long? = null,
     var isStart: Boolean = false,
     var personDecoration: PersonDecoration? = null,
     var value: Money? = null,
     var addDividerBelow: Boolean = false

)
