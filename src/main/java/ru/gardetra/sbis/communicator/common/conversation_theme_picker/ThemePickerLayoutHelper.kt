/*
 * Builds the theme-picker card's layout in code: it empties the ConstraintLayout, adds seven
 * views, clones their constraints, connects them by id and applies the result. The avatar view and
 * its placeholder are pinned at the same top-start spot with an Offset.S margin. Beside the
 * avatar, the title and subtitle form a packed vertical chain spanning the avatar's height. The
 * incoming cloud sits below the subtitle, and the outgoing cloud sits below the incoming one,
 * pinned to the parent's bottom. The header spans the full width from the top down to the incoming
 * cloud.
 */
package ru.gardetra.sbis.communicator.common.conversation_theme_picker

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.design.cloud_view.CloudView
import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.SbisEditText
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Every view passed in must have an id, because ConstraintSet.clone throws when a child has none.
 * The ids must also be distinct, since every constraint below is addressed by id.
 */
internal fun ConstraintLayout.configureCardContent(
    headerView: View,
    personCollageView: PersonCollageView,
    personCollagePlaceholder: View,
    titleEditText: SbisEditText,
    subtitle: SbisTextView,
    incoming: CloudView,
    outcome: CloudView,
) {
    val constraintSet = ConstraintSet()
    // Clearing first means a repeated call adds each view exactly once. Without it, adding a view
    // that already has a parent would fail.
    removeAllViews()
    // The header is added first, so it is drawn beneath the avatar and text that overlap it.
    addView(headerView)
    addView(personCollageView)
    addView(personCollagePlaceholder)

    addView(titleEditText)
    addView(subtitle)
    addView(incoming)
    addView(outcome)
    // Cloning must come after addView, so that the set holds entries for all seven ids.
    constraintSet.clone(this)

    val padding = Offset.S.getDimenPx(context)
    constraintSet.connect(
        personCollageView.id,
        TOP,
        PARENT_ID,
        TOP,
        padding
    )
    constraintSet.connect(
        personCollageView.id,
        START,
        PARENT_ID,
        START,
        padding
    )

    constraintSet.connect(
        personCollagePlaceholder.id,
        TOP,
        PARENT_ID,
        TOP,
        padding
    )
    constraintSet.connect(
        personCollagePlaceholder.id,
        START,
        PARENT_ID,
        START,
        padding
    )

    // The title's top, together with the subtitle's bottom below, anchors the pair to the avatar's
    // vertical extent; the chain at the end packs them between those anchors.
    constraintSet.connect(
        titleEditText.id,
        TOP,
        personCollageView.id,
        TOP
    )
    constraintSet.connect(
        titleEditText.id,
        BOTTOM,
        subtitle.id,
        TOP
    )
    // The title is anchored only to personCollageView, not to the placeholder, which shares its
    // position.
    constraintSet.connect(
        titleEditText.id,
        START,
        personCollageView.id,
        END,
        Offset.XS.getDimenPx(context)
    )
    constraintSet.connect(
        titleEditText.id,
        END,
        PARENT_ID,
        END,
        padding
    )

    constraintSet.connect(
        subtitle.id,
        TOP,
        titleEditText.id,
        BOTTOM
    )
    constraintSet.connect(
        subtitle.id,
        BOTTOM,
        personCollageView.id,
        BOTTOM
    )
    constraintSet.connect(
        subtitle.id,
        START,
        titleEditText.id,
        START
    )
    constraintSet.connect(
        subtitle.id,
        END,
        PARENT_ID,
        END,
        padding
    )
    // The chain is packed with null weights, so the title and subtitle stay together as a group,
    // centred against the avatar's top and bottom.
    constraintSet.createVerticalChain(
        personCollageView.id,
        TOP,
        personCollageView.id,
        BOTTOM,
        intArrayOf(titleEditText.id, subtitle.id),
        null,
        ConstraintSet.CHAIN_PACKED
    )

    // The incoming cloud spans the full width with no margins.
    constraintSet.connect(
        incoming.id,
        START,
        PARENT_ID,
        START
    )
    constraintSet.connect(
        incoming.id,
        END,
        PARENT_ID,
        END
    )
    constraintSet.connect(
        incoming.id,
        TOP,
        subtitle.id,
        BOTTOM,
        padding
    )

    constraintSet.connect(
        outcome.id,
        START,
        PARENT_ID,
        START
    )
    // The outgoing cloud has an Offset.L end margin and no start margin.
    constraintSet.connect(
        outcome.id,
        END,
        PARENT_ID,
        END,
        Offset.L.getDimenPx(context)
    )
    constraintSet.connect(
        outcome.id,
        TOP,
        incoming.id,
        BOTTOM
    )
    // Pinning the outgoing cloud to the parent bottom closes the vertical constraint chain from
    // the top of the card to its bottom.
    constraintSet.connect(
        outcome.id,
        BOTTOM,
        PARENT_ID,
        BOTTOM
    )

    // The header has no height constraint of its own. Its bottom sits at the incoming cloud's top,
    // so it covers the avatar row and the Offset.S gap below the subtitle.
    constraintSet.connect(
        headerView.id,
        TOP,
        PARENT_ID,
        TOP
    )
    constraintSet.connect(
        headerView.id,
        START,
        PARENT_ID,
        START
    )
    constraintSet.connect(
        headerView.id,
        END,
        PARENT_ID,
        END
    )
    constraintSet.connect(
        headerView.id,
        BOTTOM,
        incoming.id,
        TOP
    )
    // Applying the set replaces the children's existing constraints with the ones built here.
    constraintSet.applyTo(this)
}
