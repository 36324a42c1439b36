/*
 * Parameterless action that asks the view model for more employees each time it is invoked.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

/**
 * Loads more employees.
 */
internal class LoadMoreAction(
    private val viewModel: AchievementsSectionViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.loadEmployees()
    }
}
