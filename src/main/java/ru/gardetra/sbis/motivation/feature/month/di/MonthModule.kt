/*
 * Dagger module for the month tab host under MonthFragmentScope. It decides once whether the
 * device is a tablet, creates the month repository from Storage, and combines the toolbar and
 * pager view models with storage and configuration into MonthVM. It also defines the qualifier
 * name shared by the command-runner provider and its injection site.
 */
package ru.gardetra.sbis.motivation.feature.month.di

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.motivation.data.Storage
import ru.gardetra.sbis.motivation.feature.month.data.repositories.MonthRepositoryImp
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthConfigurationEntity
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthPagerVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthToolbarVM
import ru.gardetra.sbis.motivation.feature.month.view.vm.host.MonthVM
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope

/**
 * The same constant is used by the provider and the injection site in MonthCurrentModule, so the
 * two names always match.
 */
internal const val MONTH_COMMAND_RUNNER = "MONTH_COMMAND_RUNNER"

/**
 * Модуль вкладки Месяц.
 */
@Module
class MonthModule {

    /** @SelfDocumented **/
    @Provides
    @Named("isTablet")
    @MonthFragmentScope
    fun provideIsTablet(context: Context): Boolean {
        // Computed once per MonthFragmentScope from the application context. The cast requires
        // that context to be an Application, or it throws ClassCastException.
        return DeviceConfigurationInfo(context.applicationContext as Application).isTablet
    }

    /** @SelfDocumented **/
    @Provides
    @MonthFragmentScope
    fun provideMonthRepository(storage: Storage): MonthRepository = MonthRepositoryImp(storage)

    /** @SelfDocumented **/
    @Provides
    @MonthFragmentScope
    fun provideViewModel(
        toolbarVm: MonthToolbarVM,
        pagerVm: MonthPagerVM,
        storage: Storage,
        entity: MonthConfigurationEntity
    ) = MonthVM(toolbarVm, pagerVm, storage, entity)
}
