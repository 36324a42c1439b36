/*
 * Dagger module that supplies the month-mode picker's dependencies. Each is scoped to
 * MonthModePeriodPickerScope, so one instance is shared within that scope. The resource provider
 * feeds the calendar storage repository. The store factory and the result keys provider are built
 * on their own, the latter from the base of the injected transfer model.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di

import android.content.Context

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.period_picker.SbisPeriodPickerPlugin
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.domain.CalendarStorageRepository
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.store.CalendarRequestResultKeysProvider
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Устанавливает зависимости в виде синглтонов.
 */
@Module
internal class MonthModePeriodPickerModule {

    @Provides
    @MonthModePeriodPickerScope
    fun provideResourceProvider(context: Context): ResourceProvider {
        // A provider registered on SbisPeriodPickerPlugin takes priority. A new one is built from
        // the injected Context only when that provider or its value is null.
        return SbisPeriodPickerPlugin.resourceProvider?.get()
            ?: ResourceProvider(context)

    }

    @Provides
    @MonthModePeriodPickerScope
    fun provideCalendarStorageRepository(resourceProvider: ResourceProvider): CalendarStorageRepository{
        return CalendarStorageRepository(resourceProvider)
    }

    @Provides
    @MonthModePeriodPickerScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
    

    @Provides
    @MonthModePeriodPickerScope
    fun provideResultKeysProvider(
        transferModel: CompactPickerTransferModel
    ): CalendarRequestResultKeysProvider {
        return CalendarRequestResultKeysProvider.from(transferModel.base)
    }
}
