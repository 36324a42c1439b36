/*
 * Extension helpers for list cells: getting an inflater from a ViewGroup's context, turning a
 * person decoration into initials data, and applying paddings given as theme attribute ids.
 * setPadding hands a Padding's four ids to setPaddingByAttr. setPaddingByAttr resolves each valid
 * id to pixels through ThemeUtil and keeps the view's current value for every other side.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.AttrRes

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/** Возвращает [LayoutInflater]. */
@ExcludeFromCoverageGenerated
internal fun ViewGroup.createInflater(): LayoutInflater = LayoutInflater.from(context)

/** Проверяет корретность ресура. Ноль и ненайден. */
private fun @receiver:AttrRes Int?.isValidRes(): Boolean = this != null && this != 0

/** Мапит декорацию персоны в [InitialsStubData], при её отсутствии создаёт данные по полному имени. */
@ExcludeFromCoverageGenerated
internal fun PersonDecoration?.map(fullname: String): InitialsStubData? = this?.let {
    // A present decoration is used as is for initials and background colour; only a null
    // decoration falls back to building initials from fullname.
    InitialsStubData(it.initials, it.backgroundColorHex)
} ?: InitialsStubData.InitialsHelper.createByFullName(fullname)

/** Установка отступов на вьюшке. */
@ExcludeFromCoverageGenerated
internal fun View.setPadding(padding: Padding) {
    // A Padding field left at its default 0 counts as invalid, so that side keeps its current
    // padding.
    setPaddingByAttr(padding.start, padding.top, padding.end, padding.bottom)
}

/** Установить внутрении отступы по атрибутам внешнего вида. */
@ExcludeFromCoverageGenerated
internal fun View.setPaddingByAttr(
    @AttrRes paddingStartId: Int? = null,
    @AttrRes paddingTopId: Int? = null,
    @AttrRes paddingEndId: Int? = null,
    @AttrRes paddingBottomId: Int? = null
) {
    val context = context
    // An id is resolved only when it is neither null nor 0; e.g. only topId set means start, end
    // and bottom keep paddingLeft, paddingRight and paddingBottom.
    val paddingStart = if (paddingStartId.isValidRes()) {
        // The !! cannot fail here because isValidRes already returned false for null.
        ThemeUtil.getDimenPx(context, paddingStartId!!)
    } else {
        paddingLeft
    }

    val paddingTop = if (paddingTopId.isValidRes()) {
        ThemeUtil.getDimenPx(context, paddingTopId!!)
    } else {
        paddingTop
    }

    val paddingEnd = if (paddingEndId.isValidRes()) {
        ThemeUtil.getDimenPx(context, paddingEndId!!)
    } else {
        paddingRight
    }

    val paddingBottom = if (paddingBottomId.isValidRes()) {
        ThemeUtil.getDimenPx(context, paddingBottomId!!)
    } else {
        paddingBottom
    }

    // All four sides are set in one call, so the unresolved sides are rewritten with their own
    // current values.
    setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
}
