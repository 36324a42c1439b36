/*
 * Builds the milestones view model in two steps. It first creates a factory from the processed
 * milestones, the repository and a photo size in pixels, then looks the view model up through
 * ViewModelProvider under a derived key, so the instance lives in the fragment's ViewModelStore.
 */
package ru.gardetra.sbis.tasks.create.milestones

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Модуль для DI [MilestonesComponent] для сборки зависимостей view-model для экрана с списком этапов.
 */
@Module
class MilestonesModule {

    @Provides
    @ScreenScope
    fun provideMilestonesViewModelFactory(
        @JvmSuppressWildcards processedMilestones: List<MilestoneShort>,
        milestonesFragment: MilestonesFragment,
        milestonesRepository: MilestonesRepository
    ): MilestonesViewModelFactory {
        return MilestonesViewModelFactory(
            processedMilestones,
            milestonesRepository,
            milestonesFragment.requireContext().resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_size)
        )
    }

    @Provides
    @Named(MilestonesComponent.UNIQUE_KEY)
    @ScreenScope
    fun provideUniqueKey(
        uniqueKey: String
    ): String = "$uniqueKey|MILESTONES"

    @Provides
    @ScreenScope
    fun provideMilestonesViewModel(
        milestonesFragment: MilestonesFragment,
        milestonesViewModelFactory: MilestonesViewModelFactory,
        @Named(MilestonesComponent.UNIQUE_KEY)
        milestonesUniqueKey: String
    ): MilestonesViewModel {
        val provider = ViewModelProvider(milestonesFragment, milestonesViewModelFactory)
        return provider.get(milestonesUniqueKey, MilestonesViewModel::class.java)
    }
}
