package ru.gardetra.sbis.penalty.impl.host.with_map

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/** Скоуп карточки штрафа с картой. */
internal class PenaltyWithMapScope(
    /** Хост интерфейса. */
    val uiHost: UIHost
)
