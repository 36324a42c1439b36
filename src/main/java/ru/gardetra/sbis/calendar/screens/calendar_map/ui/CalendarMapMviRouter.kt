package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityDelegateContract
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Интерфейс маршрутизатора для календарной карты.
 */
interface CalendarMapMviRouter : Router<Fragment>, TrackingActivityDelegateContract.View {

    /**
     * Вызвать диалог запроса разрешений на использование геолокации.
     */
    fun showRequestPermissions()

    /**
     * Показать диалог с пояснением перед запросом геолокации
     */
    fun showPreGeoDialog()

    /**
     * Загрузить данные для карты сотрудников
     * @param personUuid - uuid сотрудника
     * @param date - дата для отображения точек на карте
     */
    fun loadActivityList(personUuid: UUID, date: LocalDate)

    /**
     * Навигация после клика по кнопке бэкбаттона
     * @param profileUuid - uuid сотрудника
     * @param date - дата для отображения точек на карте
     */
    fun navigateBack(profileUuid: UUID, date: LocalDate)

    /**
     * Покзать информер с данными для созданнного маркера
     * @param markerUuid - uuid маркера
     * @param date - дата для отображения точек на карте
     * @param personUuid - uuid сотрудника
     */
    fun showInformer(markerUuid: UUID, date: LocalDate, personUuid: UUID)

    /**
     * Скрыть информер
     */
    fun hideInformer()

    /**
     * Запросить с БЛ данные для информеров активности точек на карте
     */
    fun loadInformerData()
}
