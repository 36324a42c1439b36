package ru.gardetra.sbis.calendar.events.event_period_picker

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.container.ContentCreator
import ru.gardetra.sbis.design.container.FragmentContent

/**
 * Создатель контента [PeriodPickerDialogContent].
 *
 * @property startTime дата и время начала события
 * @property endTime дата и время конца события
 * @property isOneDay признак, что событие короткое и проходит в течение суток
 * @property resultKey идентификатор результата
 */
@Parcelize
internal class PeriodPickerDialogCreator(
    private val startTime: LocalDateTime?,
    private val endTime: LocalDateTime?,
    @StringRes private val headerTitleRes: Int,
    private val isOneDay: Boolean = false,
    private val resultKey: String = "period_picker_result_key"
) : ContentCreator<FragmentContent>, Parcelable {

    /**
     * Each call builds fresh content from the parcelled fields. resultKey must match the key the
     * caller listens on, and the default is used when none is given.
     */
    override fun createContent(): FragmentContent = PeriodPickerDialogContent(
        startTime = startTime,
        endTime = endTime,
        isOneDay = isOneDay,
        headerTitleRes = headerTitleRes,
        resultKey = resultKey,
    )
}
