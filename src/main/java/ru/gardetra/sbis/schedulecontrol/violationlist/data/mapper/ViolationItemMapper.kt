/*
 * Turns one Violation service model into a ViolationListItemVM for the list, copying most fields
 * as they are and deriving the comment, verdict button, button state and mark color. The nullable
 * forgive flag drives every derived part: null means no verdict yet, true means forgiven, false
 * means not forgiven. Strings and colors are resolved through mContext from the base mapper.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.data.mapper

import android.content.Context
import android.text.SpannableString

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationButtonVM
import ru.gardetra.sbis.schedulecontrol.violationlist.data.viewmodel.ViolationListItemVM

/** Маппер сервисной модели [Violation] в мобильную [ViolationListItemVM]. */
class ViolationItemMapper(
    context: Context,
    private val richTextConverter: RichTextConverter
) : BaseModelMapper<Violation, UniversalBindingItem>(context) {

    /**
     * A null verdict gives a button with only the regulate text, so its icon stays null and both
     * colors keep the default 0. A non-null verdict picks the icon, text and color together from
     * the same flag.
     */
    private fun generateButtonVM(verdict: Boolean?) = if (verdict != null) {
        val buttonIcon = if (verdict) {
            ru.gardetra.sbis.design.R.string.design_mobile_icon_check
        } else {
            R.string.schedule_control_mobile_icon_dislike_black
        }
        val buttonText = if (verdict) {
            R.string.schedule_control_violation_forgiven
        } else {
            R.string.schedule_control_violation_unforgiven
        }

        val buttonTextColorResId = if (verdict) {
            R.color.schedule_control_violation_forgive_mark_color
        } else {
            R.color.schedule_control_violation_item_mark_color
        }
        // Text and icon share one color resource, so a forgiven button matches the forgive mark
        // color and an unforgiven one matches the item mark color.
        ViolationButtonVM(
            buttonText = mContext.getString(buttonText),
            compoundIcon = mContext.getString(buttonIcon),
            compoundColor = ContextCompat.getColor(mContext, buttonTextColorResId),
            compoundIconColor = ContextCompat.getColor(mContext, buttonTextColorResId)
        )
    } else {
        ViolationButtonVM(
            mContext.getString(R.string.schedule_control_violation_regulate)
        )
    }

    /**
     * Only true selects the forgive color; both false and null fall back to the ordinary mark
     * color.
     */
    private fun getMarkColor(verdict: Boolean?) = ContextCompat.getColor(
        mContext,
        if (verdict == true) {
            R.color.schedule_control_violation_forgive_mark_color
        } else {
            R.color.schedule_control_violation_item_mark_color
        }
    )

    /**
     * buttonIsPrimary is true exactly when forgive is null, which pairs the primary state with the
     * text-only regulate button.
     */
    override fun apply(model: Violation): UniversalBindingItem = ViolationListItemVM(
        documentUuid = model.documentUuid,
        documentId = model.documentId,
        personUuid = model.personUuid,
        date = model.date,
        type = model.type,
        regret = model.regret,
        forgive = model.forgive,
        comment = if (model.comment != null) {
            // A null comment becomes an empty SpannableString, so items from this mapper never
            // carry a null comment.
            richTextConverter.convert(model.comment ?: "")
        } else {
            SpannableString("")
        },
        title = model.title,
        personName = model.name,
        isMine = model.isMine,
        time = model.time,
        buttonIsPrimary = model.forgive == null,
        button = generateButtonVM(verdict = model.forgive),
        markColor = getMarkColor(verdict = model.forgive)
    )
}
