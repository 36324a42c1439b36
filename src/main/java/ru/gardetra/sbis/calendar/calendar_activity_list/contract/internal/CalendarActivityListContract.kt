package ru.gardetra.sbis.calendar.calendar_activity_list.contract.internal

import android.os.Bundle

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityDelegateContract
import ru.gardetra.sbis.calendar.calendar_activity_list.data.CalendarActivityListItemCell
import ru.gardetra.sbis.calendar_activity_tracking.helper.AddActivityEventReceiver
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationView
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Контракт слоя MVP для управления данными на экране списка активности.
 *
 */
interface CalendarActivityListContract {

    /**
     * Screen side of the activity list. It receives two-way paged CalendarActivityListItemCell
     * rows through BaseTwoWayPaginationView and tracking-activity callbacks through
     * TrackingActivityDelegateContract.View. The process* methods take a nullable profile UUID, so
     * implementations must accept a call with no employee given. today may also receive null.
     */
    interface View : BaseTwoWayPaginationView<CalendarActivityListItemCell>, TrackingActivityDelegateContract.View {

        /**
         * Обрабатывает нажатие на элемент календаря.
         * @param date дата, по которой кликнули.
         * @param profileUUID идентификатор сотрудника.
         */
        fun processItemClick(date: LocalDate, profileUUID: UUID?)

        /** Обновляет гендер пользователя.
         * @param gender Пол пользователя.
         */
        fun updateUserGender(gender: Gender)

        /** Процессит нажатие на стрелку назад на активности.
         * @param month - месяц, к которому нужно вернуться.
         * @param profileUUID идентификатор сотрудника.
         */
        fun processBackButtonClick(month: LocalDate, profileUUID: UUID?)

        /**
         * Показывает окно "Программа обязательно запросит данные о вашем местоположении".
         */
        fun showPreGeoDialog()

        /**
         * Обрабатывает нажатие на иконку статистики.
         * @param profileUuid идентификатор сотрудника.
         * @param date дата, на которой нажали.
         */
        fun processStatisticsIconClick(profileUuid: UUID?, date: LocalDate)

        /**
         * Показывает сообщение о попытке определения местоположения.
         */
        fun showLocationSearchingMessage()

        /**
         * Показывает системное окно запроса доступа к гео.
         */
        fun showRequestPermissions()

        /**
         * Метод, вызываемый при загрузке данных.
         */
        fun dataIsLoaded()

        /**
         * Передает текущую дату.
         */
        fun today(it: Date?)
    }

    /**
     * Presenter of the activity list. As an AddActivityEventReceiver it also receives add-activity
     * events. needShowStatistics is exposed as a MutableStateFlow, so either side can write it.
     * isStatisticsAvailable is a read-only Flow. saveState and restore work on the same Bundle, so
     * any key written in one must be read back in the other.
     */
    interface Presenter : BaseTwoWayPaginationPresenter<View>, AddActivityEventReceiver {

        /**
         * Сохранить состояние.
         * @param savedInstanceState стейт, в который кладем аргументы.
         */
        fun saveState(savedInstanceState: Bundle)

        /**
         * Переходит на определенную дату.
         * @param date - целевая дата для перехода.
         */
        fun onItemClick(date: LocalDate)

        /**
         * Переходит на экран с данным месяца, если не нажали на дату.
         * @param date - дата нажатия.
         */
        fun onHeaderClick(date: LocalDate)

        /**
         * Обработчик нажатия на кнопку "Домой" в его презентере
         */
        fun onHomeButtonClicked()

        /**
         * Вызывает нажатие на иконку статистики.
         * @param date дата
         */
        fun statisticsIconClick(date: LocalDate)

        /**
         * Выполняет реставрацию состояния после создания экрана.
         * @param savedInstanceState - набор сохраненных аргументов.
         */
        fun restore(savedInstanceState: Bundle)

        /**
         * Подтверждает согласие на подтягивание кнопки, рассказывающей про геозапросы.
         */
        fun confirmPreGeo()

        /**
         * Подтверждает запрос геолокации.
         */
        fun geoRequest()

        /**
         * Обрабатывает отказ пользователя от предоставления доступа к гео.
         */
        fun permissionGeoNotGranted()

        /** Признак необходимости показа статистики. */
        val needShowStatistics: MutableStateFlow<Boolean>

        /** Доступна ли статистика. */
        val isStatisticsAvailable: Flow<Boolean>
    }
}
