package ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models

import androidx.annotation.AttrRes

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDate
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationEmpty
import ru.gardetra.sbis.calendar.calendar_statistics.data.duration_data.ItemDurationValue
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Модель данных для элементов, которые могут быть с прогресс-бары,
 * данные модели могут открывать прикрепление в случае необходимости
 */
sealed interface CalendarStatisticsDocumentType : CalendarStatistics {

    /**
     * Модель данных для отображения документа в блоке статистики
     * @property title наименование
     * @property subTitle подзаголовок
     * @property duration длительность
     * @property durationDetail детали длительности
     * @property documentUUID identifier документа
     * @property durationDetailsTextColor цвет текста подробностей времени
     * @property event событие
     */
    @Parcelize
    class CalendarDocument(
        override val title: String,
        override val subTitle: String,
        override val duration: ItemDurationValue,
        val durationDetail: String?,
        override val documentUUID: UUID?,
        @AttrRes val durationDetailsTextColor: Int,
        val event: EventDto? = null
    ) : CalendarStatisticsDocumentType

    /**
     * Модель данных для отображения нарушения в блоке статистики
     * @property title коментарий
     * @property subTitle тип нарушения
     * @property date дата нарушения
     * @property comment коментарий к нарушению
     * @property documentUUID identifier документа
     */
    @Parcelize
    class Violation(
        override val title: String,
        override val subTitle: String,
        private val date: Date?,
        val comment: String?,
        override val documentUUID: UUID?
    ) : CalendarStatisticsDocumentType {
        /**
         * Computed on each read. A null date gives ItemDurationEmpty. Otherwise the Date's fields
         * in the default time zone become a LocalDate, and the time of day is dropped.
         */
        override val duration: ItemDurationValue
            get() = date?.let { ItemDate(LocalDate.fromDateFields(it)) } ?: ItemDurationEmpty
    }

    /**
     * Представление progressBar'а.
     */
    val duration: ItemDurationValue

    /**
     * Заголовок документа.
     */
    val title: String

    /**
     * Подзаголовок документа.
     */
    val subTitle: String

    /**
     * Уникальный идентификатор
     */
    val documentUUID: UUID?

    override fun itemHashCode(): Int = title.hashCode().plus(31) * 31 + subTitle.hashCode()

    /**
     * CalendarDocument and Violation are plain classes, so this is the identity hash. Two
     * separately built instances with equal fields usually give different values. Item identity
     * uses only title and subTitle, for example ("a" = 97, "b" = 98): (97 + 31) * 31 + 98 = 4066.
     */
    override fun contentHashCode(): Int = hashCode()
}
