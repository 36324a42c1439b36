/*
 * Converts the integer docType code of a generated LinkPreview into a DocType constant with one
 * when expression. Several codes share a constant, and any unlisted code is logged at debug level
 * with its href and falls back to DocType.UNKNOWN.
 */
package ru.gardetra.sbis.decorated_link.mapper

import ru.gardetra.sbis.linkdecorator.generated.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType

import timber.log.Timber

/**
 * Every branch tests a distinct constant, so branch order does not affect the result; a new code
 * needs its own branch here or it becomes UNKNOWN.
 */
fun LinkPreview.mapDocType(): DocType = when (docType) {
    50 -> DocType.APPLICATION_FOR_UNQUALIFIED_SIGNATURE
    72 -> DocType.CCTV_SHARED
    // These two codes give the same result as the else branch but skip the debug log.
    100000, 1000 -> DocType.UNKNOWN
    0 -> DocType.DOCUMENT
    52 -> DocType.KNOWLEDGE_FOLDER
    53 -> DocType.M_SIGNING
    1 -> DocType.LETTER
    2001 -> DocType.QR_AUTH_TO_WEB
    2002 -> DocType.PAGE_LINK
    // Codes 2 and 3 both resolve to DISC, so the mapping cannot be reversed to one code.
    2, 3 -> DocType.DISC
    4 -> DocType.TRADES
    5 -> DocType.NEWS
    6 -> DocType.SOCNET_NEWS
    7 -> DocType.SOCNET_NEWS_REPOST
    8 -> DocType.WI
    9 -> DocType.SOCNET_GROUP
    10 -> DocType.GROUP_DISCUSSION_TOPIC
    11 -> DocType.GROUP_DISCUSSION_QUESTION
    15 -> DocType.WEBINAR
    16 -> DocType.MEETING
    17 -> DocType.MEETING_VIDEOCALL
    18 -> DocType.VIDEOCALL
    20 -> DocType.GROUP_SUGGESTIONS
    21 -> DocType.EVENT
    22 -> DocType.PERSON
    23 -> DocType.WEBINAR_TRANSLATION
    24 -> DocType.COURSES
    25 -> DocType.INSTRUCTDOC
    26 -> DocType.CANDIDATE
    27 -> DocType.CONTRACTOR
    28 -> DocType.REG_INVITE
    29 -> DocType.OPEN_CHAT
    30 -> DocType.OPEN_DIALOG
    31 -> DocType.KNOWLEDGE_BASE
    32 -> DocType.BILLING_NEWS
    33 -> DocType.ARTICLE
    34 -> DocType.RETAIL_POINT_DEVICE_LINK
    35 -> DocType.QR_AUTH
    60 -> DocType.RETAIL_ORDER_CARD
    61 -> DocType.RETAIL_ORDER_SALON
    62 -> DocType.QUEUES_SCHEDULE
    63 -> DocType.SETTING_CERTIFICATE_PASSWORD
    64 -> DocType.MAIL
    65 -> DocType.NOMENCLATURE
    66 -> DocType.APPLICATION_FOR_GOSKEY_SIGNATURE
    67 -> DocType.APPLICATION_FOR_QUALIFIED_SIGNATURE
    68 -> DocType.MEETINGS
    69 -> DocType.INVITE
    70 -> DocType.KNOWLEDGE_NEW
    200 -> DocType.SABYGET_COMPANY
    201 -> DocType.SABYGET_REFEREE
    202 -> DocType.SABYGET_CERTIFICATE
    203 -> DocType.SABYGET_QR_TABLE
    205 -> DocType.SABYGET_QR_FAST_PAYMENTS_SYSTEM
    206 -> DocType.SABYGET_RECEIPT
    207 -> DocType.SABYGET_BILL
    208 -> DocType.SABYGET_CITY
    209 -> DocType.SABYGET_CATEGORY
    210 -> DocType.SABYGET_NOMENCLATURE
    211 -> DocType.SABYGET_NEWS
    212 -> DocType.SABYGET_PAGE_LINK
    213 -> DocType.BRAND_UNKNOWN
    214 -> DocType.SABYGET_GO_LINK
    215 -> DocType.SABYGET_MAIN
    // Sitting out of numeric order is harmless because when matches by value.
    204 -> DocType.SABYGET_QR_PRESTO
    217 -> DocType.SABYGET_REVIEW
    218 -> DocType.SABYGET_COURSE
    219 -> DocType.DEMO_BRAND
    else -> {
        // The href lets an unmapped code be traced to its link; this logs on every call with such
        // a code.
        Timber.d("Unknown document type: $docType (href $href)")
        DocType.UNKNOWN
    }
}
