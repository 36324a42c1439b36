package ru.gardetra.sbis.calendar.router

/**
 * Интерфейс для реализации переходов к экранам, отображающимся в модальном окне.
 *
 * @see CalendarNavDestination.CalendarSettings
 * @see CalendarNavDestination.ComplectCard
 * @see CalendarNavDestination.DayEventActivity
 * @see CalendarNavDestination.ProfileScreen
 * @see CalendarNavDestination.ReportingEvent
 * @see CalendarNavDestination.ReportingGroup
 * @see CalendarNavDestination.Statistics
 * @see CalendarNavDestination.UserActivity
 * @see CalendarNavDestination.VideoMonitoring
 *
 */
internal interface ModalWindowsScreensRouter {

    /**
     * Переход к экрану/бокозвому с настройками календаря.
     *
     * @param destination Настройки навигации к экрану/боковому меню с настройками календаря.
     */
    fun navigateCalendarSettingsScreen(destination: CalendarNavDestination.CalendarSettings)

    /**
     * Переход к комплекту документов.
     *
     * @param destination Настройки навигации к комплекту документов.
     */
    fun navigateComplectCardScreen(destination: CalendarNavDestination.ComplectCard)

    /**
     * Переход к детальной информации о событии (событие графика, отчет).
     *
     * @param destination Настройки навигации к детальной информациия о событии.
     */
    fun navigateDayEventActivity(destination: CalendarNavDestination.DayEventActivity)

    /**
     * Переход к экрану профиля сотрудника.
     *
     * @param destination Настройки навигации к экрану профиля сотрудника.
     */
    fun navigateProfileScreen(destination: CalendarNavDestination.ProfileScreen)

    /**
     * Переход к комплекту отчетов
     *
     * @param destination Настройки навигации к комплекту отчетов.
     */
    fun navigateReportingEventScreen(destination: CalendarNavDestination.ReportingEvent)

    /**
     * Переход к списку комплектов отчетов.
     *
     * @param destination Настройки навигации к списку комплектов отчетов.
     */
    fun navigateReportingGroupScreen(destination: CalendarNavDestination.ReportingGroup)

    /**
     * Переход к статистике активности сотрудника за период.
     *
     * @param destination Настройки навигации к статистике активности сотрудника за период.
     */
    fun navigateStatisticsScreen(destination: CalendarNavDestination.Statistics)

    /**
     * Переход к активности пользователя в выбранную дату.
     *
     * @param destination Настройки навигации к активности пользователя в выбранную дату.
     */
    fun navigateUserActivityScreen(destination: CalendarNavDestination.UserActivity)

    /**
     * Переход к сфере видеонаблюдения конкретной камеры по [destination.cctvInfo].
     *
     * @param destination Настройки навигации к сфере видеонаблюдения.
     */
    fun navigateVideoMonitoringScreen(destination: CalendarNavDestination.VideoMonitoring)

}
