/*
 * Builds the display text for a boolean field. TRUE and FALSE each start a fresh builder and pass
 * an icon, a style color and a string resource to addFormattedDesc, which styles the icon glyph
 * and then appends the label. UNDEFINED gets only a plain string resource. calculateBaselineShift
 * sets the gravity span from the same theme font-size attribute that sizes the icon.
 */
package ru.gardetra.sbis.edo.additional_fields.vm.item

import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.vm.item.base.ValueDescFactory
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class BooleanValueDescFactory(
    private val appContext: Context,
) : ValueDescFactory<AdditionalItemModel.Field.Boolean, CharSequence> {

    /**
     * Returns the receiver builder itself, which holds the styled icon, a space and the localized
     * label.
     */
    private fun SbisSpannableStringBuilder.addFormattedDesc(
        icon: SabyFontIcon,
        @ColorInt color: Int,
        @StringRes textValue: Int,
    ): CharSequence = apply {
        append(icon.symbol)
        // Each span runs from 0 to the current length, which at this point covers only the icon
        // symbol, so the space and label appended later keep the default styling.
        setSpan(
            AbsoluteSizeSpan(
                ThemeUtil.getDimenPx(
                    appContext,
                    ru.gardetra.sbis.design.R.attr.fontSize_2xl_scaleOn
                )
            ),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            CustomTypefaceSpan(icon.getTypeface(appContext)),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(color),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Unlike the three spans above, this one is set with flags 0 rather than
        // SPAN_EXCLUSIVE_EXCLUSIVE.
        setSpan(
            TextGravitySpan(calculateBaselineShift(appContext)),
            0,
            length,
            0
        )
        append(" ")
        val suffix = appContext.getString(textValue)
        append(suffix)
    }

    private fun calculateBaselineShift(context: Context): Int {
        val iconSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_2xl_scaleOn)
        // The theme font size is scaled by 0.132 and rounded, so a size of 24 gives 3.168 and a
        // shift of 3.
        return (iconSize * 0.132F).roundToInt()
    }

    override fun createDesc(model: AdditionalItemModel.Field.Boolean): CharSequence {
        return when (model.value) {
            BooleanValue.TRUE -> {
                SbisSpannableStringBuilder().addFormattedDesc(
                    SabyIcon.Icon.successful,
                    StyleColor.SUCCESS.getIconColor(appContext),
                    R.string.edoaddfields_boolean_true
                )
            }
            BooleanValue.FALSE -> {
                SbisSpannableStringBuilder().addFormattedDesc(
                    SabyIcon.Icon.decline,
                    StyleColor.DANGER.getIconColor(appContext),
                    R.string.edoaddfields_boolean_false
                )
            }
            // No icon and no spans here: the result is a plain String, not a builder.
            BooleanValue.UNDEFINED -> appContext.getString(R.string.edoaddfields_undefined_value)
        }
    }
}
