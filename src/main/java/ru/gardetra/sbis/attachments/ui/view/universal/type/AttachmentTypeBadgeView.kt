/*
 * Image badge that shows an attachment type icon over a light or dark background drawable.
 * Changing the style swaps the background, and any layout params are forced to 24 dp on both
 * sides.
 */
package ru.gardetra.sbis.attachments.ui.view.universal.type

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.theme.global_variables.Elevation
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisDrawable

class AttachmentTypeBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    defStyle: Style = Style.LIGHT
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr,
) {

    /**
     * Assigning the style it already has does nothing; a different style reapplies the background.
     */
    var style: Style = defStyle
        set(value) {
            if (value != field) {
                field = value
                applyStyle()
            }
        }

    init {
        applyStyle()
        // Elevation comes from theme level M. CENTER_INSIDE centres the icon and only shrinks it,
        // never enlarges it.
        elevation = Elevation.M.getDimen(context)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    private fun applyStyle() {
        setBackgroundResource(style.background)
    }

    /**
     * The image is set to whatever getOrNull gives for this context, and a null result clears the
     * image.
     */
    fun setIcon(drawable: SbisDrawable) {
        setImageDrawable(drawable.getOrNull(context))
    }

    /**
     * Any width and height from XML or a parent are replaced with 24 dp in pixels before the
     * params are stored. Null params are passed on unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        val dimen: Int = SbisDimen.Dp(24).getDimenPx(context)
        params?.width = dimen
        params?.height = dimen
        super.setLayoutParams(params)
    }

    /**
     * Each style carries the background drawable that applyStyle applies.
     */
    enum class Style(@DrawableRes val background: Int) {
        LIGHT(R.drawable.attachmentsui_type_badge_bg),
        DARK(R.drawable.attachmentsui_type_badge_bg_dark),
    }
}
