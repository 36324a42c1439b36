/*
 * Turns the docflow-generated Permissions into the section's own Permissions model by copying its
 * four access flags.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper

import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Permissions
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope

@AchievementsSectionScope
class PermissionsMapper @Inject constructor() {

    fun map(permissions: ru.gardetra.sbis.docflow.generated.Permissions): Permissions =
        with(permissions) {
            // Inside with, the flags are read unqualified and passed by position, so their order
            // must match the model's constructor.
            Permissions(
                canEdit,
                canDelete,
                canBindAttachments,
                canImportanceFlag
            )
        }
}
