package ru.gardetra.sbis.penalty.impl.host.with_map

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.map_panel.edo_doc.card_with_map.CardWithMapScope
import ru.gardetra.sbis.map_panel.edo_doc.card_with_map.CardWithMapView
import ru.gardetra.sbis.map_panel.edo_doc.card_with_map.createView

/** См. [PenaltyWithMapView]. */
internal fun PenaltyWithMapScope.createView(inflater: LayoutInflater, container: ViewGroup?): PenaltyWithMapView =
    object : PenaltyWithMapView, CardWithMapView by CardWithMapScope(uiHost).createView(inflater, container) {}
