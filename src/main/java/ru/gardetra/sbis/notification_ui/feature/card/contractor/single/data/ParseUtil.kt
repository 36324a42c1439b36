/*
 * Turns the JSON details string of a contractor event into the ordered list of card items shown
 * for that event. generateDetailsItemList parses the string once and hands the parsed object to
 * fillItemsByType. fillItemsByType picks one builder per event type. Each builder appends items to
 * the same mutable list through the add…IfNeed helpers, which drop empty values, so missing keys
 * simply produce fewer rows. Items appear in the order the builder calls the helpers: usually a
 * main change text first, then labelled rows and additional text blocks.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor.single.data

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import androidx.annotation.StringRes
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.CheckState
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.LeasingType
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.MassType
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.PatentType
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.formatInfoWithDetail
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.generateStringByArray
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.getSumData
import ru.gardetra.sbis.notification_ui.feature.card.contractor.data.optStringNotNull
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.AdditionalTextDetailsItem
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextItem
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.MainChangesTextWithImageItem
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OneColumnDetailsItem
import ru.gardetra.sbis.notification_ui.feature.card.contractor.single.presentation.item.OnlyTextDetailsItem
import ru.gardetra.sbis.notification_ui.feature.item.util.toPreviewerUrl
import ru.gardetra.sbis.notification_ui.view.NameAndValueModel
import timber.log.Timber

/**
 * JSON keys read from the details payload, grouped by event type. Several groups reuse the same
 * key string ("text", "details", "founder", "address", "percentage") because each event type is
 * parsed from its own payload, and a key is only read by its own builder.
 */
private const val ARBITRAGE_MAIN_TEXT = "text"
private const val ARBITRAGE_PLAINTIFFS = "plaintiff"
private const val ARBITRAGE_OPPONENT = "opponent"
private const val ARBITRAGE_CURRENCY = "currency"
private const val ARBITRAGE_SUM = "sum"
private const val ARBITRAGE_REASON = "reason"

private const val BANKRUPTCY_TITLE = "text"
private const val BANKRUPTCY_OBSERVATION = "details"

private const val DISQUALIFIED_FACE_TERM = "disqualificationTerm"
private const val DISQUALIFIED_FACE_VIOLATION_INFO = "violationInfo"

private const val ENCUMBRANCE_FOUNDER = "founder"
private const val ENCUMBRANCE_PERCENTAGE = "percentage"
private const val ENCUMBRANCE_MORTGAGEE = "mortgagee"
private const val ENCUMBRANCE_COMMENT = "comment"

private const val MASS_COMPANY_NAME = "companyName"
private const val MASS_FROM_DATE = "fromDate"
private const val MASS_MANAGED_COMPANIES = "managedCompanies"
private const val MASS_FOUNDED_COMPANIES = "foundedCompanies"
private const val MASS_PERCENTAGE = "percentage"

private const val PATENT_APPLICATION_DATE = "applicationDate"
private const val PATENT_PUBLICATION_DATE = "publicationDate"
private const val PATENT_APPLICATION_NUMBER = "applicationNumber"
private const val PATENT_REGISTRATION = "contractRegistration"
private const val PATENT_CONTRACT_TYPE = "contractType"
private const val PATENT_GRANTEE = "whoDidGiveRights"
private const val PATENT_START_DATE = "startDate"
private const val PATENT_END_DATE = "endDate"
private const val PATENT_IMAGE_URL = "patentImageUrl"

private const val EVENT_DETAILS_KEY = "detailsData"
private const val EVENT_DETAILS_NAME_KEY = "name"
private const val EVENT_DETAILS_VALUE_KEY = "value"

private const val REQUISITE_TITLE = "requisiteTitle"
private const val REQUISITE_VALUE = "changeText"

private const val STAFF_DETAILS_INFO = "details"
private const val STAFF_DETAILS_TITLE = "text"

private const val CERTIFICATE_SUBJECT = "certificateSubject"

private const val EXECUTION_WRIT_NUMBER = "document"
private const val EXECUTION_WRIT_TITLE = "text"
private const val EXECUTION_WRIT_TEXT = "details"

private const val UNRELIABLE_DIRECTOR = "director"
private const val UNRELIABLE_FOUNDER = "founder"
private const val UNRELIABLE_ADDRESS = "address"
private const val UNRELIABLE_DESCRIPTION = "description"
private const val UNRELIABLE_DIRECTOR_COMMENT = "directorComment"
private const val UNRELIABLE_FOUNDER_COMMENT = "founderComment"
private const val UNRELIABLE_ADDRESS_COMMENT = "addressComment"

private const val LEASING_EXPIRATION_DATE = "expirationDate"
private const val LEASING_COMPANY_NAME = "leasingCompanyName"

private const val RELIABILITY_CERTIFICATE_NUMBER = "certificateNumber"
private const val RELIABILITY_DATA_SOURCE = "dataSource"
private const val RELIABILITY_WHO_DID_ADD = "whoDidAdd"
private const val RELIABILITY_VIOLATIONS = "violations"
private const val RELIABILITY_ADDRESS_REASON = "addressReason"

private const val LICENSE_SUBJECT = "licenseSubject"
private const val LICENSE_EXPIRATION_DATE = "expiredDate"

private const val CHANGE_DESCRIPTION = "changeDescription"

private const val ACCOUNTING_REPORT_TITLE = "text"
private const val ACCOUNTING_REPORT_CONCLUSION = "conclusion"

private const val VACANCY_SALARY = "salary"
private const val VACANCY_EXPERIENCE = "experience"
private const val VACANCY_EMPLOYMENT_TYPE = "employmentType"
private const val VACANCY_ADDRESS = "address"

private const val CHECK_REVISION_START_DATE = "revisionStartDate"
private const val CHECK_REVISION_GOAL = "revisionGoal"
private const val CHECK_PERIOD = "period"
private const val CHECK_REGULATOR = "regulator"
private const val CHECK_ADDRESS = "address"
private const val CHECK_VIOLATIONS_COUNT = "violationsCount"
private const val CHECK_FIXED_COUNT = "fixedCount"

/**
 * These two are not read from JSON. They are only passed as the field-name tag of additional text
 * items, alongside keys such as the literal "state" in addCheckResultData.
 */
private const val FIELD_PATENT_INTERVAL = "patentInterval"
private const val FIELD_VIOLATION_DATA = "violationData"

/**
 * Entry point. A null type or a null details string returns null, and so does a string that
 * org.json cannot parse, after the exception is logged. A parsed object always yields a list,
 * which is empty when the type has no builder or no field had content, so callers must treat null
 * and empty differently.
 */
internal fun generateDetailsItemList(context: Context, type: ContractorEventType?, details: String?):
        List<UniversalBindingItem>? {

    if (type == null) return null

    return details?.let {
        try {
            val modelJson = JSONObject(it)
            // The list is filled in place by fillItemsByType before it is returned; the builders
            // never replace it.
            val itemList = mutableListOf<UniversalBindingItem>().also { mutableList ->
                fillItemsByType(type, mutableList, modelJson, context)
            }

            itemList
        } catch (e: JSONException) {
            Timber.e(e)
            null
        }
    }
}

/**
 * Dispatches on the event type. GENERAL_COURT, ARBITRAGE and MAGISTRATE_COURT share the arbitrage
 * layout, and BANKRUPTCY, MEDIA_MENTIONED and RELIABILITY share the title plus details layout. Any
 * type not listed falls to the empty branch and adds nothing, which leaves the list empty.
 */
private fun fillItemsByType(type: ContractorEventType, list: MutableList<UniversalBindingItem>,
                            detailsModel: JSONObject, context: Context) {
    when (type) {
        ContractorEventType.REQUISITE -> generateRequisiteDetailsList(list, detailsModel)
        ContractorEventType.GENERAL_COURT,
        ContractorEventType.ARBITRAGE,
        ContractorEventType.MAGISTRATE_COURT -> generateArbitrageDetailsList(context, list, detailsModel)
        ContractorEventType.UNRELIABLE_PARTNER -> generateUnreliablePartnerDetailsList(context, list, detailsModel)
        ContractorEventType.LICENSE -> generateLicenseDetailsList(context, list, detailsModel)
        ContractorEventType.BANKRUPTCY,
        ContractorEventType.MEDIA_MENTIONED,
        ContractorEventType.RELIABILITY -> generateBankruptcyDetailsList(list, detailsModel)
        ContractorEventType.ACCOUNTING_REPORT -> generateAccountReportingDetailsList(list, detailsModel)
        ContractorEventType.STAFF -> generateStaffDetailsList(list, detailsModel)
        ContractorEventType.EXECUTION_WRIT -> generateWritOfExecutionDetailsList(context, list, detailsModel)
        ContractorEventType.UNRELIABLE_INFORMATION -> generateUnreliableInfoDetailsList(context, list, detailsModel)
        ContractorEventType.LEASING -> generateLeasingDetailsList(context, list, detailsModel)
        ContractorEventType.PATENT -> generatePatentDetailsList(context, list, detailsModel)
        ContractorEventType.DISQUALIFIED_FACE -> generateDisqualifiedFaceDetailsList(context, list, detailsModel)
        ContractorEventType.MASS_LEADER -> generateMassDetailsList(context, list, detailsModel)
        ContractorEventType.ENCUMBRANCE -> generateEncumbranceDetailsList(context, list, detailsModel)
        ContractorEventType.VACANCY -> generateVacancyDetailsList(context, list, detailsModel)
        ContractorEventType.CHECK -> generateCheckDetailsList(context, list, detailsModel)
        ContractorEventType.EVENT -> generateEventDetailsList(list, detailsModel)
        else -> {
        }
    }
}

/**
 * Accounting report: the "text" key becomes the main change text, and the conclusion is added as a
 * plain text item only when it is non-empty.
 */
private fun generateAccountReportingDetailsList(list: MutableList<UniversalBindingItem>,
                                                details: JSONObject) {
    addMainChangesTextItemIfNeed(list, details.optStringNotNull(ACCOUNTING_REPORT_TITLE))
    addOnlyTextItemIfNeed(list, details.optStringNotNull(ACCOUNTING_REPORT_CONCLUSION),
            ACCOUNTING_REPORT_CONCLUSION)
}

/**
 * Court and arbitrage cases: main text, then claimant and respondent rows built from JSON arrays
 * joined by generateStringByArray, then the claim amount, then the reason as additional text. Each
 * row is skipped when its value string comes out null or empty.
 */
private fun generateArbitrageDetailsList(context: Context,
                                         list: MutableList<UniversalBindingItem>,
                                         details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(ARBITRAGE_MAIN_TEXT))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_arbitrage_claimant),
            generateStringByArray(details.optJSONArray(ARBITRAGE_PLAINTIFFS)))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_arbitrage_respondent),
            generateStringByArray(details.optJSONArray(ARBITRAGE_OPPONENT)))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_arbitrage_claim_amount),
            getSumData(details.optDouble(ARBITRAGE_SUM), details.optString(ARBITRAGE_CURRENCY)))
    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(ARBITRAGE_REASON), ARBITRAGE_REASON)

}

/**
 * Unreliable partner: the change description, the data source as additional text, then four
 * optional labelled rows. Each label comes from a string resource, and each value is a raw string
 * from the payload.
 */
private fun generateUnreliablePartnerDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                                 details: JSONObject) {
    addMainChangesTextItemIfNeed(list, details.optStringNotNull(CHANGE_DESCRIPTION))
    addAdditionalTextDetailsItemIfNeed(list, details.optStringNotNull(RELIABILITY_DATA_SOURCE),
            RELIABILITY_DATA_SOURCE)
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_reliability_certificate_number),
            details.optStringNotNull(RELIABILITY_CERTIFICATE_NUMBER))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_reliability_who_did_add),
            details.optStringNotNull(RELIABILITY_WHO_DID_ADD))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_reliability_violations),
            details.optStringNotNull(RELIABILITY_VIOLATIONS))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_reliability_address_reason),
            details.optStringNotNull(RELIABILITY_ADDRESS_REASON))
}

/**
 * Used for bankruptcy, media mentions and reliability events. Both read "text" as the main line
 * and "details" as additional text.
 */
private fun generateBankruptcyDetailsList(list: MutableList<UniversalBindingItem>,
                                          details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(BANKRUPTCY_TITLE))
    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(BANKRUPTCY_OBSERVATION), BANKRUPTCY_OBSERVATION)
}

/**
 * Staff changes: the same keys as bankruptcy, but the details become an OnlyTextDetailsItem
 * instead of an AdditionalTextDetailsItem.
 */
private fun generateStaffDetailsList(list: MutableList<UniversalBindingItem>,
                                     details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(STAFF_DETAILS_TITLE))
    addOnlyTextItemIfNeed(this, details.optStringNotNull(STAFF_DETAILS_INFO), STAFF_DETAILS_INFO)
}

/**
 * A requisite change needs both its name and its value from the payload; if either is empty
 * nothing is added. Unlike the other rows, the label here comes from the data, not from a
 * resource.
 */
private fun generateRequisiteDetailsList(list: MutableList<UniversalBindingItem>, details: JSONObject) {
    val reqName = details.optStringNotNull(REQUISITE_TITLE)
    val reqValue = details.optStringNotNull(REQUISITE_VALUE)

    if (reqName.isNotEmpty() && reqValue.isNotEmpty()) {
        list.add(OneColumnDetailsItem(NameAndValueModel(reqName, reqValue)))
    }
}

/**
 * Mass leader or founder: the description, then one multi-line block that lists the companies. The
 * "massType" integer, 0 when absent, selects both the array key and how each line is formatted.
 */
private fun generateMassDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                    details: JSONObject) {
    addMainChangesTextItemIfNeed(list, details.optStringNotNull(CHANGE_DESCRIPTION))
    addAdditionalTextDetailsItemIfNeed(list, generateStringByCompanyModelArray(context,
            details, MassType.fromValue(details.optInt("massType"))),
            CHANGE_DESCRIPTION)

}

/**
 * Disqualified person: the description, the disqualification term and the violation info. Both
 * rows take the payload strings unchanged.
 */
private fun generateDisqualifiedFaceDetailsList(context: Context, list:
MutableList<UniversalBindingItem>, details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(CHANGE_DESCRIPTION))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_disqualified_face_term),
            details.optStringNotNull(DISQUALIFIED_FACE_TERM))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_disqualified_face_violation),
            details.optStringNotNull(DISQUALIFIED_FACE_VIOLATION_INFO))

}

/**
 * The patent image URL is rewritten into a previewer URL sized to the M image dimension of this
 * context. The image is only shown if the change description is non-empty, because the image
 * travels inside the main text item.
 */
private fun generatePatentDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                      details: JSONObject) = with(list) {

    val imageSize = ImageSize.M.getDimenPx(context)
    val imageUrl = details.optStringNotNull(PATENT_IMAGE_URL)
            ?.toPreviewerUrl(imageSize, scaleMode = PreviewerUrlUtil.ScaleMode.RESIZE)

    addMainChangesTextWithImageItemIfNeed(this, details.optStringNotNull(CHANGE_DESCRIPTION), imageUrl)

    // "patentType" selects the body. Terminated and new trademarks show date lines plus
    // application and publication rows, while both patent kinds show contract registration,
    // grantee and contract type rows.
    when (PatentType.fromValue(details.optInt("patentType"))) {
        PatentType.TERMINATED_TRADEMARK -> addTerminatedTrademarkContent(details, this, context)
        PatentType.NEW_TRADEMARK -> addNewTrademarkContent(this, context, details)
        PatentType.TERMINATED_PATENT,
        PatentType.NEW_PATENT -> addPatentContent(this, context, details)
    }
}

/**
 * Three labelled rows that take raw strings with no date formatting; each row is dropped when its
 * value is empty.
 */
private fun addPatentContent(list: MutableList<UniversalBindingItem>, context: Context, details: JSONObject) {
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_patent_registration_title),
            details.optStringNotNull(PATENT_REGISTRATION))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_patent_grantee_title),
            details.optStringNotNull(PATENT_GRANTEE))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_patent_contract_type_title),
            details.optStringNotNull(PATENT_CONTRACT_TYPE))
}

/**
 * New trademark: the validity interval text built by getNewTradeDetails, then the application and
 * publication rows. The dates pass through formatDetailsDate, so an unparseable date is treated as
 * absent.
 */
private fun addNewTrademarkContent(list: MutableList<UniversalBindingItem>, context: Context, details: JSONObject) {
    val startDate = details.optStringNotNull(PATENT_START_DATE).formatDetailsDate()
    val endDate = details.optStringNotNull(PATENT_END_DATE).formatDetailsDate()
    addAdditionalTextDetailsItemIfNeed(list, getNewTradeDetails(context, startDate, endDate), FIELD_PATENT_INTERVAL)
    addAppDateAndPublishDateIfNeed(context, list, details)
}

/**
 * Terminated trademark: only the start date is shown, as a register-date line produced by a format
 * resource. It is added only if the date parsed and formatted to a non-empty string.
 */
private fun addTerminatedTrademarkContent(details: JSONObject, list: MutableList<UniversalBindingItem>, context: Context) {
    val startDate = details.optStringNotNull(PATENT_START_DATE).formatDetailsDate()
    startDate?.let {
        if (it.isNotEmpty()) {
            addAdditionalTextDetailsItemIfNeed(list,
                    context.getString(R.string.notification_contractor_patent_register_date_prefix, it), PATENT_START_DATE)
        }
    }
    addAppDateAndPublishDateIfNeed(context, list, details)
}

/**
 * Builds the application row from the application number and date. Example: with number "123" and
 * a formatted date D, the value is the escaped sign literal, then "123 ", then the escaped word
 * literal, a space and D. With only the number it is that prefix with a trailing space. With
 * neither it is "", and the row is skipped.
 */
private fun addAppDateAndPublishDateIfNeed(context: Context, list: MutableList<UniversalBindingItem>, details: JSONObject) {
    val applicationNumber = details.optStringNotNull(PATENT_APPLICATION_NUMBER)
    val applicationDate = details.optStringNotNull(PATENT_APPLICATION_DATE).formatDetailsDate()

    val applicationNumberPrefix: String = if (applicationNumber.isEmpty()) {
        ""
    } else {
        "\u2116$applicationNumber "
    }

    val fullDateString =  if (!applicationDate.isNullOrEmpty()) {
        "${applicationNumberPrefix}\u043e\u0442 $applicationDate"
    } else {
        applicationNumberPrefix
    }

    // The publication date is shown only if formatDetailsDate could parse it, because a null
    // result makes addOneColumnDetailsItemIfNeed skip the row.
    val publishDate = details.optStringNotNull(PATENT_PUBLICATION_DATE).formatDetailsDate()
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_patent_application), fullDateString)
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_patent_publication_date), publishDate)
}

/**
 * Encumbrance: the description, a founder line, the mortgagee row and a comment. The founder line
 * joins the founder label, the founder name and a percentage detail in the default text colour.
 */
private fun generateEncumbranceDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                           details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(CHANGE_DESCRIPTION))

    // The percentage is formatted even when the key is missing; optDouble then supplies NaN to the
    // template.
    val percentage = context.getString(
            R.string.notification_contractor_percent_template, details.optDouble(ENCUMBRANCE_PERCENTAGE)
    )
    val founderString = formatInfoWithDetail(context,
            context.getString(R.string.notification_contractor_founder),
            details.optStringNotNull(ENCUMBRANCE_FOUNDER),
            percentage,
            TextColor.DEFAULT.getValue(context)
    )
    addAdditionalTextDetailsItemIfNeed(this, founderString, ENCUMBRANCE_FOUNDER)
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_mortgagee),
            details.optStringNotNull(ENCUMBRANCE_MORTGAGEE))
    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(ENCUMBRANCE_COMMENT), ENCUMBRANCE_COMMENT)
}

/**
 * Returns null when both dates are missing or empty, so no interval item is added. Otherwise it
 * starts from the date prefix resource and appends " <escaped word> start" and " <escaped word>
 * end" for each date that is present. For example, with only an end date E the result is the
 * prefix followed by the second word and E.
 */
private fun getNewTradeDetails(context: Context, startDate: String?, endDate: String?): String? {
    return when {
        startDate.isNullOrEmpty() && endDate.isNullOrEmpty() -> null
        else -> {
            var result = context.getString(R.string.notification_contractor_patent_date_prefix)
            startDate?.let {
                if (it.isNotEmpty()) {
                    result += " \u0441 $it"
                }
            }
            endDate?.let {
                if (it.isNotEmpty()) {
                    result += " \u043f\u043e $it"
                }
            }
            return result
        }
    }
}

/**
 * License: the license subject takes priority. The certificate subject is read only when the
 * license subject is empty, so at most one subject row appears. The expiration date is added as
 * given, without formatDetailsDate.
 */
private fun generateLicenseDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                       details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(CHANGE_DESCRIPTION))
    val licenseSubject = details.optStringNotNull(LICENSE_SUBJECT)
    if (licenseSubject.isNotEmpty()) {
        addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_license_subject), licenseSubject)
    } else {
        addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_certificate_subject),
                details.optStringNotNull(CERTIFICATE_SUBJECT))
    }

    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(LICENSE_EXPIRATION_DATE), LICENSE_EXPIRATION_DATE)
}

/**
 * Writ of execution: "text" becomes the main line, "details" fills the composition row and
 * "document" fills the proceedings number row.
 */
private fun generateWritOfExecutionDetailsList(context: Context,
                                               list: MutableList<UniversalBindingItem>,
                                               details: JSONObject
) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(EXECUTION_WRIT_TITLE))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_composition),
            details.optStringNotNull(EXECUTION_WRIT_TEXT))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_executive_proceedings),
            details.optStringNotNull(EXECUTION_WRIT_NUMBER))
}

/**
 * Joins the company array for the mass type into one spannable, one company per line. A missing or
 * empty array returns null, so the caller adds no block. Only the first line gets the director or
 * founder label, via getItemPrefix. Entries that are not JSON objects are skipped but still get a
 * separator: for three entries where the middle one is null, the text is the first line, two line
 * breaks, and the third line.
 */
private fun generateStringByCompanyModelArray(context: Context, details: JSONObject, type: MassType): SpannableStringBuilder? {
    return details.parseArray(type)?.let {
        val array = it
        if (array.length() == 0) return null else SpannableStringBuilder().apply {
            for (position in 0 until array.length()) {
                val item = array.optJSONObject(position)
                item?.let { j ->
                    appendItem(j, type, context, this, getItemPrefix(context, position, type))
                }

                if (position < array.length() - 1) {
                    append("\n")
                }
            }
        }
    }
}

/**
 * DIRECTOR reads "managedCompanies"; every other mass type reads "foundedCompanies".
 */
private fun JSONObject.parseArray(type: MassType) = optJSONArray(when (type) {
    MassType.DIRECTOR -> MASS_MANAGED_COMPANIES
    else -> MASS_FOUNDED_COMPANIES
})

/**
 * Returns the label only for position 0 and "" otherwise, so the label appears once at the top of
 * the block.
 */
private fun getItemPrefix(context: Context, position: Int, type: MassType): String {
    return if (position == 0) {
        val prefixRes: Int
        when (type) {
            MassType.DIRECTOR -> prefixRes = R.string.notification_contractor_director
            else -> prefixRes = R.string.notification_contractor_founder
        }
        return context.getString(prefixRes)
    } else ""
}

/**
 * Appends one company line: the prefix, the company name, and the type-specific detail from
 * formatDetails, combined by formatInfoWithDetail.
 */
private fun appendItem(item: JSONObject, type: MassType, context: Context, to: SpannableStringBuilder, prefix: String) {
    to.append(formatInfoWithDetail(context, prefix, item.optStringNotNull(MASS_COMPANY_NAME),
            formatDetails(type, context, item)))
}

/**
 * For directors the detail is the "fromDate" value put through the date template, or "" when the
 * date is missing or cannot be parsed. For other types it is the "percentage" double put through
 * the percent template.
 */
private fun formatDetails(type: MassType, context: Context, item: JSONObject): String {
    return when (type) {
        MassType.DIRECTOR -> item.optString(MASS_FROM_DATE).formatDetailsDate()
                ?.let { context.getString(R.string.notification_contractor_date_template, it) }.orEmpty()
        else -> context.getString(R.string.notification_contractor_percent_template,
                item.optDouble(MASS_PERCENTAGE))
    }
}

/**
 * Vacancy: the description followed by salary, experience, employment type and address rows. All
 * four are raw strings and are skipped when empty.
 */
private fun generateVacancyDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                       details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(CHANGE_DESCRIPTION))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_salary),
            details.optStringNotNull(VACANCY_SALARY))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_experience),
            details.optStringNotNull(VACANCY_EXPERIENCE))
    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_employment_type),
            details.optStringNotNull(VACANCY_EMPLOYMENT_TYPE))

    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_address),
            details.optStringNotNull(VACANCY_ADDRESS))
}

/**
 * Unreliable information: for founder, then address, then director, a labelled row followed by its
 * comment as additional text. Each of the six items is independent, so a comment can appear
 * without its row and a row without its comment.
 */
private fun generateUnreliableInfoDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                              details: JSONObject) = with(list) {
    addMainChangesTextItemIfNeed(this, details.optStringNotNull(UNRELIABLE_DESCRIPTION))

    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_invalid_data_founders),
            details.optStringNotNull(UNRELIABLE_FOUNDER))
    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(UNRELIABLE_FOUNDER_COMMENT),
            UNRELIABLE_FOUNDER_COMMENT)

    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_invalid_data_address),
            details.optStringNotNull(UNRELIABLE_ADDRESS))
    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(UNRELIABLE_ADDRESS_COMMENT),
            UNRELIABLE_ADDRESS_COMMENT)

    addOneColumnDetailsItemIfNeed(this, context.getString(R.string.notification_contractor_invalid_data_director),
            details.optStringNotNull(UNRELIABLE_DIRECTOR))
    addAdditionalTextDetailsItemIfNeed(this, details.optStringNotNull(UNRELIABLE_DIRECTOR_COMMENT),
            UNRELIABLE_DIRECTOR_COMMENT)
}

/**
 * Leasing: the expiration date is formatted once here and passed down. "leasingType" chooses
 * between the leasing and mortgagee label pairs, and both show the same two values.
 */
private fun generateLeasingDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                       details: JSONObject) {
    addMainChangesTextItemIfNeed(list, details.optStringNotNull(CHANGE_DESCRIPTION))
    val expirationDate = details.optStringNotNull(LEASING_EXPIRATION_DATE).formatDetailsDate()
    val leasingCompanyName = details.optStringNotNull(LEASING_COMPANY_NAME)
    when (LeasingType.fromValue(details.optInt("leasingType"))) {
        LeasingType.LEASING -> addLeasingContent(list, context, leasingCompanyName, expirationDate)
        LeasingType.MORTGAGEE -> addMortgageeContent(list, context, leasingCompanyName, expirationDate)
    }
}

/**
 * Generic event: the description, then one item per element of the "detailsData" array, built from
 * each element's name and value strings.
 */
private fun generateEventDetailsList(list: MutableList<UniversalBindingItem>, details: JSONObject) {
    addMainChangesTextItemIfNeed(list, details.optStringNotNull(CHANGE_DESCRIPTION))

    /*Получаем массив значений этого события*/
    val eventDetailsArray = details.optJSONArray(EVENT_DETAILS_KEY)

    //Если мы получили пустой массив подробных данных, то ничего не обрабатываем
    if (eventDetailsArray == null || eventDetailsArray.length() == 0) return

    //Проходимся по массиву и формируем item для подробной информации.
    for (position in 0 until eventDetailsArray.length()) {
        // Elements that are not JSON objects are skipped rather than stopping the loop.
        val eventDetailsItem = eventDetailsArray.optJSONObject(position) ?: continue
        val name = eventDetailsItem.optString(EVENT_DETAILS_NAME_KEY)
        val value = eventDetailsItem.optString(EVENT_DETAILS_VALUE_KEY)

        // A named element becomes a labelled row that uses its own name as the label. An unnamed
        // one becomes a plain text item. In both cases an empty value adds nothing.
        val hasName = name.isNotEmpty()

        //Заполняем список элементов.
        if (hasName) {
            addOneColumnDetailsItemIfNeed(list, name, value)
        } else {
            addOnlyTextItemIfNeed(list, value, EVENT_DETAILS_VALUE_KEY)
        }

    }
}

/**
 * Inspection check: the description, the start date formatted with formatDetailsDate, then the
 * goal, period, address and regulator rows. The result block is chosen from the integer "state",
 * which is 0 when absent.
 */
private fun generateCheckDetailsList(context: Context, list: MutableList<UniversalBindingItem>,
                                     details: JSONObject) {
    addMainChangesTextItemIfNeed(list, details.optStringNotNull(CHANGE_DESCRIPTION))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_check_start_date_prefix),
            details.optStringNotNull(CHECK_REVISION_START_DATE).formatDetailsDate())
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_check_revision_goal),
            details.optStringNotNull(CHECK_REVISION_GOAL))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_check_period),
            details.optStringNotNull(CHECK_PERIOD))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_check_address),
            details.optStringNotNull(CHECK_ADDRESS))
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_check_regulator),
            details.optStringNotNull(CHECK_REGULATOR))

    val checkResultState = CheckState.fromValue(details.optInt("state"))
    addCheckResultData(context, list, details, checkResultState)
}

/**
 * Adds the result line and then the violation line. Either is skipped when formatCheckResult
 * returns null or an empty spannable for it.
 */
private fun addCheckResultData(context: Context, list: MutableList<UniversalBindingItem>, details: JSONObject,
                               state: CheckState) {
    val (resultString, violationDataString) = formatCheckResult(state, context, details)
    addAdditionalTextDetailsItemIfNeed(list, resultString, "state")
    addAdditionalTextDetailsItemIfNeed(list, violationDataString, FIELD_VIOLATION_DATA)
}

/**
 * Maps the check state to two spannables. Both violation states share the danger-coloured result
 * with the violations count. HAS_VIOLATIONS adds a danger line with no count, and
 * VIOLATIONS_ELIMINATED adds a success line carrying the fixed count. NO_VIOLATIONS gives only a
 * success result, and any other state gives nothing.
 */
private fun formatCheckResult(state: CheckState, context: Context, details: JSONObject): Pair<SpannableStringBuilder?, SpannableStringBuilder?> {
    var resultString: SpannableStringBuilder?
    var violationDataString: SpannableStringBuilder?
    when (state) {
        CheckState.HAS_VIOLATIONS -> {
            resultString = formatDangerCheckResult(context, details)
            violationDataString = formatViolationData(context,
                    R.string.notification_contractor_violations_no_eliminated_short,
                    StyleColor.DANGER)
        }
        CheckState.VIOLATIONS_ELIMINATED -> {
            resultString = formatDangerCheckResult(context, details)
            violationDataString = formatViolationData(context,
                    R.string.notification_contractor_violations_eliminated_short,
                    StyleColor.SUCCESS,
                    FormatUtils.formatCount(details.optInt(CHECK_FIXED_COUNT)))
        }
        CheckState.NO_VIOLATIONS -> {
            resultString = formatNoViolationsResult(context)
            violationDataString = null
        }
        else -> {
            resultString = null
            violationDataString = null
        }
    }
    return resultString to violationDataString
}

/**
 * Header, "has violations" value and the formatted "violationsCount" (0 when missing), coloured
 * with the DANGER style text colour.
 */
private fun formatDangerCheckResult(context: Context, details: JSONObject): SpannableStringBuilder? {
    val header = context.getString(R.string.notification_contractor_check_result)
    val value = context.getString(R.string.notification_contractor_has_violations)
    val violationsCount = FormatUtils.formatCount(details.optInt(CHECK_VIOLATIONS_COUNT))
    return formatInfoWithDetail(context, header, value, violationsCount, StyleColor.DANGER.getTextColor(context))
}

/**
 * Same header as the danger result, but with an empty detail and the SUCCESS style colour.
 */
private fun formatNoViolationsResult(context: Context): SpannableStringBuilder? {
    val header = context.getString(R.string.notification_contractor_check_result)
    val value = context.getString(R.string.notification_contractor_no_violations)
    return formatInfoWithDetail(context, header, value, "", StyleColor.SUCCESS.getTextColor(context))
}

/**
 * Builds a violations line from the given string resource and colour. The detail defaults to "",
 * which is what the HAS_VIOLATIONS branch relies on when it passes no count.
 */
private fun formatViolationData(context: Context, @StringRes value: Int,
                                color: StyleColor, details: String = ""): SpannableStringBuilder? {
    val header = context.getString(R.string.notification_contractor_check_violations)
    val info = context.getString(value)
    return formatInfoWithDetail(context, header, info, details, color.getTextColor(context))
}

/**
 * Both leasing and mortgagee variants skip each row on its own when its value is empty or the date
 * failed to parse.
 */
private fun addLeasingContent(list: MutableList<UniversalBindingItem>, context: Context, leasingCompanyName: String,
                              expirationDate: String?) {
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_leasing), leasingCompanyName)
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_leasing_date), expirationDate)
}

private fun addMortgageeContent(list: MutableList<UniversalBindingItem>, context: Context, leasingCompanyName: String,
                                expirationDate: String?) {
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_mortgagee), leasingCompanyName)
    addOneColumnDetailsItemIfNeed(list, context.getString(R.string.notification_contractor_mortgagee_date), expirationDate)
}

/**
 * The add…IfNeed helpers are the single place where empty values are filtered; builders pass raw
 * values and rely on these checks.
 */
private fun addOnlyTextItemIfNeed(list: MutableList<UniversalBindingItem>, detailsText: String?, fieldName: String) {
    if (!detailsText.isNullOrEmpty()) {
        list.add(OnlyTextDetailsItem(detailsText, fieldName))
    }
}

private fun addOneColumnDetailsItemIfNeed(list: MutableList<UniversalBindingItem>, name: String, value: String?) {
    if (!value.isNullOrEmpty()) {
        val model = NameAndValueModel(name = name, value = value)
        list.add(OneColumnDetailsItem(model))
    }
}

private fun addMainChangesTextItemIfNeed(list: MutableList<UniversalBindingItem>, value: String?) {
    if (!value.isNullOrEmpty()) {
        list.add(MainChangesTextItem(value))
    }
}

/**
 * The String overload wraps the text in a new SpannableStringBuilder, so AdditionalTextDetailsItem
 * always receives a spannable. Kotlin picks this overload for plain strings and the next one for
 * spannable values.
 */
private fun addAdditionalTextDetailsItemIfNeed(list: MutableList<UniversalBindingItem>,
                                               additionalText: String?, fieldName: String) {
    if (!TextUtils.isEmpty(additionalText)) {
        list.add(AdditionalTextDetailsItem(SpannableStringBuilder(additionalText), fieldName))
    }
}

/**
 * TextUtils.isEmpty is true for null and for zero length, so inside the branch the text is known
 * to be non-null.
 */
private fun addAdditionalTextDetailsItemIfNeed(list: MutableList<UniversalBindingItem>,
                                               additionalText: Spannable?, fieldName: String) {
    if (!TextUtils.isEmpty(additionalText)) {
        list.add(AdditionalTextDetailsItem(additionalText!!, fieldName))
    }
}

/**
 * Only the text decides whether the item is added; a non-null image URL with empty text is
 * dropped.
 */
private fun addMainChangesTextWithImageItemIfNeed(list: MutableList<UniversalBindingItem>,
                                               changeMessageText: String?, imageUrl: String?) {
    if (!changeMessageText.isNullOrEmpty()) {
        list.add(MainChangesTextWithImageItem(changeMessageText, imageUrl))
    }
}

/**
 * Returns null when the receiver is null or when NotificationDateUtil cannot parse it with its
 * extended template list. Otherwise it reformats the parsed date with the DATE_SPLIT_BY_POINTS
 * template. Callers treat null as a missing date.
 */
private fun String?.formatDetailsDate(): String? {
    val date = this?.let { NotificationDateUtil.parseDateByExtendedTemplateList(it) }
    return date?.let {
        DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS)
    }
}
