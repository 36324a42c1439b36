package ru.gardetra.sbis.calendar.calendar_map.contract.internal

import android.os.Bundle

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.activity_map_common.data.location.MapLocation
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityDelegateContract
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoRegion
import ru.gardetra.sbis.calendar_activity_tracking.helper.AddActivityEventReceiver

/**
 * Contract between the activity map screen and its presenter. The View also takes the tracking
 * delegate calls, and the Presenter also receives add-activity events.
 */
interface CalendarMapContract {

    /**
     * Screen side. It only draws and navigates. Which marker is selected and whether the informer
     * is open are decided by the presenter.
     */
    interface View : TrackingActivityDelegateContract.View {

        /**
         * Показать CreateActivityFragment.
         */
        fun expandActivity()

        /**
         * Скролл на список активности текущего дня.
         *
         * @param profileUuid идентификатор профиля
         * @param date день активности [LocalDate]
         */
        fun navigateActivityList(profileUuid: UUID?, date: LocalDate)

        /**
         * Установить дату и режим к отображению.
         */
        fun setDateAndViewType(date: LocalDate)

        /**
         * Установить данные на легенду.
         */
        fun setLegendViewData(days: Collection<Day>)

        /**
         * Установить видимость кнопки скролла на текущую дату.
         *
         * @param visibility параметр видимости.
         */
        fun setVisibilityScrollCurrentDateFab(visibility: Boolean)

        /**
         * Скролл на список активности по нажатию на маркер.
         */
        fun showActivity()

        /**
         * Shown before the system permission request. The user's answer comes back as
         * Presenter.confirmPreGeo or Presenter.permissionGeoNotGranted.
         */
        fun showPreGeoDialog()

        /**
         * Анимация перехода по маркерам с сотрудниками.
         */
        fun animateCameraToMarkersBounds(mapRegion: SabyMapGeoRegion)

        /**
         * Обновить положение кнопки центрирования на текущем местоположении.
         */
        fun changeCurrentLocationVisibility()

        /**
         * Передвинуть камеру карты на координаты по геолокации.
         */
        fun moveCameraToLocation(location: MapLocation)

        /**
         * Вывести сообщение поиска GPS-координат.
         */
        fun showLocationSearchingMessage()

        /**
         * Отобразить диалог на запрос разрешения геолокации.
         */
        fun showRequestPermissions()

        /**
         * Отобразить внешний вид после перехода с карты с помощью кпопки "Открыть активности на дату"
         */
        fun showOpenActivityButton()

        /**
         * Переключение маркера активности на нажатое состояние.
         */
        fun selectActivityMarker(activityMarker: ActivityOnMap)

        /**
         * Обновить маркеры на карте.
         */
        fun updateMarkers(markers: List<ActivityOnMap>)

        /**
         * Переправить поведение на лист при нажатии на пустую точку.
         *
         * @param activityMarker маркер локации
         * @param hideInformer нужно скрыть интформер
         */
        fun deselectActivityMarker(activityMarker: ActivityOnMap?, hideInformer: Boolean = true)

        /**
         * Скрыть информер локации.
         */
        fun hideInformer()

        /**
         * Отображение информера.
         */
        fun showInformer()
    }

    /**
     * Being an AddActivityEventReceiver, the presenter gets add-activity events as well as screen
     * callbacks.
     */
    interface Presenter : BasePresenter<View>, AddActivityEventReceiver {

        /**
         * Запросить геолокацию.
         */
        fun geoRequest()

        fun onUserAction()

        fun checkSelectedMarker()

        fun checkTodayButtonVisibility()

        /**
         * Событие драга шторки с информацией об активности маркерной точки.
         *
         * @param expanded состояние, развёрнуто ли поле активности [CreateActivityFragment].
         */
        fun dragExpandedTouchPanel(expanded: Boolean)

        /**
         * Состояние шторки с данными об активности маркерной точки изменилось.
         */
        fun activityPanelStateChanged(expanded: Boolean)

        /**
         * Writes the presenter state into the bundle so that restore can read it back after the
         * screen is recreated.
         */
        fun saveState(savedInstanceState: Bundle)

        /**
         * Must read the same keys that saveState writes. A bundle missing those keys has to be
         * handled as a fresh start.
         */
        fun restore(savedInstanceState: Bundle)

        /**
         * Привязка [Date] к дню.
         *
         * @see [CalendarMapContract.View.setDateAndViewType]
         */
        fun scrollToDay(date: LocalDate, scrollToEnd: Boolean = false)

        /**
         * Проверка дня на текущий.
         */
        fun isCurrentDay(): Boolean

        /**
         * Подтверждение геолокации до отправки запроса разрешения.
         */
        fun confirmPreGeo()

        /**
         * Не подтверждена геолокация.
         */
        fun permissionGeoNotGranted()

        /**
         * Нажатие на маркер.
         *
         * @param activityMarker маркер локации
         */
        fun onActivityMarkerClick(activityMarker: ActivityOnMap)

        /**
         * Клик на заголовок окна информации активности маркера.
         */
        fun onHeaderClick()

        /**
         * Нажатие на элемента маркерной точки, кроме самого заголовка.
         */
        fun onMapClick()

        /**
         * Нажатие на "Назад" из карты события.
         */
        fun onHomeButtonClicked()

        /**
         * Убираем маркер активности с экрана.
         *
         * @param hideInformer нужно ли скрывать информер
         */
        fun deselectActivityMarker(hideInformer: Boolean = true)

        fun onCheckMarkSnackbarClick()

        fun tryOpenActivityOnOpen()
    }
}
