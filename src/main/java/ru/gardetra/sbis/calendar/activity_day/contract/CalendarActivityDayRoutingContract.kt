package ru.gardetra.sbis.calendar.activity_day.contract

import ru.gardetra.sbis.calendar.data.activity.CameraParams

/**
 * Маршрутизация для экрана Активность.
 */
interface CalendarActivityDayRoutingContract {

        /**
     * Клик по F5 кнопке.
     *
     * @param cctvInfo - доступные камеры аккаунта
     */
    fun onActivityDayVideoButtonClick(cctvInfo: List<CameraParams>)
}
