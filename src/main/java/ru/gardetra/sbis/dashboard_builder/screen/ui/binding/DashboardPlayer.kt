/*
 * Wraps a WidgetPlayer in a NestedScrollView and exposes the player's API by delegation. At first
 * the player is the only child. The first tryGetFooterContainer call rebuilds the tree into a
 * vertical LinearLayout holding the player and then a footer FrameLayout, moves the player's
 * padding onto that layout and caches the footer. On every measure pass the footer is shown only
 * while the player has a body. Layout requests are suppressed during that change, so toggling
 * visibility inside onMeasure does not schedule another layout.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui.binding

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView

import ru.gardetra.sbis.dashboard_builder.R
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.ScrollingMode
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime
import ru.gardetra.sbis.widget_player.api.WidgetPlayerApi

@SuppressLint("ViewConstructor")
class DashboardPlayer private constructor(
    context: Context,
    private val widgetPlayer: WidgetPlayer
) : NestedScrollView(context), WidgetPlayerApi by widgetPlayer {
    /**
     * Null until tryGetFooterContainer first runs; after that, every later call returns this same
     * container.
     */
    private var footerContainer: ViewGroup? = null

    // Suppresses layout requests while the footer visibility is updated during measuring
    private var lockRequestLayout = false

    init {
        addView(widgetPlayer)
    }

    /**
     * Public constructor; it configures a new player with full width and WRAP_CONTENT height so it
     * can grow inside the scroll view.
     */
    constructor(context: Context, playbackLifetime: WidgetPlaybackLifetime) : this(
        context,
        WidgetPlayer(context, playbackLifetime = playbackLifetime).apply {
            id = R.id.dashboard_screen_widget_player
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            scrollingMode = ScrollingMode.NONE
            navigationPanelPadding = true
        }
    )

    private fun updateFooterVisibility() {
        footerContainer?.isVisible = widgetPlayer.body != null
    }

    /**
     * Holds the flag only while block runs; block runs synchronously because the function is
     * inline.
     */
    private inline fun withLockRequestLayout(block: () -> Unit) {
        lockRequestLayout = true
        block()
        lockRequestLayout = false
    }

    /**
     * Visibility is settled before super.onMeasure, so children are measured with the footer
     * already shown or gone.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        withLockRequestLayout { updateFooterVisibility() }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only requests made while lockRequestLayout is set are dropped; all others reach the
     * framework.
     */
    override fun requestLayout() {
        if (!lockRequestLayout) {
            super.requestLayout()
        }
    }

    fun tryGetFooterContainer(): ViewGroup {
        return footerContainer ?: FrameLayout(context).apply {
            id = R.id.dashboard_screen_footer_scroll_container
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }.also { container ->
            removeAllViews()
            // The removeAllViews just before this line detached the player, so it can be added
            // here; a view that still has a parent cannot be added to another.
            val scrollingContent = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                clipToPadding = false
                clipChildren = false

                // Padding moves from the player to the wrapper. For example, a player padded 16 on
                // each side becomes an unpadded child of a layout padded 16, so the footer sits
                // inside the same insets. Clipping is off so children can draw into that padding.
                setPadding(widgetPlayer.paddingStart, widgetPlayer.paddingTop, widgetPlayer.paddingEnd, widgetPlayer.paddingBottom)
                widgetPlayer.setPadding(0, 0, 0, 0)

                addView(widgetPlayer)
                addView(container)
            }
            addView(scrollingContent, FrameLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
            footerContainer = container
            // Applied at once, so the footer starts hidden when the player has no body yet.
            updateFooterVisibility()
        }
    }
}
