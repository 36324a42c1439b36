package ru.gardetra.sbis.motivation_screens.features.time_quantum.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Provides

import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.motivation_screens.features.kpi.content.contract.TimeQuantumContentFactory
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.store.TimeQuantumHostStoreFactory
import ru.gardetra.sbis.motivation_screens.features.time_quantum.host.ui.TimeQuantumRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль подключения зависимостей и инструментов для создания хоста временного кванта.
 *
 */
@dagger.Module
internal class Module {

    /**
     * Роутер для календаря выбора периода для KPI.
     */
    @Provides
    @TimeQuantumScope
    @Suppress("FunctionName")
    fun provideRouter(
        pickerFeature: SbisPeriodPickerFeature,
        contentFragmentFactory: TimeQuantumContentFactory
    ): TimeQuantumRouter = TimeQuantumRouter(pickerFeature, contentFragmentFactory)

    /**
     * Фабрика хранилищ для хоста временного кванта.
     */
    @Provides
    @TimeQuantumScope
    @Suppress("FunctionName")
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Фабрика хранилища хоста временного кванта.
     */
    @Provides
    @TimeQuantumScope
    @Suppress("FunctionName")
    fun provideTimeQuantumStoreFactory(
        storeFactory: StoreFactory,
        contentFactory: TimeQuantumContentFactory
    ): TimeQuantumHostStoreFactory = TimeQuantumHostStoreFactory(
        storeFactory,
        contentFactory.initialTitle,
        contentFactory.showBackButton,
    )
}
