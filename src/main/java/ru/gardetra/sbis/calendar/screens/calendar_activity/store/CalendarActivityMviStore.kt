package ru.gardetra.sbis.calendar.screens.calendar_activity.store

import android.os.Parcelable

import com.arkivanov.mvikotlin.core.store.Store

import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewType
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * MVI-контейнер хранилища блока "Активность" для карточки сотрудника
 */
internal interface CalendarActivityMviStore : Store<CalendarActivityMviStore.Intent, CalendarActivityMviStore.State, CalendarActivityMviStore.Label> {

    /**
     * UI-состояние хранилища блока "Активность" для карточки сотрудника
     *
     * @property personUuid uuid сотрудника, для которого отображается блок "Активность"
     * @property date дата, для которой загружается активность сотрудника
     * @property activityItems список элементов активности за день
     * @property stubViewType тип заглушки списка событий
     * @property isLoading признак загрузки списка событий за день
     */
    @Parcelize
    data class State(
        val personUuid: UUID = UUIDUtils.NIL_UUID,
        val date: LocalDate = LocalDate.now(),
        val activityItems: List<CalendarActivityItemCell2> = emptyList(),
        val stubViewType: ActivityStubViewType? = null,
        val isLoading: Boolean = true
    ) : Parcelable

    /**
     * Интенты хранилища блока "Активность" для карточки сотрудника
     */
    sealed interface Intent {
        /**
         * Интент, запрашивающий повторную загрузку списка событий активности
         */
        data object ReloadActivity : Intent

        /**
         * Интент, запрашивающий расширение компонента на весь экран
         */
        data object RequestExpandFullActivity : Intent

        /**
         * Интент, запрашивающий прокрутку компонента активности к выбранной дате
         */
        data class RequestScrollActivityToDate(
            val date: LocalDate
        ) : Intent

        /**
         * Интент, сигнализирующий о том, что необходимо произвести загрузку списка активности для конкретного сотрудника и даты
         *
         * @property personUuid uuid сотрудника, для которого загружается активность
         * @property date дата, для которой загружается активность
         */
        data class LoadActivityList(
            val personUuid: UUID,
            val date: LocalDate
        ) : Intent

        /**
         * Интент, сигнализирующий о том, что необходимо начать воспроизведение видео с переданных камер по клику
         *
         * @property cameras список объектов, хранящих информацию о параметрах камеры для воспроизведения видео
         */
        data class ProcessVideoClick(val cameras: List<CameraParams>) : Intent

        /**
         * Интент, сигнализирующий о том, что была совершена попытка открытия события для просмотра
         *
         * @property event событие, по которому было совершено нажатие
         */
        data class ProcessEventClick(val event: EventDto) : Intent

        /**
         * Интент, сигнализирующий о том, что была совершена попытка открытия просмотра документа по [workId]
         *
         * @property workId идентификатор ссылки на документ
         */
        data class ProcessDocumentClick(val workId: Long) : Intent

        /**
         * Интент, сигнализирующий о том, что была совершена попытка открытия просмотра изображений, переданных в [imageParams]
         *
         * @property imageParams параметры нажатия на изображение
         */
        data class ProcessImageClick(val imageParams: ImageClick) : Intent
    }

    /**
     * Одноразовые события, вызываемые из хранилища блока "Активность" для карточки сотрудника
     */
    sealed interface Label {
        /**
         * Событие, сигнализирующее о том, что активность компонента необходимо расширить на весь экран
         */
        data object RequestExpandFullActivity : Label

        /**
         * Событие, сигнализирующее о том, что активность компонента необходимо прокрутить к выбранной дате
         */
        data class RequestScrollActivityToDate(val date: LocalDate) : Label

        /**
         * Событие, сигнализирующее о том, что необходимо открыть видео с камер
         * Список объектов [cameraParams], хранящих информацию о выбранной камере по которой было совершено нажатие
         */
        data class OpenVideo(val cameraParams: List<CameraParams>) : Label

        /**
         * Событие, сигнализирующее о том, что необходимо открыть документ для просмотра
         */
        data class OpenDocument(val request: EventOpenerRequest) : Label

        /**
         * Событие, сигнализирующее о том, что необходимо открыть изображение для просмотра
         */
        data class OpenImage(val sliderParams: ViewerSliderArgs) : Label
    }
}
