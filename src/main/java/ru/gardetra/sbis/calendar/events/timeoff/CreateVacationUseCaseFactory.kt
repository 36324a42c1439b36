/*
 * Returns a new CreateVacationUseCaseImpl on every invoke; callers never share an instance.
 */
package ru.gardetra.sbis.calendar.events.timeoff

/**
 * Фабрика для создания экземпляра [CreateVacationUseCaseImpl].
 */
internal object CreateVacationUseCaseFactory : Function0<CreateVacationUseCaseImpl> {
    override fun invoke(): CreateVacationUseCaseImpl = CreateVacationUseCaseImpl()
}
