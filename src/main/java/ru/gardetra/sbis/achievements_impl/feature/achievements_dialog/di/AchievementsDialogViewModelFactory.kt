/*
 * ViewModel factory for the dialog that Dagger builds with the bound open arguments and the parent
 * section's entity, and hands to the fragment's ViewModelProvider.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity

@AchievementsDialogScope
internal class AchievementsDialogViewModelFactory @Inject constructor(
    private val openArgs: OpenRewardDialogEvent,
    private val entity: AchievementsSectionEntity
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: an AchievementsDialogViewModel is always built, and the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AchievementsDialogViewModel(
            openArgs,
            entity
        ) as T

}
