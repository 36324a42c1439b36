package ru.gardetra.sbis.apps_service_decl.model

/** Информация об обновлении сервиса склады. */
data class Update(
    /** Наименование обновляемого продукта. */
    val productName: String,
    /** Тип обновления. */
    val type: UpdateType,
    /** Минимальная версия обновления. */
    val minVersion: String?,
    /** Информация о магазинах. */
    val markets: List<MarketData>
)
