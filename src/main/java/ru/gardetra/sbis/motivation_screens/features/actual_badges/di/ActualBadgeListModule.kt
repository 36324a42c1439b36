/*
 * Supplies the badge list's data layer and MVI store factory, each created once per
 * ActualBadgeListScope component. The two platform controllers are wrapped by passing a lambda to
 * DependencyProvider.create. The repository receives those providers plus the mapper, not
 * controller instances.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.motivation.generated.MotivationController
import ru.gardetra.sbis.motivation.generated.PermissionController
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.ActualBadgeListMapper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class ActualBadgeListModule {

    @Provides
    @ActualBadgeListScope
    fun providePermissionController() = DependencyProvider.create {
        PermissionController.instance()
    }

    @Provides
    @ActualBadgeListScope
    fun provideController() = DependencyProvider.create {
        MotivationController.instance()
    }

    @Provides
    @ActualBadgeListScope
    fun provideMapper() = ActualBadgeListMapper()

    /**
     * Dagger fills these parameters from the scoped providers above, so within one component the
     * repository shares the same mapper and provider instances.
     */
    @Provides
    @ActualBadgeListScope
    fun provideRepository(
        controller: DependencyProvider<MotivationController>,
        permissionController: DependencyProvider<PermissionController>,
        mapper: ActualBadgeListMapper,
    ) = ActualBadgeListRepository(
        controller = controller,
        permissionController = permissionController,
        mapper = mapper
    )

    /**
     * DefaultStoreFactory is wrapped in AndroidStoreFactory, and callers see only the StoreFactory
     * interface.
     */
    @Provides
    @ActualBadgeListScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
}
