package ru.gardetra.sbis.document.impl.utils.analytics

/**
 * Хранит набор различных [AnalyticsTimeOut].
 * На основе полученного eventName может создать соответствущий [AnalyticsTimeOut].
 *
 */
class AnalyticsTimeOutAggregator {

    private val timeOutsList: MutableList<AnalyticsTimeOut> = mutableListOf()

    /**
     * Возвоащает AnalyticsTimeOut по переданному [tag].
     * Создает, если не находит в списке.
     *
     * @param tag имя события.
     *
     * @return AnalyticsTimeOut с нужным [tag].
     */
    fun findOrAddTimeOut(tag: String): AnalyticsTimeOut {
        // Lookup is by eventName, so there is at most one timer per event name. Starting it again
        // restarts that event's delay.
        return timeOutsList.find { it.eventName == tag }?.let {
            it
        } ?: AnalyticsTimeOut(tag).apply {
            timeOutsList.add(this)
        }
    }

    /**
     * Отменяет отправку аналитики для всех наборов [AnalyticsTimeOut].
     */
    fun stopAllTimeOuts() {
        timeOutsList.forEach { it.stop() }
        // After clearing, findOrAddTimeOut creates fresh instances.
        timeOutsList.clear()
    }
}
