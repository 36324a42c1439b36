/*
 * Shows a single centered icon-font glyph on a badge background, at extra-small icon size and in
 * the contrast icon color. Overriding setLayoutParams forces a 32 dp square, whatever width and
 * height the caller or XML supplied.
 */
package ru.gardetra.sbis.attachments.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.AttrRes
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.sabyfonts.SabyIcon

class AttachmentVideoBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : SbisTextView(context, attrs, defStyleAttr) {

    init {
        setBackgroundResource(R.drawable.attachmentsui_tile_video_badge_bg)
        gravity = Gravity.CENTER
        // Uses COMPLEX_UNIT_PX because getDimenPx already returns pixels, so no further scaling is
        // applied.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.XS.getDimenPx(context).toFloat())
        setTextColor(IconColor.CONTRAST.getValue(context))
        setSabyIcon(SabyIcon.Icon.folderClosedMin)
    }

    /**
     * Both dimensions are overwritten before the params reach super, replacing any size from
     * layout XML or code. Null params are passed through unchanged.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        val size = SbisDimen.Dp(32).getDimenPx(context)
        params?.width = size
        params?.height = size
        super.setLayoutParams(params)
    }
}
