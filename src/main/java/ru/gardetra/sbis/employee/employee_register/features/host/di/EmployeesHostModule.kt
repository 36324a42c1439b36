/*
 * Provides the host-scoped objects: a repository over the CRUD controller, the MVI store factory,
 * the folders router and the list view pools. Each provider is scoped, so one instance lives per
 * host component.
 */
package ru.gardetra.sbis.employee.employee_register.features.host.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Lazy
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee.employee_register.R
import ru.gardetra.sbis.employee.employee_register.features.content.data.EmployeesRepository
import ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.EmployeesListPoolsHolder
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.EmployeesHostFragmentRouter
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostComponentProviderImpl
import ru.gardetra.sbis.employee.employee_register.features.host.ui.routing.HostStoreProviderImpl
import ru.gardetra.sbis.employees.generated.CrudEmployeesController
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль Дагера для зависимостей хоста.
 */
@Module
@ExcludeFromCoverageGenerated
internal class EmployeesHostModule {

    /**
     * The controller is passed as Lazy, so CrudEmployeesController.instance() runs only when the
     * repository first asks for it, not when the repository is built.
     */
    @Provides
    @EmployeesHostFragmentScope
    fun provideRepository(controller: Lazy<CrudEmployeesController>): EmployeesRepository =
        EmployeesRepository(controller)

    @Provides
    @EmployeesHostFragmentScope
    fun provideController(): CrudEmployeesController = CrudEmployeesController.instance()

    @Provides
    @EmployeesHostFragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The router places folder fragments into the employees_host_folders_container view and takes
     * its component and store providers from the graph.
     */
    @Provides
    @EmployeesHostFragmentScope
    fun provideRouter(componentProvider: HostComponentProviderImpl, storeProvider: HostStoreProviderImpl) =
        EmployeesHostFragmentRouter(R.id.employees_host_folders_container, componentProvider, storeProvider)

    /**
     * The view pools are built with the context from the graph, and there is one holder per host
     * component.
     */
    @EmployeesHostFragmentScope
    @Provides
    fun provideViewPool(context: Context) = EmployeesListPoolsHolder(context)
}
