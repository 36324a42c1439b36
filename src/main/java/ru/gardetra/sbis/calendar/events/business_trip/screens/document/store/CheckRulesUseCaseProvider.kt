/*
 * Supplies CheckRulesCommonUseCase as a function value.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import ru.gardetra.sbis.calendar.docs.rules.usecase.CheckRulesCommonUseCase

private object CheckRulesUseCaseProvider : () -> CheckRulesCommonUseCase {

    /**
     * Each call builds a new instance; nothing is cached.
     */
    override fun invoke(): CheckRulesCommonUseCase = CheckRulesCommonUseCase()
}
