/*
 * Dagger bindings for the dialog's repository and MVI store factory, each kept as a single
 * instance per EarlyAdvanceScope component.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data.EarlyAdvanceRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class EarlyAdvanceModule {

    @Provides
    @EarlyAdvanceScope
    fun provideRepository(): EarlyAdvanceRepository {
        // The repository wraps the SalaryController instance, and the scope makes one component
        // share a single repository.
        return EarlyAdvanceRepository(SalaryController.instance())
    }

    @Provides
    @EarlyAdvanceScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
