package ru.gardetra.sbis.edo.doc.registry.shared.utils

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.regulation.generated.PhaseColor

/**
 * Утилита добавления contentDescription на android-элемент.
 *
 * @param desc строковый ресурс описания.
 * @param optionalDesc [SbisString] описание, используемое вместо [desc], если задано.
 * @return обработанный переданный [View].
 */
fun <T : View> T.addContentDescription(@StringRes desc: Int, optionalDesc: SbisString? = null): T {
    // optionalDesc wins when non-null, and desc is resolved only otherwise.
    contentDescription = (optionalDesc ?: PlatformSbisString.Res(desc)).getString(context)
    // Returns the same view so calls can be chained.
    return this
}

/**
 * Установка [View.getId] если его нет.
 *
 * @see [View.generateViewId].
 */
fun View.generateIdIfNeed() {
    // An id already assigned is kept.
    if (id == View.NO_ID) {
        id = View.generateViewId()
    }
}

/**
 * Конвертация [PhaseColor] в атрибут цвета текста.
 */
@AttrRes
fun PhaseColor.toAttrResId(): Int {
    // This when has no else, so a new PhaseColor value must be mapped here before it compiles.
    return when (this) {
        PhaseColor.BLACK -> R.attr.textColor
        PhaseColor.GREY -> R.attr.unaccentedTextColor
        PhaseColor.RED -> R.attr.dangerTextColor
        PhaseColor.GREEN -> R.attr.successTextColor
        PhaseColor.BLUE -> R.attr.linkTextColor
        PhaseColor.PURPLE -> R.attr.infoTextColor
    }
}
