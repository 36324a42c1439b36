/*
 * Supplies the repository, the router and the MVI store factory to CompensationComponent. Each
 * provider is scoped, so it creates its object once per component and reuses it afterwards. The
 * repository gets its backend controller through DependencyProvider.create, which receives a
 * lambda, so instance() is not called while the module builds the repository.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain.CompensationRepository
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain.CompensationRepositoryImpl
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationRouter
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationRouterImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.CompensationController

/**
 * Модуль компонента работы со списком компенсаций.
 */
@Module
internal class CompensationModule {

    /**
     * This CompensationController is the generated wtm_doc type, not the UI controller that
     * CompensationComponent declares.
     */
    @CompensationScope
    @Provides
    fun provideRepository(): CompensationRepository = CompensationRepositoryImpl(
        DependencyProvider.create { CompensationController.instance() }
    )

    @CompensationScope
    @Provides
    fun provideRouter(): CompensationRouter = CompensationRouterImpl()

    /**
     * Every store created in one component shares this factory.
     */
    @CompensationScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

}
