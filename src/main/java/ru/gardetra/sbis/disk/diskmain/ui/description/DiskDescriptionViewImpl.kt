/*
 * Shows a description frame string inside a WidgetPlayer as an MVI view, and hides the player
 * entirely when the frame is blank. The renderer watches only the frame field of each model, so
 * showing, hiding and reloading the source happen only when that string changes. The player's
 * background colour is set once, at construction, and is not touched again by rendering.
 */
package ru.gardetra.sbis.disk.diskmain.ui.description

import android.content.Context
import android.view.View
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.widget_player.WidgetPlayer
import ru.gardetra.sbis.widget_player.api.WidgetSource

/**
 * Реализация [DiskDescriptionView].
 *
 * @param widgetPlayer - виджет для отображения описания
 *
 */
internal class DiskDescriptionViewImpl(
    private val widgetPlayer: WidgetPlayer
) : BaseMviView<DiskDescriptionViewModel, Unit>(), DiskDescriptionView {

    private val context: Context = widgetPlayer.context

    init {
        widgetPlayer.setBackgroundColor(
            StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context)
        )
    }

    override val renderer: ViewRenderer<DiskDescriptionViewModel> =
        diff {
            // The setter runs only when frame differs from the last rendered value, so rendering
            // the same frame twice reloads the player once.
            diff(get = { it.frame }, set = { frame ->
                if (frame.isBlank()) {
                    // isBlank is also true for whitespace-only text such as "  ", which hides the
                    // player as well.
                    hide()
                } else {
                    show()
                    widgetPlayer.setWidgetSource(WidgetSource.Frame(frame))
                }
            })
        }

    private fun hide() {
        widgetPlayer.run {
            setPadding(0, 0, 0, 0)
            // Clears the previously shown frame before the player is collapsed.
            setWidgetSource(WidgetSource.Frame(""))
            visibility = View.GONE
        }
    }

    private fun show() {
        // Offset.M in pixels, applied to all four sides while content is visible.
        val padding = Offset.M.getDimenPx(context)
        widgetPlayer.run {
            setPadding(padding, padding, padding, padding)
            visibility = View.VISIBLE
        }
    }
}
