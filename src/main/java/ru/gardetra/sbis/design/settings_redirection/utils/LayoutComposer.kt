/*
 * Supplies ConstraintLayout parameters and root paddings for a three-view layout: a stub view at
 * the top and a cancel/accept button pair below it. create reads the screen orientation once and
 * returns a Landscape or Portrait instance, and each instance builds all of its LayoutParams at
 * construction from the style holder. In both variants, the two buttons constrain to each other
 * and to the parent to form a packed horizontal chain. Their widths fill the chain but never
 * exceed buttonMaxWidth. The variants differ in margins, in how the stub's width is limited and in
 * how the cancel button is placed vertically.
 */
package ru.gardetra.sbis.design.settings_redirection.utils

import android.content.Context
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.settings_redirection.R
import ru.gardetra.sbis.design.theme.res.SbisOffsets

internal sealed interface LayoutComposer {

    /**
     * The padding for the root view; portrait passes only a named bottom value, and landscape
     * passes a single positional value.
     */
    val rootViewDefaultPaddings: SbisOffsets.Paddings

    val stubViewLayoutParams: ConstraintLayout.LayoutParams

    val acceptButtonLayoutParams: ConstraintLayout.LayoutParams

    val cancelButtonLayoutParams: ConstraintLayout.LayoutParams

    /**
     * Создает экземпляр конкретной реализации [LayoutComposer] в зависимости от
     * ориентации экрана (альбомная или портретная).
     * */
    companion object {

        fun create(
            context: Context,
            styleHolder: SettingsRedirectionStyleHolder,
        ): LayoutComposer {
            return if (DeviceConfigurationUtils.isLandscape(context)) {
                Landscape(styleHolder)
            } else {
                Portrait(styleHolder)
            }
        }
    }

    /**
     * The stub keeps its natural size, centred at the top. The accept button hangs below it, and
     * the cancel button follows the accept button's vertical position instead of constraining to
     * the stub.
     */
    private class Landscape(styleHolder: SettingsRedirectionStyleHolder) : LayoutComposer {

        override val rootViewDefaultPaddings: SbisOffsets.Paddings = styleHolder.rootViewDefaultLandscapePaddings

        override val stubViewLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            /* width = */ WRAP_CONTENT,
            /* height = */ WRAP_CONTENT,
        ).apply {
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            topToTop = PARENT_ID
        }

        override val acceptButtonLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            /* width = */ MATCH_CONSTRAINT,
            /* height = */ WRAP_CONTENT,
        ).apply {
            // MATCH_CONSTRAINT lets the button take the space the chain leaves, capped at
            // buttonMaxWidth. For example, in a 1000 px row with a 300 px cap, each button stays
            // at 300 px and the packed chain centres the pair.
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            topToBottom = R.id.design_redirection_stub_view
            startToEnd = R.id.design_redirection_cancel_button
            endToEnd = PARENT_ID
            topMargin = styleHolder.stubButtonVerticalLandscapeOffset
            // In landscape, this is the only horizontal gap between the two buttons, placed on the
            // accept button's left side.
            leftMargin = styleHolder.horizontalButtonOffset
        }

        override val cancelButtonLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            /* width = */ MATCH_CONSTRAINT,
            /* height = */ WRAP_CONTENT,
        ).apply {
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            // ConstraintLayout reads the chain style from the chain head, and cancel is the
            // start-most button, so the packed style must stay on this button.
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            startToStart = PARENT_ID
            // This constraint and the accept button's startToEnd point at each other, which is
            // what forms the chain; removing either one breaks the pairing.
            endToStart = R.id.design_redirection_accept_button
            // With both top and bottom tied to the accept button, cancel is centred vertically on
            // it.
            topToTop = R.id.design_redirection_accept_button
            bottomToBottom = R.id.design_redirection_accept_button
        }
    }

    /**
     * The stub is width-capped and offset from the top, and the accept button is the only view
     * tied to the parent bottom.
     */
    private class Portrait(styleHolder: SettingsRedirectionStyleHolder) : LayoutComposer {

        override val rootViewDefaultPaddings: SbisOffsets.Paddings = styleHolder.rootViewDefaultPortraitPaddings

        override val stubViewLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            /* width = */ WRAP_CONTENT,
            /* height = */ WRAP_CONTENT,
        ).apply {
            // WRAP_CONTENT alone ignores constraints when measuring width. constrainedWidth makes
            // the stub respect the parent edges and, together with the max width below, keeps a
            // wide stub from growing past stubViewPortraitMaxWidth.
            constrainedWidth = true
            matchConstraintMaxWidth = styleHolder.stubViewPortraitMaxWidth
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            topToTop = PARENT_ID
            topMargin = styleHolder.stubViewImageTopPortraitPadding
        }

        override val acceptButtonLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            /* width = */ MATCH_CONSTRAINT,
            /* height = */ WRAP_CONTENT,
        ).apply {
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            topToBottom = R.id.design_redirection_stub_view
            startToEnd = R.id.design_redirection_cancel_button
            // This is the only bottom anchor in portrait; without it, nothing ties the layout's
            // content to the parent's bottom edge.
            bottomToBottom = PARENT_ID
            endToEnd = PARENT_ID
            topMargin = styleHolder.stubButtonVerticalPortraitOffset
            rightMargin = styleHolder.horizontalButtonOffset
        }

        override val cancelButtonLayoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(
            /* width = */ MATCH_CONSTRAINT,
            /* height = */ WRAP_CONTENT,
        ).apply {
            matchConstraintMaxWidth = styleHolder.buttonMaxWidth
            horizontalChainStyle = ConstraintSet.CHAIN_PACKED
            startToStart = PARENT_ID
            endToStart = R.id.design_redirection_accept_button
            // Cancel ties to the stub with the same margin as accept, rather than to the accept
            // button, so both tops align on the stub's bottom.
            topToBottom = R.id.design_redirection_stub_view
            topMargin = styleHolder.stubButtonVerticalPortraitOffset
            rightMargin = styleHolder.horizontalButtonOffset
            leftMargin = styleHolder.horizontalButtonOffset
        }
    }
}
