/*
 * Builds display pieces for notification screens: formatTextWithPrefix turns a label resource and
 * a value into one styled "Label: value" string, getIconByDeviceType picks an icon for a device,
 * and getTitleBySyncType resolves a notification sync type to a localized title. The functions
 * share no state. Each reads resources or theme colors through the Context passed to it on every
 * call. The title lookup is split into a private mapper that returns only a resource id and a
 * public wrapper that loads the string, so only the wrapper needs a Context.
 */
package ru.gardetra.sbis.notification_ui.util

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType.*
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceType
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Java callers get overloads without the two color parameters. The default colors are read from
 * the theme of the given context on each call.
 */
@JvmOverloads
internal fun formatTextWithPrefix(
    context: Context,
    @StringRes prefixRes: Int,
    value: String?,
    @ColorInt prefixColor: Int = TextColor.READ_ONLY.getValue(context),
    @ColorInt valueColor: Int = StyleColor.UNACCENTED.getTextColor(context)
): SpannableStringBuilder? {
    // A null or empty value yields null rather than a bare prefix, so a caller can drop the whole
    // line. A value made only of spaces still passes this check.
    if (value != null && value.isNotEmpty()) {
        val builder = SpannableStringBuilder(context.getString(prefixRes))
        val fontName = TypefaceManager.getRobotoRegularFont(context)
        builder.append(": ")
        // prefixEnd is taken after ": " is appended, so the separator gets the prefix color too.
        // Example: prefix "From" and value "Ivan" give "From: Ivan", with the prefix color on 0..6
        // and the value color on 6..10.
        val prefixEnd = builder.length
        builder.setSpan(ForegroundColorSpan(prefixColor), 0, prefixEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(value)
        // EXCLUSIVE_INCLUSIVE lets text appended later to the returned builder pick up the value
        // color. The prefix span is EXCLUSIVE_EXCLUSIVE, so it does not grow.
        builder.setSpan(
            ForegroundColorSpan(valueColor),
            prefixEnd,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // A single typeface span covers the whole string, so the Roboto regular font fetched above
        // applies to both prefix and value. It is also inclusive at the end.
        builder.setSpan(
            CustomTypefaceSpan(fontName),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return builder
    }
    return null
}

/**
 * Only MOBILE_PHONE gets the phone icon. Every other DeviceType value falls to the computer icon.
 */
internal fun getIconByDeviceType(deviceType: DeviceType): SabyIcon.Icon =
    if (deviceType == DeviceType.MOBILE_PHONE) {
        SabyIcon.Icon.phoneCell
    } else {
        SabyIcon.Icon.tFComputer
    }

/**
 * Always resolves some string resource, because null and unmapped types fall back to
 * notification_base_title in the mapper.
 */
internal fun getTitleBySyncType(context: Context, syncType: NotificationSyncType?): String =
    context.getString(getTitleResBySyncType(syncType))

@StringRes
private fun getTitleResBySyncType(syncType: NotificationSyncType?): Int {
    // Null and any sync type not listed here reach the else branch and get
    // notification_base_title, so a new enum constant shows the base title until a branch is added
    // for it. Some pairs share one title: REQUIREMENT with REQUIREMENT_NEED_PASS_RETURN,
    // CONTRACTOR_NEW_TENDER with TENDER_NEW, and CONTRACTOR_TENDER_RESULT with TENDER_RESULT.
    return when (syncType) {
        NotificationSyncType.REQUIREMENT, NotificationSyncType.REQUIREMENT_NEED_PASS_RETURN ->
            R.string.notification_status_title_requirement
        REQUIREMENT_ENCRYPTED -> R.string.notification_card_status_title_encrypted_requirement
        REQUIREMENT_DOCUMENTS_LOADED -> R.string.notification_card_status_title_requirement_documents_loaded
        STATE_LETTER -> R.string.notification_status_title_letter
        STATE_LETTER_ENCRYPTED -> R.string.notification_status_title_encrypted_letter
        NotificationSyncType.REPORT_NEED_TO_PASS ->
            R.string.notification_status_title_need_to_pass_report
        REPORT_ACCEPTED -> R.string.notification_status_title_accepted_report
        REPORT_REJECTED -> R.string.notification_status_title_rejected_report
        REPORT_ENCRYPTED -> R.string.notification_status_title_encrypted_report
        DOCUMENT_ACCEPTED -> R.string.notification_status_title_accepted_document
        DOCUMENT_REJECTED -> R.string.notification_status_title_rejected_document
        DOCUMENT_INPUT -> R.string.notification_status_title_incoming_document
        MISSED_CALL -> R.string.notification_status_title_missed_call
        NotificationSyncType.CONTRACTOR_NEW_TENDER, NotificationSyncType.TENDER_NEW ->
            R.string.notification_status_title_new_tender
        TENDER_CHANGED -> R.string.notification_status_title_tender_changed
        NotificationSyncType.CONTRACTOR_TENDER_RESULT, NotificationSyncType.TENDER_RESULT ->
            R.string.notification_status_title_results_tender
        TENDER_SEARCH -> R.string.notification_status_title_tender_search
        TRADING_FLOOR_INVITATION -> R.string.notification_status_title_trading_floor_invitation
        TRADING_FLOOR_REQUEST_REJECTED ->
            R.string.notification_status_title_trading_floor_request_rejected
        TRADING_FLOOR_REQUEST_APPROVED ->
            R.string.notification_status_title_trading_floor_request_approved
        CONTRACTOR_GROUP -> R.string.notification_status_title_contractor_group
        CONTRACTOR_REQUISITE -> R.string.notification_status_title_contractor_requisite
        CONTRACTOR_ARBITRAGE -> R.string.notification_status_title_contractor_arbitrage
        CONTRACTOR_REGISTRY -> R.string.notification_status_title_contractor_registry
        CONTRACTOR_LICENSE -> R.string.notification_status_title_contractor_license
        CONTRACTOR_BANKRUPTCY -> R.string.notification_status_title_contractor_bankruptcy
        CONTRACTOR_REPORT -> R.string.notification_status_title_contractor_report
        CONTRACTOR_STAFF -> R.string.notification_status_title_contractor_staff
        CONTRACTOR_FSSP -> R.string.notification_status_title_contractor_fssp
        CONTRACTOR_FOUNDER -> R.string.notification_status_title_contractor_founder
        CONTRACTOR_INVALID_DATA -> R.string.notification_status_title_contractor_invalid_data
        CONTRACTOR_NEW_CONTRACT -> R.string.notification_status_title_contractor_new_contract
        CONTRACTOR_LEASING -> R.string.notification_status_title_contractor_leasing
        CONTRACTOR_PATENTS -> R.string.notification_status_title_contractor_patent
        CONTRACTOR_DISQUALIFIED_FACE -> R.string.notification_status_title_contractor_disqualified_face
        CONTRACTOR_MASS_LEADER -> R.string.notification_status_title_contractor_mass_leader
        CONTRACTOR_ENCUMBRANCE -> R.string.notification_status_title_contractor_encumbrance
        CONTRACTOR_VACANCY -> R.string.notification_status_title_contractor_vacancy
        CONTRACTOR_CHECK -> R.string.notification_status_title_contractor_check
        CONTRACTOR_EVENT -> R.string.notification_status_title_contractor_events
        CONTRACTOR_MAGISTRATE_COURT -> R.string.notification_ui_status_title_contractor_magistrated_court
        CONTRACTOR_GENERAL_COURT -> R.string.notification_ui_status_title_contractor_general_court
        CONTRACTOR_MEDIA_MENTIONS -> R.string.notification_ui_status_title_contractor_media_mentiones
        CONTRACTOR_RELIABILITY -> R.string.notification_ui_status_title_contractor_reliability
        OFD -> R.string.notification_status_title_ofd
        else -> R.string.notification_base_title
    }
}
