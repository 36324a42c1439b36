package ru.gardetra.sbis.meeting.data.vm.base.items

/**
 * Реализация по умолчанию для провайдера периодичности совещания
 *
 * @property periodicalDescription описание периодичности совещания
 */
class PeriodicEventProviderImpl(override var periodicalDescription: String) : PeriodicEventProvider {
    /**
     * Recomputed on each read, so it follows later changes to the mutable description.
     */
    override val isPeriodic: Boolean
        get() = periodicalDescription.isNotEmpty()
}
