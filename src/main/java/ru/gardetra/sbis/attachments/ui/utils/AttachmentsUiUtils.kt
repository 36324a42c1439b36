package ru.gardetra.sbis.attachments.ui.utils

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import androidx.annotation.ColorInt
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Поэлементно сравнивает списки [SwipeMenuItem] по иконке и стилю.
 *
 * @param other другое меню свайпа, размер которого должен совпадать (кол-во элементов).
 */
fun List<SwipeMenuItem>.areTheSame(other: List<SwipeMenuItem>): Boolean {
    // Checking sizes first keeps the indexed access to other within bounds. Order matters: equal
    // items in a different order compare as different.
    if (size != other.size) return false

    for (i in indices) {
        // Элементы обоих меню ожидаются типа IconItem:
        val item = get(i) as IconItem
        // Both casts throw ClassCastException if either list holds an item that is not an
        // IconItem.
        val oldItem = other[i] as IconItem
        // Сравниваем поля:
        if (!item.icon.areTheSame(oldItem.icon)) {
            return false
        }
        if (item.style != oldItem.style) {
            return false
        }
    }

    return true
}

/**
 * Получить полное название вложения [fullTitle]. Перед названием в строку вставляется иконка документа по
 * типу [type] или иконка папки.
 *
 * @receiver Описание вложения.
 * @param context Контекст экрана.
 *
 * @return полное название со значком.
 */
fun AttachmentModel.fullTitleWithIcon(context: Context): CharSequence {
    val spannableString = SbisSpannableStringBuilder()
    val icon = when {
        isFolder() -> {
            SabyIcon.Icon.markCRightLight
        }
        else -> {
            FileUiUtil.getNewFileIconByType(type)
        }
    }

    spannableString.append(icon.symbol)
    // Both spans cover only the icon symbol because they are set before the title is appended.
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended at the end stays outside them.
    spannableString.setSpan(AbsoluteSizeSpan(FontSize.XS.getScaleOffDimenPx(context)),
        0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, spannableString.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // The space and the title keep the default size and typeface.
    spannableString.append(" ").append(fullTitle())
    return spannableString
}

/**
 * Получить цвет из [Color.parseColor] или в случае ошибки отправить ее в краш и вернуть красный цвет.
 */
@ColorInt
internal fun requireColorFromHex(hex: String?): Int {
    return try {
        // requireNotNull also smart-casts hex to non-null for the following lines.
        requireNotNull(hex)
        require(!hex.isBlank())
        Color.parseColor(hex)
    } catch (ex: Exception) {
        ex.safeThrow()
        Color.RED
    }
}

/**
 * Получить [SbisColor] из цвета, полученного через [requireColorFromHex].
 */
internal fun requireSbisColorFromHex(hex: String?): SbisColor =
    SbisColor.Int(requireColorFromHex(hex))
