package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Результат действия с событием
 */
@Keep
@Parcelize
data class EventActionCallback(
    /**
     * Действие с событием
     */
    var action: EventAction,
    /**
     * Событие
     */
    var event: EventDto,
    /**
     * Сообщение об ошибке
     */
    var errorMessage: String? = null,
) : Parcelable
