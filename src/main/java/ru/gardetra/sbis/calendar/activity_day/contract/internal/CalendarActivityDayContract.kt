package ru.gardetra.sbis.calendar.activity_day.contract.internal

import androidx.annotation.StringRes
import org.joda.time.LocalDate
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityItemCell
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityStubViewFactory
import ru.gardetra.sbis.calendar.activity_day.presentation.fragment.BaseListView
import ru.gardetra.sbis.calendar.activity_day.presentation.presenter.BaseListPresenter
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityDelegateContract
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventView
import ru.gardetra.sbis.calendar_activity_tracking.helper.AddActivityEventReceiver
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Интерфейс экрана активности дня
 */
internal interface CalendarActivityDayContract {
    /**
     * View экрана событий дня.
     */
    interface View : BaseListView<BaseItem<CalendarActivityItemCell>>, TrackingActivityDelegateContract.View,
        CalendarOpenEventView {

        /**
         * Метод открытия просмотра видео потока по клику на F5 кнопку
         * @param cameraParams - список доступных камер аккаунта
         */
        fun openVideo(cameraParams: List<CameraParams>)

        /**
         * Скрыть / Показать кнопку для быстрого скролла к текущей дате
         * @param visibility - флаг видимости
         */
        fun setVisibilityScrollCurrentDateFab(visibility: Boolean)

        /**
         * Отображает текст с последней активностью и обрабатывает клик по нему
         */
        fun setLatestActivityDate(date: Date, goToDate: () -> Unit)

        /**
         * Скролл разметки с активностью в самый конец
         */
        fun scrollActivityToEnd()

        /**
         * Открытие слайдера просмотра файлов или изображений
         * @param args - аргументы для открытия слайдера
         */
        fun startViewerSlider(args: ViewerSliderArgs)

        /**
         * Открыть карточку события
         */
        fun openEvent(request: EventOpenerRequest)
    }

    interface Presenter : BaseListPresenter<View>, AddActivityEventReceiver {

        /**
         * Присоединить ViewFactory для заглушек.
         */
        fun attachStubViewFactory(stubViewFactory: CalendarActivityStubViewFactory)

        /**
         * Скролл к текущему дню
         */
        fun scrollToCurrentDay()


        /**
         * Событие нажатия на F5 кнопку
         * @param camerasParams - список доступных камер для записи
         */
        fun clickVideo(camerasParams: List<CameraParams>)

        /**
         * Событие нажатия на изображение
         * @param param - данные для открытия изображения
         */
        fun clickImage(param: ImageClick)

        /**
         * Обновить ресурсы для сообщения об ошибке для фильтра.
         */
        fun updateErrorMessageResources(@StringRes errorMessageRes: Int,
                                        @StringRes errorDetailsRes: Int)

        /**
         * Событие нажатия на вехнее событие
         */
        fun onMainEventClick(event: EventDto)

        /**
         * Событие нажатия на активность
         */
        fun onEventClick(workId: Long)

        /**
         * Метод раскрытия полной активности из компакта
         */
        fun expandFullActivity()

        /**
         * Скролл к конкретной дате
         * @param date - дата
         */
        fun scrollToDay(date: LocalDate)

        /**
         * Выбрать дату
         * @param date - дата
         */
        fun selectDay(date: LocalDate, scrollToEnd: Boolean = false)

        /**
         * Показать активность сотрудника [uuid]
         */
        fun updateProfileUuid(uuid: UUID)

        /**
         * Показать восстановленной view загруженные данные
         */
        fun restoreView()

    }
}
