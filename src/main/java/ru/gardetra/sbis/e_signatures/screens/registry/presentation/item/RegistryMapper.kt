package ru.gardetra.sbis.e_signatures.screens.registry.presentation.item

/** Максимальное количество детально отображаемых сертификатов. */
private const val MAX_DETAILED_CERTIFICATE_ENTITY_VIEW_COUNT = 2
