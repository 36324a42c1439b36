/*
 * Supplies the host component's dependencies: a salary repository built on the generated salary
 * controller, the MVI store, a default store factory, and the store again as the intent handler.
 * Every provider is marked SalaryMasterDetailScope, so each component builds at most one instance
 * of each.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation_common.common.IntentHandler
import ru.gardetra.sbis.motivation_common.mvi.provideStore
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.SalaryMasterDetailHostFragment
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.Intent
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStore
import ru.gardetra.sbis.motivation_screens.features.salary.master_detail_host.store.SalaryMasterDetailHostStoreFactory
import ru.gardetra.sbis.motivation_screens.features.salary.salary_list.data.SalaryRepository
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class SalaryMasterDetailHostModule {

    @Provides
    @SalaryMasterDetailScope
    fun provideSalaryRepository() = SalaryRepository(SalaryController.instance())

    /**
     * The store is obtained through fragment.provideStore, keyed by the store class. The lambda
     * creates the store through SalaryMasterDetailHostStoreFactory with the given stateKeeper.
     */
    @Provides
    @SalaryMasterDetailScope
    fun provideStore(
        fragment: SalaryMasterDetailHostFragment,
        storeFactory: SalaryMasterDetailHostStoreFactory
    ): SalaryMasterDetailHostStore =
        fragment.provideStore(SalaryMasterDetailHostStore::class) { stateKeeper -> storeFactory.create(stateKeeper) }

    /**
     * Binds the MVIKotlin StoreFactory for any dependency in this graph that requests one.
     */
    @Provides
    @SalaryMasterDetailScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Returns the same scoped store instance, so intents sent through IntentHandler reach that
     * store.
     */
    @Provides
    @SalaryMasterDetailScope
    fun provideIntentHandler(store: SalaryMasterDetailHostStore): IntentHandler<Intent> = store
}
