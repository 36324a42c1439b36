package ru.gardetra.sbis.clients_feature.di

/**
 * Поля клиента, отображаемые в списке реестра клиентов в доп. информации о клиенте.
 */
enum class DisplayedField {

    /**
     * Constant order is declaration order; INN alone is the single-selection default.
     */
    INN,

    KPP,

    TAGS

}
