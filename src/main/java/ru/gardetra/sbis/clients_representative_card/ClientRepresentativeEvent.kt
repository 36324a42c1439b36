package ru.gardetra.sbis.clients_representative_card

/**
 * События фичи, предоставленного представителя клиента, публикуемые в [ClientRepresentativeComponent]
 * для доступа снаружи плагина.
 */
sealed interface ClientRepresentativeEvent {
    /**
     * Описывает событие успешного создания представителя.
     */
    data object RepresentativeCreated : ClientRepresentativeEvent
}
