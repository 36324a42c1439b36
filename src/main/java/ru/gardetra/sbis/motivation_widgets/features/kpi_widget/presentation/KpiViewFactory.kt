/*
 * Builds and holds the child views that KpiWidgetView arranges. The two text views are created
 * eagerly when the factory is constructed. One effectiveness element per pair in effectivenessIds
 * is created lazily on its first request and reused afterwards. The context defaults to the
 * parent's.
 */
package ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.IntRange
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.common.widget.configureDefaultTextField
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.KpiWidgetView
import ru.gardetra.sbis.motivation_widgets.features.kpi_widget.presentation.factory.KpiEffectivenessViewElement

internal class KpiViewFactory(val parent: KpiWidgetView, private val context: Context = parent.context) {

    val firstTextView: SbisTextView =
        SbisTextView(context).apply {
            configureDefaultTextField(R.id.motivation_widget_kpi_title)
            // Applies the bold default typeface together with its own style flags.
            Typeface.DEFAULT_BOLD.let { setTypeface(it, it.style) }
        }

    val secondTextView: SbisTextView =
        SbisTextView(context).apply {
            configureDefaultTextField(R.id.motivation_widget_kpi_subtitle)
            setTextColor(StyleColor.UNACCENTED.getTextColor(this.context))
        }

    /**
     * NONE mode does no locking, so elements should be requested from a single thread.
     */
    private val effectivenessViewElements: List<Lazy<KpiEffectivenessViewElement>> = effectivenessIds
        .map { (titleId, valueId) ->
            lazy(LazyThreadSafetyMode.NONE) {
                KpiEffectivenessViewElement(
                    context,
                    titleId,
                    valueId
                )
            }
        }

    /**
     * The index must be 0..MAX_EFFECTIVENESS_INDEX; the annotation is only a lint hint, and an
     * index outside the list throws IndexOutOfBoundsException.
     */
    fun getEffectivenessViewElement(@IntRange(from = 0, to = MAX_EFFECTIVENESS_INDEX) index: Int) =
        effectivenessViewElements[index].value
}
