/*
 * Wraps the content of SwipeBackAware activities in a SwipeBackLayout dragged from the left edge,
 * placed inside a FrameLayout whose background is dimmed as the layout moves. Each wrapped
 * activity gets a Controller in the shared controllers map, which the find extensions read. The
 * entry is removed on ON_DESTROY, and the map's weak keys do not keep an activity alive. Other
 * activities get their content back unchanged and no controller.
 */
package ru.gardetra.sbis.base_components.activity.swipeback

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ru.gardetra.sbis.design.swipeback.R
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.entrypoint_guard.activity.ActivityAssistant
import java.util.WeakHashMap

/**
 * Фабрика корневого контейнера активити точек входа: содержимое активити [SwipeBackAware]
 * помещается в [SwipeBackLayout], остальные активити получают содержимое как есть.
 */
class SwipeBackContainerFactory : ActivityAssistant.RootContainerFactory {

    override fun create(activity: AppCompatActivity, content: FrameLayout): View {
        if (activity !is SwipeBackAware) return content
        val layout = SwipeBackLayout(activity).apply {
            setDragEdge(SwipeBackLayout.DragEdge.LEFT)
            addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // With strategy DISABLED the layout is still built and a controller is still
            // registered; only swiping is turned off.
            isEnabled = activity.strategy == SwipeBackAware.Strategy.ENABLED
        }
        val background = FrameLayout(activity).apply {
            addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        controllers[activity] = Controller(layout, background)
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) controllers.remove(activity)
        })
        return background
    }

    /** Контроллер, затемняющий фон под смахиваемым слоем. */
    private class Controller(
        override val swipeBackLayout: SwipeBackLayout,
        private val background: View
    ) : SwipeBackController {

        private val dimmColor = ContextCompat.getColor(background.context, R.color.swipe_back_dimm_background_color)

        override fun animateSwipe(fraction: Float) {
            // Alpha falls linearly as the layout moves away: with a dim colour of alpha 128,
            // fraction 0.25 gives 96 and fraction 1 gives 0. Values outside 0–1 are clamped first.
            val alpha = (Color.alpha(dimmColor) * (1f - fraction.coerceIn(0f, 1f))).toInt()
            background.setBackgroundColor(ColorUtils.setAlphaComponent(dimmColor, alpha))
        }

        override fun setDragEdge(enabled: Boolean) {
            // Swiping is switched off by setting the edge to NONE, not by changing isEnabled, so
            // the strategy's enabled state is left as it was.
            swipeBackLayout.setDragEdge(if (enabled) SwipeBackLayout.DragEdge.LEFT else SwipeBackLayout.DragEdge.NONE)
        }
    }

    internal companion object {
        /** Контроллеры активити, корневой контейнер которых создан фабрикой. */
        val controllers: MutableMap<AppCompatActivity, SwipeBackController> = WeakHashMap()
    }
}
