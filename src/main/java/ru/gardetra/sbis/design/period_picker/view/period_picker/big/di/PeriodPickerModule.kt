/*
 * Supplies two bindings to the big picker graph, both under PeriodPickerScope: a router built from
 * the injected transfer model, and the default Android MVIKotlin store factory. Under that scope,
 * each component instance reuses one router and one store factory.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль Dagger для предоставления зависимостей на экране большого контрола выбора периода.
 */
@Module
internal class PeriodPickerModule {

    @Provides
    @PeriodPickerScope
    fun providePeriodPickerRouter(model: BigPickerTransferModel): PeriodPickerRouter {
        return PeriodPickerRouter(model)
    }

    @Provides
    @PeriodPickerScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
