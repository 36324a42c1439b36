package ru.gardetra.sbis.map_panel.edo_doc.map

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Скоуп для карты.
 * @property uiHost UI-хост
 */
class MapScope(val uiHost: UIHost)
