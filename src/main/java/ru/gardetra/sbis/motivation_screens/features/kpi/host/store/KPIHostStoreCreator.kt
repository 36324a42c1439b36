/*
 * A parcelable holder of the initial filter that creates the KPI host store for a fragment and
 * finds it again later. getOrCreateStore provides the store. findStore and getSchemeUpdater only
 * look up a store already provided for that fragment, so getOrCreateStore has to run first. The
 * scheme updater turns each chosen scheme into an UpdateScheme intent on that store.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.host.store

import android.os.Parcelable

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.motivation_screens.features.kpi.content.domain.KpiFilter
import ru.gardetra.sbis.motivation_screens.features.kpi.scheme_filter.contract.SchemeUpdater
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Создатель стора, управляющего данными экрана KPI
 */
@Parcelize
class KPIHostStoreCreator(
    private val initialFilter: KpiFilter
) : Parcelable, HostStoreProvider, SchemeUpdater.Provider {

    override fun findStore(fragment: Fragment): KpiHostStore {
        return findStore(fragment, KpiHostStore::class).value
    }

    fun getOrCreateStore(fragment: Fragment): KpiHostStore {
        return AndroidStoreFactory.run {
            // The lambda receives storeKeeper and builds the store from the default store factory
            // and the parcelled initial filter.
            provideStore(fragment, KpiHostStore::class) { storeKeeper ->
                KpiHostStoreFactory(
                    storeFactory = default(),
                    initialFilter = initialFilter
                ).create(storeKeeper)
            }
        }
    }

    override fun getSchemeUpdater(hostFragment: Fragment): SchemeUpdater {
        return findStore(hostFragment).run {
            // Each scheme passed in becomes an UpdateScheme intent, which ignores a scheme equal
            // to the current one.
            SchemeUpdater { scheme -> accept(Intent.UpdateScheme(scheme)) }
        }
    }
}
