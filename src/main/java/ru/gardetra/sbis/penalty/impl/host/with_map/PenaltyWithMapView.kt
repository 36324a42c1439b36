package ru.gardetra.sbis.penalty.impl.host.with_map

import ru.gardetra.sbis.map_panel.edo_doc.card_with_map.CardWithMapView

/** Представление карточки штрафа с картой. */
internal interface PenaltyWithMapView : CardWithMapView
