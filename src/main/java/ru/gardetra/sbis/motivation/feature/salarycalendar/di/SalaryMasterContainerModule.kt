/*
 * Builds SalaryMasterContainerViewModel directly from RxBus and the named tablet flag, once per
 * FragmentScope component. No ViewModelProvider is involved, so the instance lives as long as the
 * component that created it.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryMasterContainerViewModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

/**
 * Дагер модуль для MasterContainerFragment
 */
@Module
internal class SalaryMasterContainerModule {

    @FragmentScope
    @Provides
    fun provideViewModel(
        rxBus: RxBus,
        @Named("isTablet") isTablet: Boolean
    ): SalaryMasterContainerViewModel {
        return SalaryMasterContainerViewModel(rxBus, isTablet)
    }
}
