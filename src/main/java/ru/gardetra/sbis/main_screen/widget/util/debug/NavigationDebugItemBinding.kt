/*
 * Builds one list item view for the navigation debug list in code: a vertical LinearLayout holding
 * title, visibility and state text views followed by a divider. Colors, font size and offsets are
 * read from theme values through the given context on each create call, and the finished views are
 * returned in the binding for a view holder to fill.
 */
package ru.gardetra.sbis.main_screen.widget.util.debug

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.SeparatorColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Ручной binding для элемента списка отладки навигации.
 */
internal class NavigationDebugItemBinding private constructor(
    val root: LinearLayout,
    val titleTextView: SbisTextView,
    val visibilityTextView: SbisTextView,
    val stateTextView: SbisTextView,
    val dividerView: View
) {

    companion object {

        /**
         * Создаёт ручной binding для одного элемента списка отладки навигации.
         */
        fun create(context: Context): NavigationDebugItemBinding {
            val textColor = TextColor.DEFAULT.getValue(context)
            val textSize = FontSize.S.getScaleOnDimenPx(context).toFloat()
            val padding = Offset.M.getDimenPx(context)
            val itemSpacing = Offset.XS.getDimenPx(context)
            // The divider is one typographic point converted to pixels, rounded and kept at least
            // 1 px; at an xdpi of 160 that is 160 / 72 ≈ 2.22, so 2 px.
            val dividerHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PT,
                1f,
                context.resources.displayMetrics
            ).roundToInt().coerceAtLeast(1)

            // The cast holds because createTextView sets LinearLayout.LayoutParams; the bottom
            // margin spaces this line from the next one.
            val titleTextView = createTextView(context, textColor, textSize).apply {
                (layoutParams as LinearLayout.LayoutParams).bottomMargin = itemSpacing
            }

            val visibilityTextView = createTextView(context, textColor, textSize).apply {
                (layoutParams as LinearLayout.LayoutParams).bottomMargin = itemSpacing
            }

            // No bottom margin here, as the state line is the last text before the divider.
            val stateTextView = createTextView(context, textColor, textSize)

            val dividerView = View(context).apply {
                setBackgroundColor(SeparatorColor.DEFAULT.getValue(context))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dividerHeight
                )
            }

            // RecyclerView.LayoutParams are used because the root is the item view a RecyclerView
            // lays out: full width, height wrapping the content.
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
                setPadding(padding, padding, padding, padding)
                // The order of addView sets the vertical order, and the divider sits last, inside
                // the root padding.
                addView(titleTextView)
                addView(visibilityTextView)
                addView(stateTextView)
                addView(dividerView)
            }

            return NavigationDebugItemBinding(
                root = root,
                titleTextView = titleTextView,
                visibilityTextView = visibilityTextView,
                stateTextView = stateTextView,
                dividerView = dividerView
            )
        }

        /**
         * Создаёт текстовое поле элемента с заданным цветом и размером текста.
         */
        private fun createTextView(context: Context, textColor: Int, textSize: Float): SbisTextView {
            return SbisTextView(context).apply {
                setTextColor(textColor)
                // The size was already resolved in pixels, so the px unit keeps it from being
                // scaled a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.START
                }
            }
        }
    }
}
