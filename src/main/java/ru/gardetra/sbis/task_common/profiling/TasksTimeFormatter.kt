/*
 * Builds a log line tagged #task# from an elapsed millisecond count, as a TimeMeasurer.Formatter,
 * wording it by which task card stage the key marks.
 */
package ru.gardetra.sbis.task_common.profiling

/**
 * Class that provides timestamp formatter for TasksTimeMeasurerKey keys.
 */
object TasksTimeFormatter : TimeMeasurer.Formatter() {

    /**
     * @see TimeMeasurer.Formatter.format
     */
    override fun format(elapsedTime: Long, key: TimeMeasurer.Key): String {
        // Keys are matched by equality, so any key not listed here gets the generic elapsed-time
        // line.
        return when (key) {
            TasksTimeMeasurerKey.TASK_CARD_OPENING -> "#task# Общее время открытия $elapsedTime мс."
            TasksTimeMeasurerKey.TASK_CARD_FETCHING -> "#task# Получение инфы по карточке $elapsedTime мс."
            TasksTimeMeasurerKey.TASK_CARD_SUB_TASKS_FETCHING -> "#task# Получение подзадач карточки $elapsedTime мс."
            else -> "#task# Прошло $elapsedTime мс."
        }
    }
}
