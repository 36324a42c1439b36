package ru.gardetra.sbis.calendar.contract

/**
 * Константы, которые могут использоваться из других модулей.
 */
class CalendarCommonFeature {

    /**
     * Both values are const and are inlined into callers, so a changed value reaches other modules
     * only after they are recompiled.
     */
    companion object {

        /**
         * Код action открытия списка.
         */
        const val CALENDAR_OPEN_ACTIVITY_LIST = "CALENDAR_OPEN_ACTIVITY_LIST"

        /**
         * Код action обрабатывающий видеонаблюдение.
         */
        const val ACTION_CALENDAR_VIDEO_MONITORING_ACTIVITY = "ru.gardetra.saby.my.CALENDAR_VIDEO_MONITORING_ACTIVITY"
    }
}
