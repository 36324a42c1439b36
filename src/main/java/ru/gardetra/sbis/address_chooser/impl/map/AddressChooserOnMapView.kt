/*
 * Builds the map screen's layout in code as a FrameLayout with three full-size children added in
 * order: the map container, a transparent top navigation bar with a back button, and an overlay
 * container that starts hidden. Later children draw on top, so the bar sits over the map, and a
 * visible overlay covers both. The containers get resource ids so fragment transactions can target
 * them.
 */
package ru.gardetra.sbis.address_chooser.impl.map

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ru.gardetra.sbis.address_chooser.R
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

internal class AddressChooserOnMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order, so this order of addView calls sets the
     * drawing order.
     */
    val mapContainer = createMapContainer().also(::addView)
    val navigationView : SbisTopNavigationView = createNavigationView().also(::addView)
    val overlayContainer : FrameLayout = createOverlayContainer().also(::addView)

companion object {
    // Sets MATCH_PARENT layout params and makes the view focusable in touch mode so the hosting
    // fragment can request focus on it.
    fun create(context: Context): AddressChooserOnMapView {
        val view = AddressChooserOnMapView(context)
            .apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        view.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }
        return view
    }
}


    private fun createMapContainer(): FrameLayout {
        return FrameLayout(context).apply {
            // A fixed id lets a fragment transaction replace into this container and lets restored
            // child fragments find it again.
            id = R.id.address_chooser_map_fragment_container
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun createNavigationView(): SbisTopNavigationView {
        return SbisTopNavigationView(context).apply {
            showBackButton = true
            // Transparent so the map stays visible under the bar.
            setBackgroundColor(Color.TRANSPARENT)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT,
            )
        }
    }

    private fun createOverlayContainer(): FrameLayout {
        return FrameLayout(context).apply {
            id = R.id.address_chooser_map_fragment_overlay
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            // Stays hidden until the hosting fragment opens an overlay fragment.
            isVisible = false
        }

    }

}
