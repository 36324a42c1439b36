package ru.gardetra.sbis.design.application_redirection.api

import android.content.Context
import android.os.Parcelable

import ru.gardetra.sbis.apps_service_decl.model.MarketData

/**
 * Интерфейс, который должно реализовать приложение, в котором поиск установленных приложений
 * из предоставленного списка находится не на платформе.
 *
 * Должен быть parcelable.
 * @see AppsService
 */
interface MarketListDataProvider : Parcelable {

    /**
     * Функция получения станных о стор/ах по наличию приложений,
     * отсортированных по приоритету установки.
     * Поиск установленных приложений из предоставленного списка находится не на платформе.
     * @param context - android context.
     */
    suspend fun getMarketListData(context: Context): List<MarketData>
}
