package ru.gardetra.sbis.penalty.impl.widget

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost

/**
 * Scope, содержащий зависимости для отображения вьюшки [PenaltyView].
 *
 * @property uiHost родительский контекст отображения.
 */
internal class PenaltyScope(
    val uiHost: UIHost,
)
