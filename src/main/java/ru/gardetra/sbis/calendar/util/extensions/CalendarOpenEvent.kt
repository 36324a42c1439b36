package ru.gardetra.sbis.calendar.util.extensions

import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Открытие событий из календарного события
 *
 * @see CalendarOpenEventInteractor
 * @see CalendarOpenEventViewHelper
 */
interface CalendarOpenEvent: Disposable {

    /**
     * Открытие события по id
     * при открытии может отобразиться диалог ошибки
     */
    fun openEventCard(uuid: UUID,
                      type: DurvType,
                      view: CalendarOpenEventView,
                      params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
                      onResult: (EventDto) -> Unit)

    /**
     * Открытие события по модели
     * при открытии может отобразиться диалог ошибки
     */
    fun openEventCard(dto: EventDto,
                      view: CalendarOpenEventView,
                      params: CalendarOpenEventParams = CalendarOpenEventParams.Default,
                      onResult: (EventDto) -> Unit)

    /**
     * Открытие отчёта из календарного события
     */
    fun openDoc(uuid: UUID, docId: String)

    /**
     * Открытие события отчёта в вебе
     * При необходимости отобразится диалог ошибки
     */
    fun openWebDoc(uuid: UUID, view: CalendarOpenEventView, openInWeb: Boolean = true)

}
