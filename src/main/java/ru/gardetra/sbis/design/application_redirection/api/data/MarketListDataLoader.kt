package ru.gardetra.sbis.design.application_redirection.api.data

import android.content.Context

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.design.application_redirection.api.MarketListDataProvider

import timber.log.Timber

/**
 * Загрузчик информации о маркетах по наличию приложений.
 *
 * @param dataProvider - реализация [MarketListDataProvider].
 * @param appContext - android application context.
 * @property ioDispatcher - io диспатчер (например, [Dispatchers.IO]).
 */
internal class MarketListDataLoader(
    private val dataProvider: MarketListDataProvider,
    private val appContext: Context,
    private val ioDispatcher: CoroutineDispatcher,
) : DataLoader<List<MarketData>> {

    /**
     * Any exception from the provider becomes DefaultError. An empty list still counts as Success,
     * and the provider's priority order is kept.
     */
    override suspend fun load(): DataLoaderResult<List<MarketData>> = withContext(ioDispatcher) {
        try {
            val markets = dataProvider.getMarketListData(appContext)
            DataLoaderResult.Success(markets)
        } catch (e: Exception) {
            Timber.e(e, "Не удалось загрузить список маркетов.")
            DataLoaderResult.Error.DefaultError
        }
    }
}
