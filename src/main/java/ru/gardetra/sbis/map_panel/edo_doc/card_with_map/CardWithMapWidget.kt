package ru.gardetra.sbis.map_panel.edo_doc.card_with_map

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Widget

/** Виджет, объединяющий стандартную карточку и карту. */
interface CardWithMapWidget : Widget
