/*
 * Supplies the fragment-scoped objects for SalaryCalendarHostFragment's graph: a view model, the
 * factory that builds it, a command runner, and a router built on that runner. provideViewModel
 * passes the custom factory to ViewModelProvider, so the model is kept in the fragment's
 * ViewModelStore rather than rebuilt for each injection. The factory captures the fragment and
 * RxBus and reads the tablet flag only when it actually creates the model. Within one component,
 * the router and any other consumer of BaseCommandRunner<Lifecycle> receive the same runner
 * instance.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostFragment
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.SalaryCalendarHostViewModel
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.ui.host.navigation.MotivationHostRouter
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Dagger модуль главной страницы
 */
@Module
internal class SalaryHostModule {

    @FragmentScope
    @Provides
    fun provideViewModel(fragment: SalaryCalendarHostFragment, factory: ViewModelProvider.Factory): SalaryCalendarHostViewModel {
        // ViewModelProvider returns the model already stored for this fragment if there is one, so
        // the factory runs only on the first request per store.
        return ViewModelProvider(fragment, factory).get(SalaryCalendarHostViewModel::class.java)
    }

    @FragmentScope
    @Provides
    fun provideViewModelFactory(fragment: SalaryCalendarHostFragment, bus: RxBus): ViewModelProvider.Factory {
        // Фабрика всегда создаёт вью модель зарплатного хоста, независимо от запрошенного класса
        return object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // isTablet is evaluated at creation time; a model that is reused keeps the value
                // it was built with.
                return SalaryCalendarHostViewModel(bus, fragment.isTablet()) as T
            }
        }
    }

    @FragmentScope
    @Provides
    fun provideCommandRunner(): BaseCommandRunner<Lifecycle> {
        return BaseCommandRunner()
    }

    @FragmentScope
    @Provides
    fun provideRouter(runner: BaseCommandRunner<Lifecycle>, fragment: SalaryCalendarHostFragment): MotivationRouter {
        // The router wraps the scoped runner, so the commands it issues go through the same runner
        // instance as everything else in this component.
        return MotivationHostRouter(runner, fragment)
    }
}
