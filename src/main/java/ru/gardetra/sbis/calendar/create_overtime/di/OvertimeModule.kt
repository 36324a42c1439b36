/*
 * Provides the overtime graph's dependencies, each cached once per component because of
 * `OvertimeScope`. Providers that take the bound `Fragment` use it as the view model owner or for
 * its context via `requireContext`. Those calls throw `IllegalStateException` if the fragment is
 * not attached when they run. The remaining providers either build plain objects or read shared
 * instances from the calendar event cards provider and plugin.
 */
package ru.gardetra.sbis.calendar.create_overtime.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeRouter
import ru.gardetra.sbis.calendar.create_overtime.ui.OvertimeRouterImpl
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModelFactory
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionSelectionUseCaseImpl
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль для создания зависимостей с областью переработок.
 */
@Module
internal class OvertimeModule {

    /**
     * `ViewModelProvider` returns the view model already held by this fragment's store if one
     * exists. `setAnyAvailable(true)` is applied to that same instance each time this provider
     * runs.
     */
    @Provides
    @OvertimeScope
    fun provideEmployeePositionSelectionViewModel(
        factory: EmployeePositionSelectionViewModelFactory,
        fragment: Fragment
    ): EmployeePositionSelectionViewModel {
        return ViewModelProvider(fragment, factory)
            .get(EmployeePositionSelectionViewModel::class.java).apply {
                setAnyAvailable(true)
            }
    }

    @Provides
    @OvertimeScope
    fun provideEmployeePositionSelectionViewModelFactory(fragment: Fragment): EmployeePositionSelectionViewModelFactory {
        // Needs an attached fragment, because `requireContext` throws otherwise.
        return EmployeePositionSelectionViewModelFactory(fragment.requireContext())
    }

    /**
     * The JVM name of this internal function is fixed to a module-suffixed form.
     */
    @OvertimeScope
    @Provides
    @JvmName("provideLoadEmployeePositionsUseCase\$create_overtime_release")
    internal fun provideLoadEmployeePositionsUseCase(

    ): LoadEmployeePositionsUseCase {
        return LoadEmployeePositionSelectionUseCaseImpl()
    }

    @Provides
    @OvertimeScope
    fun provideLoginInterface(): LoginInterface {
        // The login interface is taken from the shared event cards component rather than created
        // here.
        return CalendarEventCardsComponentProvider.get().loginInterface
    }

    @Provides
    @OvertimeScope
    fun provideStoreFactory(): StoreFactory {
        // The default MVIKotlin store factory, created once per component.
        return AndroidStoreFactory.default()
    }

    @Provides
    @OvertimeScope
    fun provideRouter(): OvertimeRouter {
        // This is an unchecked cast: if the provider yields another type, a `ClassCastException`
        // is thrown here.
        val feature =
            CalendarEventCardsPlugin.sbisPeriodPickerFeatureProvider.get() as SbisPeriodPickerFeature
        return OvertimeRouterImpl(
            feature
        )
    }

    @Provides
    @OvertimeScope
    fun provideContext(fragment: Fragment): ResourceProvider {
        // Wraps the fragment's context, so it shares the attachment requirement above.
        return ResourceProvider(fragment.requireContext())
    }

}
