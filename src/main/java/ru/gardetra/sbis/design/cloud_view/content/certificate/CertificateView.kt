/*
 * Shows a signature certificate as a horizontal row: a signature icon drawn as a font glyph in a
 * text view, then a single-line owner title that is cut off at the end. setCertificate,
 * setResourceHolder and updateAppearance each store their input and then recolor both children
 * from the shared isMine, themeModel and resourcesHolder state, so they can be called in any
 * order. getBaseline and the line methods read measured sizes and the owner text layout, so they
 * are meaningful only after measure and layout.
 */
package ru.gardetra.sbis.design.cloud_view.content.certificate

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import ru.gardetra.sbis.communicator.generated.Signature
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.custom_view_tools.utils.lines.ViewLinesInfo
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel
import ru.gardetra.sbis.design.theme.runtime.ThemedEntity
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.cloud_view.R as CloudViewR

/**
 * View, отображающее информацию о сертификате.
 */
internal class CertificateView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewLinesInfo, ThemedEntity {

    private val badgeView: SbisTextView
    private val ownerInfo: SbisTextView

    /**
     * Set from the last signature and used by the color lookups; false until setCertificate is
     * called.
     */
    private var isMine: Boolean = false
    private var themeModel: ThemeModel? = null
    private var resourcesHolder: MessageResourcesHolder? = null

    init {
        orientation = HORIZONTAL

        val res = resources
        val iconSize = res.getDimensionPixelSize(R.dimen.size_body1_scaleOff)
        val textSize = FontSize.M.getScaleOnDimenPx(context!!)
        val textLeftMargin = res.getDimensionPixelOffset(CloudViewR.dimen.cloud_view_certificate_view_owner_text_margin_left)

        badgeView = SbisTextView(context).apply {
            id = CloudViewR.id.cloud_view_message_block_badge_view_id
            // The icon is a font glyph, so its size is set as a text size in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize.toFloat())
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            setSabyIcon(SabyIcon.Icon.signature)
        }
        ownerInfo = SbisTextView(context).apply {
            id = CloudViewR.id.cloud_view_message_block_owner_info_id
            typeface = TypefaceManager.getRobotoRegularFont(context)
            layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                leftMargin = textLeftMargin
                gravity = Gravity.CENTER_VERTICAL
            }
            includeFontPadding = false
            maxLines = 1
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            ellipsize = TextUtils.TruncateAt.END
        }

        addView(badgeView)
        addView(ownerInfo)
    }

    /**
     * Обновить цвета в соответствии с текущей темой.
     */
    private fun updateColors() {
        // Without a resources holder nothing is recolored, even when a theme is present; colors
        // first appear once setResourceHolder has run.
        val resources = resourcesHolder ?: return
        // A theme with colors overrides the holder: mine uses the default text color, others use
        // the primary style color, and both children get the same color.
        val textColor = themeModel?.colors?.let {
            if (isMine) TextColor.DEFAULT.getColor(context, it) else StyleColor.PRIMARY.getTextColor(context, it)
        }

        badgeView.setTextColor(textColor ?: resources.getCertificateBadgeColor(isMine))
        ownerInfo.setTextColor(textColor ?: resources.getOwnerInfoColor(isMine))
    }

    override fun getBaseline(): Int {
        // Offset that centers the owner text within the badge height, e.g. a 40 px badge and 30 px
        // text give 5; it is clamped to 0 when the text is taller.
        val ownerInfoRelativeCenterY = ((badgeView.measuredHeight - ownerInfo.measuredHeight) / 2)
            .coerceAtLeast(0)
        return paddingTop + ownerInfoRelativeCenterY + ownerInfo.baseline
    }

    override fun getLineCount(): Int = ownerInfo.lineCount

    override fun getLineWidth(lineIndex: Int): Int {
        // lineIndex is ignored. The width is always the last line of the owner text plus the
        // padding, the badge width and the owner text left margin.
        val lastLineIndex = ownerInfo.layout.lineCount - 1
        // ownerInfo.layout is read without a null check, so this must run after the text view has
        // been laid out.
        val ownerInfoTextWidth = ownerInfo.layout.getLineWidth(lastLineIndex).roundToInt()
        // Example: padding 8, badge 24, margin 6 and a last line of 100.4 px (rounded to 100) give
        // 138.
        return paddingStart + badgeView.measuredWidth + (ownerInfo.layoutParams as LayoutParams).leftMargin + ownerInfoTextWidth
    }

    /**
     * Заполнить данными по сертификату.
     */
    fun setCertificate(signature: Signature) {
        // isMine is stored before updateColors so that the color choice follows this signature.
        isMine = signature.isMine
        updateColors()
        val ownerInfoText = signature.title
        ownerInfo.text = ownerInfoText
    }

    fun setResourceHolder(resourceHolder: MessageResourcesHolder) {
        resourcesHolder = resourceHolder
        updateColors()
    }

    override fun updateAppearance(themeModel: ThemeModel?) {
        this.themeModel = themeModel
        updateColors()
    }
}
