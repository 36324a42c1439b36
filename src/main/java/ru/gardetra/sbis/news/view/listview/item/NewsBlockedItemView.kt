/*
 * Shows a placeholder list item: a frame filled with the default background color and holding one
 * centered text view that shows a fixed string resource. The text view is built once during
 * construction and is not kept in a field. Measuring goes through NewsCardViewDelegate, which
 * receives the incoming specs and a callback that runs the normal frame measurement.
 */
package ru.gardetra.sbis.news.view.listview.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout

import ru.gardetra.sbis.communication_decl.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.sbis_text_view.BindingAdapters
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.utils.extentions.setVerticalPadding

class NewsBlockedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Created in declaration order before the init block runs, so it already exists by the time
     * any measure pass can happen.
     */
    private val delegate = NewsCardViewDelegate(this)

    init {
        setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
        addView(generateTextView())
    }

    private fun generateTextView(): SbisTextView {
        return SbisTextView(context).apply {
            typeface = TypefaceManager.getRobotoRegularFont(context)
            // The layout gravity centers the text box inside the frame when the frame is taller
            // than the text's wrap_content height.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            // This gravity centers the text lines within the full-width view. Without it, the text
            // would be aligned to the start even though the box is centered.
            gravity = Gravity.CENTER
            setTextColor(TextColor.PLACEHOLDER_LIST.getValue(context))
            // The unit is PX because getScaleOffDimen returns a pixel value, which is applied here
            // without any further unit conversion.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                FontSize.X3L.getScaleOffDimen(context).toFloat()
            )
            BindingAdapters.setTextRes(this, R.string.communication_decl_blocked_user_content_text)
            setHorizontalPadding(Offset.M.getDimenPx(context))
            setVerticalPadding(Offset.XL.getDimenPx(context))
        }
    }

    /**
     * The delegate decides which width and height specs reach super.onMeasure. Whatever it passes
     * to the lambda is what the frame measures with.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        delegate.processOnMeasure(widthMeasureSpec, heightMeasureSpec) { width, height ->
            super.onMeasure(width, height)
        }
    }

}
