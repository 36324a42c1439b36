/*
 * Shows a description icon to the right of a multiline input. The icon view is built on the first
 * non-blank description and reused after that. A tap on it asks the host editor to show the last
 * stored description, anchored to the icon's random tag.
 */
package ru.gardetra.sbis.add_fields.impl.ui._base.desc

import kotlin.LazyThreadSafetyMode

import ru.gardetra.sbis.add_fields.impl.ui._base.AddFieldHostContext
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightView

/** Контроллер для показа иконки с описанием рядом с многострочным полем. */
internal class MultiLineFieldViewDescController(
    private val inputView: MultilineInputView,
    private val hostContext: AddFieldHostContext
) : FieldViewDescController {

    private var lastDesc: String? = null

    /**
     * Built without synchronization, so it must only be accessed from one thread. It is created
     * once and then shared by every later description.
     */
    private val descIconView by lazy(LazyThreadSafetyMode.NONE) {
        val context = inputView.context
        val view = DescIconViewCreator.createView(context)
        val horizontalOffset = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_m)
        val verticalOffset = ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs)
        view.setPadding(horizontalOffset, verticalOffset, horizontalOffset, verticalOffset)
        view.translationY = -ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_3xs).toFloat()
        // Reads lastDesc when tapped, so the panel shows the most recently set text.
        view.setOnClickListener {
            lastDesc?.run {
                // Отобразить панель с описанием.
                hostContext.editor.showDescPanel(ShowDescRequest(view.tag, this, ShowDescAlignment.END))
            }
        }
        MultilineRightView(view)
    }

    override fun setDescription(desc: String?) {
        lastDesc = desc
        // A null or blank value such as "  " clears the right icon. In that case the lazy view is
        // not created either.
        val descIconView = if (desc?.isNotBlank() == true) descIconView else null
        inputView.rightIconView = descIconView
    }
}
