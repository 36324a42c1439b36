/*
 * Returns the header items of the view model's current entity as they stand.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Load headers.
 */
internal suspend fun AchievementsSectionViewModel.loadHead(): List<UniversalBindingItem> {
    return entity.head
}
