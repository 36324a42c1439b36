package ru.gardetra.sbis.clients_feature.data

/**
 * Стили, в которых может отображаться настраиваемый хэдер клиентов
 *
 */

enum class ClientsHeaderStyle {
    DEFAULT,
    ADDITIONAL
}
