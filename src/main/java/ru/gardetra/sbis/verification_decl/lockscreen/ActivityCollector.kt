package ru.gardetra.sbis.verification_decl.lockscreen

/**
 * Класс для отслеживания активити
 */
interface ActivityCollector {
    /**
     * Takes no arguments, so implementations must obtain the activity themselves.
     */
    fun activityFixed()
}
