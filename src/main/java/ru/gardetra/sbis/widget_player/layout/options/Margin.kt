/*
 * Applies four dimension resources as pixel margins to a view's MarginLayoutParams. Views with
 * other params, or with none, are left alone. The params are written back only when at least one
 * margin actually changed, so repeated accepts with equal values cause no relayout.
 */
package ru.gardetra.sbis.widget_player.layout.options

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.valueInt

/**
 * Представляет собой стилизованный отступ.
 * Применяется к [ViewGroup.MarginLayoutParams] автоматически.
 *
 */
internal class Margin(
    val left: DimenRes = DimenRes.valueInt(0),
    val right: DimenRes = DimenRes.valueInt(0),
    val top: DimenRes = DimenRes.valueInt(0),
    val bottom: DimenRes = DimenRes.valueInt(0),
) : StyleOption {

    override fun accept(view: View) {

        view.layoutParams?.let { layoutParams ->
            if (layoutParams !is ViewGroup.MarginLayoutParams) {
                return
            }

            // Uses infix or, not ||, so all four sides are evaluated even after an earlier side
            // reports a change.
            val apply = view.context.run {
                applyMargin(
                    margin = left,
                    get = { layoutParams.leftMargin },
                    set = { layoutParams.leftMargin = it }
                ) or
                applyMargin(
                    margin = top,
                    get = { layoutParams.topMargin },
                    set = { layoutParams.topMargin = it }
                ) or
                applyMargin(
                    margin = right,
                    get = { layoutParams.rightMargin },
                    set = { layoutParams.rightMargin = it }
                ) or
                applyMargin(
                    margin = bottom,
                    get = { layoutParams.bottomMargin },
                    set = { layoutParams.bottomMargin = it }
                )
            }

            if (apply) {
                // Setting layoutParams again is what makes the view request a new layout; changing
                // the fields alone does not.
                view.layoutParams = layoutParams
            }
        }

    }

    private fun Context.applyMargin(
        margin: DimenRes,
        get: () -> Int,
        set: (Int) -> Unit,
    ): Boolean {

        // The resource is resolved to pixels with the view's context, and the setter only runs
        // when the current value differs.
        val marginValue: Int = margin.getValuePx(this)
        if (get() != marginValue) {
            set(marginValue)
            return true
        }
        return false
    }

    companion object {

        /**
         * Пустой отступ.
         */
        val EMPTY = Margin()

    }

}
