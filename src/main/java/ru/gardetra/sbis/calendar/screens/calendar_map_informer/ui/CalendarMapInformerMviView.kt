package ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.screens.calendar_map_informer.contract.CalendarMapInformerScreenApi
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Публичное API вью шторки информера карты мероприятий в рамках паттерна MVI.
 */
internal interface CalendarMapInformerMviView :
    MviView<CalendarMapInformerMviView.Model, CalendarMapInformerMviView.Event>, CalendarMapInformerScreenApi {

    /**
     * Отображаемые элементы.
     *
     * @property activityItems список ячеек активности
     */
    data class Model(
        val activityItems: List<BaseItem<CalendarActivityItemCell>>
    )

    /** События вью. */
    sealed interface Event {
        /** Событие сворачивания шторки */
        data object InformerCollapsed : Event

        /**
         * Событие изменения фильтра.
         */
        data object FilterChanged : Event

        /**
         * Событие клика на клетку видео (камеру).
         *
         * @property cameras список камер
         */
        data class VideoClicked(val cameras: List<CameraParams>) : Event

        /**
         * Событие клика на клетку активности.
         *
         * @property event событие
         */
        data class EventClicked(val event: EventDto) : Event

        /**
         * Событие клика на клетку изображения.
         *
         * @property imageParams параметры нажатого изображения
         */
        data class ImageClicked(val imageParams: ImageClick) : Event

        /**
         * Событие клика на клетку документа.
         *
         * @property workId идентификатор документа
         */
        data class DocumentClicked(val workId: Long) : Event
    }
}
