/*
 * Dagger wiring for the milestones MVI store at screen scope. The incoming key gets a
 * store-specific suffix. A DefaultStoreFactory and a MilestonesStoreFactory are built from the
 * injected selected milestones and repository. The person photo size is read in pixels from the
 * fragment's resources. The store itself is then obtained through fragment.provideStore under the
 * suffixed key, and the factory does the building.
 */
package ru.gardetra.sbis.tasks.create.milestones.mvi

import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Dependency injection module for milestones MVI store.
 */
@Module
internal class MilestonesMviModule {

    /**
     * Provide unique key for DI.
     */
    @Provides
    @Named("MILESTONES_MVI_COMPONENT_UNIQUE_KEY")
    @ScreenScope
    fun provideUniqueKey(key: String): String =
        "$key|MILESTONES_MVI"

    /**
     * Provide milestones store.
     */
    @Provides
    @ScreenScope
    fun provideMilestonesStore(
        @Named("MILESTONES_MVI_COMPONENT_UNIQUE_KEY")
        uniqueKey: String,
        factory: MilestonesStoreFactory,
        fragment: MilestoneFragment,
    ): Store<MilestonesIntent, MilestonesState, MilestonesLabel> {
        // The lambda receives the StateKeeper that provideStore hands over and passes it to
        // factory.create. uniqueKey is the injected key with "|MILESTONES_MVI" appended, so a key
        // "abc" becomes "abc|MILESTONES_MVI".
        return fragment.provideStore(uniqueKey) { factory.create(it) }
    }

    /**
     * Provide store factory.
     */
    @Provides
    @ScreenScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * Provide [MilestonesStoreFactory].
     */
    @Provides
    @ScreenScope
    fun provideMilestonesStoreFactory(
        storeFactory: StoreFactory,
        fragment: MilestoneFragment,
        selectedMilestones: List<MilestoneShort>,
        repository: MilestonesRepository,
    ): MilestonesStoreFactory = MilestonesStoreFactory(
        storeFactory = storeFactory,
        selectedMilestones = selectedMilestones,
        milestonesRepository = repository,
        personViewImageSize = fragment.resources.getDimensionPixelSize(
            R.dimen.design_profile_sbis_person_view_photo_medium_size
        ),
    )
}
