/*
 * Adapts a generic DocCardView into a PenaltyView. The root is read from the wrapped card view on
 * each access. Bind forwards the state owner to bindToCardView with a default toolbar icon colour
 * and a forced dark list background.
 */
@file:JvmName("PenaltyViewKt")

package ru.gardetra.sbis.penalty.impl.widget

import android.view.View
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.edo.doc.card.view.bindToCardView
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

internal fun PenaltyScope.createView(cardView: DocCardView): PenaltyView {
    return object : PenaltyView {
        override val root: View
            get() = cardView.root

        override fun bind(uiHost: UIHost, stateOwner: DocCardStateOwner<TrafficPoliceFineCard>) {
            stateOwner.bindToCardView(
                uiHost = uiHost,
                cardView = cardView,
                toolbarButtonIconColor = IconColor.DEFAULT.getValue(uiHost.screenContext),
                forcedListBackgroundColor = ForceBackgroundColor.DARK,
            )
        }
    }
}
