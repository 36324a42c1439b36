/*
 * Supplies the screen's repository, router and MVIKotlin store factory, each annotated with
 * AdditionalDaysScope so one component reuses a single instance of each.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.AdditionalDaysRepository
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.domain.AdditionalDaysRepositoryImpl
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysRouter
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysRouterImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.CompensationController
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysController

@Module
internal class AdditionalDaysModule {

    /**
     * The repository does not take the two generated controllers directly; each reaches it through
     * a DependencyProvider built from a lambda that calls instance().
     */
    @Provides
    @AdditionalDaysScope
    fun provideRepository(): AdditionalDaysRepository =
        AdditionalDaysRepositoryImpl(
            DependencyProvider.create { ExtDaysController.instance() },
            DependencyProvider.create { CompensationController.instance() }
        )

    @Provides
    @AdditionalDaysScope
    fun provideRouter(): AdditionalDaysRouter =
        AdditionalDaysRouterImpl()

    /**
     * Uses the default AndroidStoreFactory for every store created within this component.
     */
    @Provides
    @AdditionalDaysScope
    fun provideStoreFactory(): StoreFactory =
        AndroidStoreFactory.default()
}
