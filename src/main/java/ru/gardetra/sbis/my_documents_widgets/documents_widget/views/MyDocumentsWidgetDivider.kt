/*
 * Draws a horizontal list divider with a text label on the start side and a thin coloured line
 * filling the rest of the row, both centred vertically. The label is resolved from an SbisString
 * once at construction. A secondary constructor supplies the default waiting label. Sizes, margins
 * and colours come from theme offsets, font sizes and colour tokens resolved against the given
 * context.
 */
package ru.gardetra.sbis.my_documents_widgets.documents_widget.views

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.my_documents.R

/**
 * Кастомный разделитель с текстом для использования в списке виджета лета "Мои документы".
 */
@ExcludeFromCoverageGenerated
internal class MyDocumentsWidgetDivider(context: Context, text: SbisString) : LinearLayout(context) {

    /**
     * Convenience constructor that uses the waiting-documents label resource as the text.
     */
    constructor(context: Context) : this(
        context,
        PlatformSbisString.Res(R.string.my_documents_widgets_my_documents_divider_text_waiting)
    )

    private val textView: SbisTextView = SbisTextView(context).apply {
        id = R.id.my_documents_widget_divider_text
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The label is resolved once here, and the class offers no way to change it afterwards.
        this.text = text.getCharSequence(context)
        setTextColor(TextColor.UNACCENTED.getValue(context))
        // The size is read as raw pixels, so the value from getScaleOnDimen is used as a pixel
        // size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
    }

    private val dividerView: View = View(context).apply {
        id = R.id.my_documents_widget_divider_view
        // The line comes after the wrap-content label in a horizontal layout, so its MATCH_PARENT
        // width takes the space left after the text. Its height comes from a dimension resource.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(
                ru.gardetra.sbis.personal_documents_common.R.dimen.my_documents_dimen_minimal_plus_2dp
            ),
        ).apply {
            // The top margin moves the line slightly down against the centred text, and the start
            // margin keeps a gap from the label.
            topMargin = Offset.X3S.getDimenPx(context)
            marginStart = Offset.XS.getDimenPx(context)
        }
        setBackgroundColor(BackgroundColor.ACTIVE.getValue(context))
    }

    init {
        id = R.id.my_documents_widget_divider
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // The same theme offset is used for top and bottom padding, and there is no side padding.
        val verticalPaddings = Offset.X2S.getDimenPx(context)
        setPadding(0, verticalPaddings, 0, verticalPaddings)

        // The order of these calls puts the label before the line.
        addView(textView)
        addView(dividerView)
    }
}
