package ru.gardetra.sbis.calendar.calendar_map.contract.internal

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Contract for the informer that lists the activity of a map marker. The View is dialog Content,
 * so it lives inside a dialog container, not as a standalone screen.
 */
interface CalendarMapInformerContract {

    interface View : Content {

        /**
         * Заполняет данными таблицу.
         */
        fun setData(data: List<BaseItem<CalendarActivityItemCell>>)

        /**
         * Takes every camera stream of the item at once; the list may hold more than one
         * CameraParams.
         */
        fun openVideo(cameraParams: List<CameraParams>)

        /**
         * Открываем событие из активности.
         *
         * @param request [EventOpenerRequest].
         */
        fun openEvent(request: EventOpenerRequest)

        /**
         * Открывает фото и видио
         */
        fun startViewerSlider(args: ViewerSliderArgs)

    }

    /**
     * Reacts to clicks inside the informer and forwards them to the View's open methods.
     */
    interface Presenter : BasePresenter<View> {

        /**
         * Takes a java.util.Date, while the map screen works with LocalDate, so callers convert
         * before loading.
         */
        fun loadActivity(mapMarkId: UUID, date: Date)

        /**
         * Обработчик нажатия на элемент.
         */
        fun onEventClick(workId: Long)

        /**
         * Вызывает при нажатии на документ.
         *
         * @param event [EventDto].
         */
        fun clickDoc(event: EventDto)

        /**
         * При нажатии на фото вызывает [View.startViewerSlider].
         *
         * @param imageClick - нажатое фото.
         */
        fun clickImage(imageClick: ImageClick)

        /**
         * Вызывается при нажатии на видио.
         *
         * @param camerasParams - конфигурация потока.
         */
        fun clickVideo(camerasParams: List<CameraParams>)
    }
}
