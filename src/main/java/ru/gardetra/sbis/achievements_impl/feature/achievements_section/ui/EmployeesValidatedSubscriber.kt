package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

/**
 * Sets employees validation callback.
 */
internal suspend fun AchievementsSectionViewModel.subscribeEmployeesValidated() =
    interactor.setEmployeesValidateRefreshedCallback(EmployeesValidatedListener(this))
