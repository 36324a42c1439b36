package ru.gardetra.sbis.motivation_screens.features.common

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.common.util.getCompatDrawable
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.motivation_common.utils.getSpannableStringForMoneyFraction
import ru.gardetra.sbis.motivation_common.utils.getWithTransparentFractionalPart

/**
 * Добавить Placeholder [SimpleDraweeView]
 *
 * @param drawableRes идентификатор drawable ресурса.
 */
@BindingAdapter("setPlaceholderImage")
fun SimpleDraweeView.setPlaceholderImage(@DrawableRes drawableRes: Int) {
    // Only the placeholder is changed. Other settings of the view's hierarchy are kept.
    val hierarchy: GenericDraweeHierarchy

    hierarchy = if (this.hierarchy != null && this.hierarchy != null) {
        this.hierarchy
    } else {
        // A hierarchy is built from the view's resources and set on the view before the
        // placeholder is applied to it.
        val builder = GenericDraweeHierarchyBuilder.newInstance(this.context.resources)
        builder.build().also {
            this.hierarchy = it
        }
    }

    hierarchy.setPlaceholderImage(context.getCompatDrawable(drawableRes))
}

/**
 * Установить [value] у [SbisTextView], для значения [value] всегда предполагается что имеет тип данных [String],
 * дополнительные параметры определяют условия, при которых можно использовать расширенную логику для текста.
 * Значение, помеченное флагом [isMoney], оформляется как денежная сумма со стилем единиц измерения.
 * При установленном флаге - [needFractionalPartSpacingForValue], функция учтет, что в значении может встречаться дробная часть,
 * которая оформляется отдельно.
 * Если ни один флаг не установлен, текст не меняется.
 */
@BindingAdapter(value = ["textWithUnit", "isMoney", "needFractionalPartSpacingForValue"], requireAll = false)
fun SbisTextView.textWithUnit(
    value: String, isMoney: Boolean = false, needFractionalPartSpacingForValue: Boolean = false
) {
    // isMoney wins when both flags are set. With requireAll = false, unbound flags arrive as
    // false.
    this.text = when {
        isMoney -> {
            getSpannableStringForMoneyFraction(context, value, R.style.MotivationUnitAppearance)
        }
        // With neither flag set, the current text is assigned back unchanged and value is ignored.
        needFractionalPartSpacingForValue -> {
            // Текст может быть дробным, тогда дробная часть оформляется отдельно
            value.getWithTransparentFractionalPart(context)
        }
        else -> this.text
    }
}
