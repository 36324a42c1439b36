/*
 * Declares the penalty card view contract: a root View to embed, and a bind step that connects it
 * to a UI host and a fine card state owner.
 */
package ru.gardetra.sbis.penalty.impl.widget

import android.view.View
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

internal interface PenaltyView {

    /**
     * Корневая вьюшка
     */
    val root: View

    /**
     * Выполнить биндинг вьюшки.
     *
     * @param uiHost родительский контекст.
     */
    fun bind(uiHost: UIHost, stateOwner: DocCardStateOwner<TrafficPoliceFineCard>)
}
