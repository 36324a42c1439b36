/*
 * Supplies the list of markets for update redirection by asking the interactor of the shared
 * singleton component; the class holds no state of its own.
 */
package ru.gardetra.sbis.v_checker.data

import android.content.Context
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.design.application_redirection.api.MarketListDataProvider
import ru.gardetra.sbis.v_checker.SingletonComponentProvider

/**
 * DataProvider для списка ресурсов для обновлений
 */
@Parcelize
class MarketsDataSource : MarketListDataProvider {
    /**
     * Each call looks up the component again through SingletonComponentProvider.get(), so that
     * component must be available before the list is requested.
     */
    override suspend fun getMarketListData(context: Context): List<MarketData> = SingletonComponentProvider.get().interactor.getMarkets()
}
