/*
 * Dagger module that supplies the year mode's dependencies, each bound to
 * `YearModePeriodPickerScope`. The `ResourceProvider` built here is the one passed into
 * `CalendarStorageRepository`. The result keys come only from the transfer model's `base`, and the
 * MVI store factory is the default Android one.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di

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

@Module
internal class YearModePeriodPickerModule {

    @YearModePeriodPickerScope
    @Provides
    fun provideCalendarStorageRepository(
        resourcesProvider: ResourceProvider
    ): CalendarStorageRepository {
        return CalendarStorageRepository(resourcesProvider)
    }

    @YearModePeriodPickerScope
    @Provides
    fun provideResourceProvider(appCtx: Context): ResourceProvider {
        // Uses the plugin's provider when both `resourceProvider` and its `get()` are non-null;
        // otherwise it builds one from the application context.
        return SbisPeriodPickerPlugin.resourceProvider?.get()
            ?: ResourceProvider(appCtx)
    }

    @Provides
    @YearModePeriodPickerScope
    fun provideResultKeysProvider(
        transferModel: CompactPickerTransferModel
    ): CalendarRequestResultKeysProvider {
        return CalendarRequestResultKeysProvider.from(transferModel.base)
    }

    @Provides
    @YearModePeriodPickerScope
    fun provideStoreFactory(): StoreFactory {
        return AndroidStoreFactory.default()
    }
}
