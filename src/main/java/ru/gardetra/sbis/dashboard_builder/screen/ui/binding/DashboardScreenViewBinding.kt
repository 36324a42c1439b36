/*
 * Builds the dashboard screen's view tree in code and keeps references to its parts. The root
 * FrameLayout holds a vertical content container with the DashboardPlayer and, added after it, a
 * full-size overlay container whose id comes from the navigation id provider. The binding stores
 * itself as a tag on the root, so bind can later recover it from the root or any view containing
 * it. A top navigation view, a scrollable footer and a swipe-back layout can be attached after
 * construction.
 */
package ru.gardetra.sbis.dashboard_builder.screen.ui.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import ru.gardetra.sbis.dashboard_builder.R
import ru.gardetra.sbis.dashboard_builder.screen.ui.navigation.DashboardNavigationContainerIdProvider
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.widget_player.api.WidgetPlaybackLifetime

internal class DashboardScreenViewBinding private constructor(
    val root: ViewGroup,
    navigationContainerIdProvider: DashboardNavigationContainerIdProvider,
    playbackLifetime: WidgetPlaybackLifetime
) {
    val dashboardPlayer: DashboardPlayer
    val overlayNavigationContainer: FrameLayout
    /**
     * Only stored, never added to the tree here; the screen view applies swipe-back availability
     * through it once it is set.
     */
    var swipeBackLayout: SwipeBackLayout? = null
        private set

    /**
     * Read from root on each access; root is a constructor property, so this already works inside
     * init.
     */
    private val context: Context
        get() = root.context

    private val contentContainer: LinearLayout

    init {
        overlayNavigationContainer = FrameLayout(context).apply {
            id = navigationContainerIdProvider.containerFrameId
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        dashboardPlayer = DashboardPlayer(context, playbackLifetime).apply {
            id = R.id.dashboard_screen_scroll_container
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
        contentContainer = LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            orientation = LinearLayout.VERTICAL
        }
        // bind looks up this tag; keying it by a resource id keeps it apart from other tags on the
        // root.
        root.setTag(R.id.dashboard_screen_view_binding, this)
        contentContainer.addView(dashboardPlayer)
        root.addView(contentContainer)
        // Added last, so the overlay's children draw over the content and are offered touches
        // before it.
        root.addView(overlayNavigationContainer)
    }

    /**
     * The first call builds the footer and rebuilds the player's hierarchy; later calls return the
     * same container.
     */
    fun tryGetFooterScrollContainer(): ViewGroup {
        return dashboardPlayer.tryGetFooterContainer()
    }

    fun addSwipeBackLayout(layout: SwipeBackLayout) {
        swipeBackLayout = layout
    }

    /**
     * Clears the container first, so each call replaces the previous footer and at most one footer
     * view is shown.
     */
    fun addScrollableFooter(view: View) {
        tryGetFooterScrollContainer().run {
            removeAllViews()
            addView(view)
        }
    }

    /**
     * The fallback id goes only to views without an id. Index 0 places the view above the player
     * in the vertical layout.
     */
    fun addTopNavigation(view: View) {
        if (view.id == View.NO_ID) {
            view.id = R.id.dashboard_screen_top_navigation
        }
        contentContainer.addView(view, 0)
    }

    companion object {

        fun inflate(
            inflater: LayoutInflater,
            navigationContainerIdProvider: DashboardNavigationContainerIdProvider,
            playbackLifetime: WidgetPlaybackLifetime
        ): DashboardScreenViewBinding {
            // The root gets the fixed id that bind searches for, and an adaptive background color
            // from the theme.
            return FrameLayout(inflater.context)
                .apply {
                    id = R.id.dashboard_screen_root_layout
                    layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                    setBackgroundColor(
                        StyleColor.UNACCENTED.getAdaptiveBackgroundColor(
                            context
                        )
                    )
                }
                .let { DashboardScreenViewBinding(it, navigationContainerIdProvider, playbackLifetime) }
        }

        /**
         * findViewById searches the given view and its descendants, so the root itself or any
         * ancestor of it works. requireNotNull throws IllegalArgumentException when the view is
         * missing, has no tag, or the tag is of another type.
         */
        fun bind(root: View): DashboardScreenViewBinding {
            val binding = root
                .findViewById<View>(R.id.dashboard_screen_root_layout)
                ?.getTag(R.id.dashboard_screen_view_binding)
                    as? DashboardScreenViewBinding

            return requireNotNull(binding) {
                "DashboardScreenViewBinding was not found for this root view $root"
            }
        }
    }
}
