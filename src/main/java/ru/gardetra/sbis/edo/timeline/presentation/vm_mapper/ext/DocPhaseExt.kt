/*
 * Turns phase data from the docflow response into values the timeline UI uses. The composite id
 * and the in-progress flag come from the phase's nested event. Colors become theme attributes that
 * are resolved later. Icons are built as colored font-icon spans through appendAttrColoredIcon.
 * When a phase has no event, string concatenation puts the text null where the uuid would be in
 * the composite id.
 */
package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.mobile.docflow.generated.DocPhase
import ru.gardetra.sbis.mobile.docflow.generated.DocPhasesIcon
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.regulation.generated.PhaseColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Composite phase id
 */
internal fun DocPhase.compositeId(groupId: String): String =
    groupId + phaseInfo.id + event?.event?.uuid

/**
 * Проверка того, является ли этапом в процессе
 */
internal val DocPhase.isInProgress: Boolean
    get() = event?.event?.end == null

/**
 * Перевод цветов из ответа в цвета для UI
 */
@AttrRes
internal fun PhaseColor.toUIColorAttr(): Int {
    // The when has no else branch, so any new PhaseColor constant fails compilation until it is
    // mapped here. BLUE maps to the secondary text attribute and PURPLE to the info attribute.
    return when (this) {
        PhaseColor.BLACK -> R.attr.textColor
        PhaseColor.RED -> R.attr.dangerTextColor
        PhaseColor.GREEN -> R.attr.successTextColor
        PhaseColor.BLUE -> R.attr.secondaryTextColor
        PhaseColor.PURPLE -> R.attr.infoTextColor
        PhaseColor.GREY -> R.attr.unaccentedTextColor
    }
}

/**
 * Конвертация иконки этапа [DocPhasesIcon] в иконку для UI
 */
internal fun DocPhasesIcon.toUIIcon(
    themedContext: SbisThemedContext
): CharSequence? =
    when (this) {
        // These three phases have no icon and return null, so callers must handle a missing icon.
        DocPhasesIcon.NO_ICON,
        DocPhasesIcon.IN_PROGRESS,
        DocPhasesIcon.FNS_REJECTED -> null
        // CONFIRMED and ACCORDED use the same successful glyph; only the color attribute, success
        // or unaccented, tells them apart.
        DocPhasesIcon.CONFIRMED -> SbisSpannableStringBuilder()
            .appendAttrColoredIcon(themedContext, SabyIcon.Icon.successful, R.attr.successIconColor)
        DocPhasesIcon.DECLINED -> SbisSpannableStringBuilder()
            .appendAttrColoredIcon(themedContext, SabyIcon.Icon.subtraction, R.attr.dangerIconColor)
        DocPhasesIcon.REVERTED -> SbisSpannableStringBuilder()
            .appendAttrColoredIcon(themedContext, SabyIcon.Icon.undo2, R.attr.secondaryIconColor)
        DocPhasesIcon.ACCORDED -> SbisSpannableStringBuilder()
            .appendAttrColoredIcon(themedContext, SabyIcon.Icon.successful, R.attr.unaccentedIconColor)
    }
