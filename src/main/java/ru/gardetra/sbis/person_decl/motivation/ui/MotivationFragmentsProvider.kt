package ru.gardetra.sbis.person_decl.motivation.ui

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID

/**
 * Экраны раздела мотивации.
 */
interface MotivationFragmentsProvider {

    /** Зарплата персоны [personUuid]. */
    fun createMotivationSalaryForPerson(personUuid: UUID, collectLoaderActiveLifecycle: Boolean): Fragment

    /** Детализация выплат. */
    fun createPayoutsDetails(): Fragment

    /** Детализация зарплаты за период. */
    fun createMotivationSalaryDetailScreen(startDate: Date, endDate: Date, collectLoaderActiveLifecycle: Boolean): Fragment

    /** Поощрения. */
    fun createStimulus(): Fragment
}
