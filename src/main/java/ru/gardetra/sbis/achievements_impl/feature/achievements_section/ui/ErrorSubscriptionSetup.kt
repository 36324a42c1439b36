/*
 * Registers a data error listener with the interactor, then enables the stored subscription.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

/**
 * Sets dataSource error callback.
 */
internal suspend fun AchievementsSectionViewModel.setupErrorSubscription() {
    errorSubscription = interactor.setDataErrorCallback(DataErrorListener(this))
    errorSubscription?.enable()
}
