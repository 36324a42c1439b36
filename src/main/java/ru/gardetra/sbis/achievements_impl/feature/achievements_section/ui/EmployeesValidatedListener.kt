package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import ru.gardetra.sbis.piv_document.generated.EmployeesValidatedCallback

/**
 * Employees validation callback.
 * Loads validated employees when the event comes.
 */
internal class EmployeesValidatedListener(
    private val viewModel: AchievementsSectionViewModel
) : EmployeesValidatedCallback() {

    /**
     * The event has no payload; the view model reloads validated employees on its own.
     */
    override fun onEvent() {
        viewModel.loadValidatedEmployees()
    }
}
