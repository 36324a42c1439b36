package ru.gardetra.sbis.design.application_redirection.view.marketlist.list

/**
 * Модель данных в ленте.
 *
 */
sealed interface MarketDataListItem {

    /**
     * Данные из ленты.
     */
    data class Default(
        val link: String,
        val name: String,
        val icon: String?
    ) : MarketDataListItem

    /**
     * Заглушка для отображения в ленте со скелетоном.
     */
    data object Stub : MarketDataListItem
}
