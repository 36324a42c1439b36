package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import com.arkivanov.mvikotlin.core.view.MviView
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.screens.calendar_activity.contract.CalendarActivityInternalListener
import ru.gardetra.sbis.calendar.screens.calendar_map.contract.CalendarMapScreenApi
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint

/**
 * Интерфейс [MviView] для экрана карты активности календаря.
 */
internal interface CalendarMapMviView :
    MviView<CalendarMapMviView.Model, CalendarMapMviView.Event>,
    CalendarMapScreenApi,
    CalendarActivityInternalListener {

    /**
     * Модель данных, необходимая вью для отрисовки
     */
    data class Model(
        /**
         * Данные для пикера дней
         */
        val daysPickerData: List<Day>,

        /**
         * Данные для маркеров на карте
         */
        val markers: List<ActivityOnMap>,

        /**
         * Видимость кнопки для возврата к текущей геопозиции
         */
        val isCurrentLocationButtonVisible: Boolean,

        /**
         * Выбранная активность для показа на карте
         */
        val selectedMarker: ActivityOnMap?,

        /**
         * Положение, к которому перевести камеру карты
         */
        val mapLocation: MapLocation? = null
    )

    /**
     * Функция обратного вызова при нажатии на кнопку "Домой"
     */
    fun onHomeButtonClicked()

    /**
     * Запрос разрешения на получение геопозиции.
     */
    fun requestGeoPermission()

    /**
     * Подтверждение нажатия в PreGeoView
     */
    fun confirmPreGeoButtonClicked()

    /**
     * Ивенты для [CalendarMapMviView]
     */
    sealed interface Event {

        /**
         * Ивент нажатия на маркер
         *
         * @property marker нажатый маркер
         */
        data class MarkerClicked(val marker: ActivityOnMap) : Event

        /**
         * Ивент нажатия на пустую область
         */
        data object MapEmptyPlaceClicked : Event

        /**
         * Ивент изменения даты в пикере
         *
         * @property date выбранная дата
         */
        data class LegendDayChanged(val date: LocalDate) : Event

        /**
         * Ивент готовности карты
         */
        data object OnMapReady : Event

        /**
         * Ивент нажатия на кнопку возврата к текущей геопозиции
         */
        data object CurrentLocationButtonClicked : Event

        /**
         * Ивент нажатия на кнопку "Домой"
         */
        data object HomeButtonClicked : Event

        /**
         * Ивент нажатия на кнопку "Разрешить доступ к геопозиции"
         */
        data object RequestPermissionButtonClicked : Event

        /**
         * Ивент нажатия на кнопку "Назад" на вьюхе легенды
         */
        data object LegendBackButtonClicked : Event

        /**
         * Ивент открытия активности по нажатию на кнопку
         */
        data object OpenActivityClicked : Event

        /**
         * Ивент нажатия на кнопку "Подтвердить в PreGeoView"
         */
        data object ConfirmPreGeoButtonClicked : Event

        /**
         * Ивент выбора категории активности
         *
         * @property activityType выбранный тип активности
         */
        data class ActivityTypeSelected(val activityType: ActivityTypeForFilter) : Event
    }

    /**
     * Скрыть movable activity panel.
     */
    fun hideMovableActivityPanel()

    /**
     * Переместить карту к указанной позиции.
     */
    fun moveMapToPosition(position: SabyMapGeoPoint)

    /**
     * Открыть movable activity panel
     */
    fun expandActivityMovablePanel()

    /**
     * Двигаем карту на текущую геопозицию.
     */
    fun moveMapToCurrentLocation()

    /**
     * Метод вызывается, когда скроллим из host view model
     */
    fun scrollFromHostViewModel(date: LocalDate)

    /**
     * Прокрутить легенду к дате
     */
    fun scrollLegendView(date: LocalDate)
}
