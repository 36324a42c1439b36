package ru.gardetra.sbis.map_panel.edo_doc.card_with_map

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Скоуп карточки с картой.
 * @property uiHost UI-хост
 */
class CardWithMapScope(val uiHost: UIHost)
