/*
 * Dagger module that builds the dialog's view model. It first takes the section entity from the
 * parent fragment's AchievementsSectionViewModel, then passes it with the factory to a
 * fragment-scoped ViewModelProvider. Both results are cached per dialog scope.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogViewModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionViewModel

@Module
internal class AchievementsDialogModule {

    @Provides
    @AchievementsDialogScope
    fun provideEntity(fragment: AchievementsDialogFragment): AchievementsSectionEntity {
        // The provider is keyed on the parent fragment, so the dialog gets the same
        // AchievementsSectionViewModel and entity as the section screen. requireParentFragment
        // throws if the dialog is not hosted by a parent fragment.
        return ViewModelProvider(fragment.requireParentFragment()).get<AchievementsSectionViewModel>().provideEntity()
    }

    @Provides
    @AchievementsDialogScope
    fun provideViewModel(
        fragment: AchievementsDialogFragment,
        factory: AchievementsDialogViewModelFactory
    ): AchievementsDialogViewModel {
        // With the fragment as owner, an existing AchievementsDialogViewModel is returned across
        // configuration changes. The factory runs only when none is stored yet.
        return ViewModelProvider(fragment, factory).get<AchievementsDialogViewModel>()
    }

}
