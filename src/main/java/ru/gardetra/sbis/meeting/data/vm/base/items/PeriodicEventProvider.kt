package ru.gardetra.sbis.meeting.data.vm.base.items

/**
 * Провайдер периодичности совещания
 *
 * @property periodicalDescription строка, содержащая описание периодичности собрания
 * @property isPeriodic флаг периодичности совещания,
 * становится <code>true</code>, если описание периодичности не пустое
 */
interface PeriodicEventProvider {
    /**
     * Non-null; an empty string stands for no periodicity.
     */
    val periodicalDescription: String
    val isPeriodic: Boolean
}
