/*
 * Maps document data to single status icons for registry cells; each function returns one Def
 * icon, or null when nothing should be shown. The important and state functions each come in two
 * overloads with the same rules. One overload reads fields straight from RegistryRpDocument and
 * the other reads them from RpDocument.doc. signingState and postingState turn a PassSignState
 * into a glyph, a theme colour attribute and a shared content description, and any state they do
 * not list yields null.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.factory

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.MarksFlags
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.registry.R as RegistryR
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcon
import ru.gardetra.sbis.mobile.docflow.generated.PassSignState
import ru.gardetra.sbis.mobile.docflow.generated.RegistryRpDocument
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal object DocRegistryCellDefStatusIcons {

    // региcтр

    fun important(registryRpDoc: RegistryRpDocument): DocRegistryCellStatusIcon? = if (registryRpDoc.marks.contains(MarksFlags.IMPORTANT)) {
        // Shown only when the marks set contains MarksFlags.IMPORTANT, as a flag glyph in the
        // primary icon colour; otherwise the result is null.
        DocRegistryCellStatusIcon.Def(
            icon = SabyIcon.Icon.flag,
            color = SbisColor.Attr(R.attr.primaryIconColor),
            contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_important_icon_view),
        )
    } else null

    /**
     * Branch order matters: CONFIRM wins first. Next, a document that has no posting, or whose
     * posting is not posted, shows a red unsuccess icon only if it is declined, and nothing
     * otherwise. Any posted document gets the green check. Example: DECLINE with posting.posted ==
     * true skips the second branch and shows the success icon, while DECLINE with posting == null
     * shows unsuccess.
     */
    fun state(registryRpDoc: RegistryRpDocument): DocRegistryCellStatusIcon? = when {
        // CONFIRM alone is enough for the green check, whatever the posting state.
        registryRpDoc.docState == DocState.CONFIRM -> DocRegistryCellStatusIcon.Def(
            icon = SabyIcon.Icon.successful,
            color = SbisColor.Attr(R.attr.successIconColor),
            contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_state_icon_view)
        )
        // A null posting makes posting?.posted null, which is not true, so missing posting data is
        // treated the same as not posted.
        registryRpDoc.posting?.posted != true -> {
            if (registryRpDoc.docState == DocState.DECLINE) {
                DocRegistryCellStatusIcon.Def(
                    icon = SabyIcon.Icon.unsuccess,
                    color = SbisColor.Attr(R.attr.dangerIconColor),
                    contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_state_icon_view)
                )
            } else {
                // The document is neither confirmed, declined nor posted, so there is no state
                // icon.
                null
            }
        }
        else -> DocRegistryCellStatusIcon.Def(
            icon = SabyIcon.Icon.successful,
            color = SbisColor.Attr(R.attr.successIconColor),
            contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_state_icon_view)
        )
    }

    /**
     * Same rule as the RegistryRpDocument overload, but the marks are read from the nested doc.
     */
    fun important(rpDoc: RpDocument): DocRegistryCellStatusIcon? = if (rpDoc.doc.marks.contains(MarksFlags.IMPORTANT)) {
        DocRegistryCellStatusIcon.Def(
            icon = SabyIcon.Icon.flag,
            color = SbisColor.Attr(R.attr.primaryIconColor),
            contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_important_icon_view)
        )
    } else null

    /**
     * with(rpDoc.doc) makes docState and posting below refer to the nested document, and the
     * branches mirror the RegistryRpDocument overload.
     */
    fun state(rpDoc: RpDocument): DocRegistryCellStatusIcon? = with(rpDoc.doc) {
        when {
            docState == DocState.CONFIRM -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful,
                color = SbisColor.Attr(R.attr.successIconColor),
                contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_state_icon_view)
            )
            posting?.posted != true -> {
                if (docState == DocState.DECLINE) {
                    DocRegistryCellStatusIcon.Def(
                        icon = SabyIcon.Icon.unsuccess,
                        color = SbisColor.Attr(R.attr.dangerIconColor),
                        contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_state_icon_view)
                    )
                } else {
                    null
                }
            }
            else -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful,
                color = SbisColor.Attr(R.attr.successIconColor),
                contentDesc = PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_state_icon_view)
            )
        }
    }

    /**
     * One content description for signing icons is built once and used as the receiver, so every
     * branch passes it as this. Example: SIGN_REJECTED gives a signatureNone glyph in the danger
     * colour. A state that is not listed here, such as ACCEPTED, which only postingState handles,
     * falls to else and returns null.
     */
    fun signingState(signingState: PassSignState): DocRegistryCellStatusIcon? = with(PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_signing_icon_view)) {
        when (signingState) {
            // SEND and SEND_ACCEPTANCE_EXPECTED share the sent2 glyph and differ only in colour.
            PassSignState.SEND -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.sent2,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this,
            )
            PassSignState.SEND_ACCEPTANCE_EXPECTED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.sent2,
                color = SbisColor.Attr(R.attr.labelIconColor),
                contentDesc = this,
            )
            PassSignState.SIGN_REJECTED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.signatureNone,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this,
            )
            PassSignState.SIGN_EXPECTED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.waitingSignature,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this,
            )
            PassSignState.SEND_ERROR -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.exclamation,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this,
            )
            PassSignState.INVITATION_SEND -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.send,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this,
            )
            PassSignState.SIGN_INTERRUPTED_BY_CONTRACTOR -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.multiplication,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this,
            )
            // SIGN_CANCELLED reuses the unsuccess glyph that state() shows for declined documents.
            PassSignState.SIGN_CANCELLED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.unsuccess,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this,
            )
            PassSignState.SIGN_ON_PAPER -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.document,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this,
            )
            PassSignState.SIGN_ACCEPTED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.signature,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this,
            )
            // HAS_DISCREPANCIES is the only signing state that uses the warning colour.
            PassSignState.HAS_DISCREPANCIES -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.alert,
                color = SbisColor.Attr(R.attr.warningColor),
                contentDesc = this,
            )
            PassSignState.AWAITING_CANCELLATION -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.questionNew,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this,
            )
            else -> null
        }
    }

    /**
     * Posting outcomes are told apart by glyph and colour together. The _CLOSED variants use
     * successful2 instead of successful. Colour then marks plain, with-errors, in-queue or
     * unaccepted results as success, danger, secondary or unaccented. Example:
     * ACCEPTED_WITH_ERRORS_CLOSED gives successful2 in the danger colour. Unlisted states return
     * null.
     */
    fun postingState(postingState: PassSignState): DocRegistryCellStatusIcon? = with(PlatformSbisString.Res(RegistryR.string.edodocregistry_content_desc_posting_icon_view)) {
        when (postingState) {
            // Passing that is in progress, closed or not, shows the same link-coloured refresh
            // glyph.
            PassSignState.ON_PASSING, PassSignState.ON_PASSING_CLOSED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.refresh,
                color = SbisColor.Attr(R.attr.linkIconColor),
                contentDesc = this
            )
            // ACCEPTED and SUCCESSFULLY_PROCESSING look the same in the row.
            PassSignState.ACCEPTED, PassSignState.SUCCESSFULLY_PROCESSING -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful,
                color = SbisColor.Attr(R.attr.successColor),
                contentDesc = this
            )
            PassSignState.ACCEPTED_WITH_ERRORS -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this
            )
            // Being in the queue is shown with the secondary colour, for ACCEPTED_IN_QUEUE and
            // ACCEPTED_IN_QUEUE_CLOSED alike.
            PassSignState.ACCEPTED_IN_QUEUE -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful,
                color = SbisColor.Attr(R.attr.secondaryColor),
                contentDesc = this
            )
            PassSignState.ACCEPTED_CLOSED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful2,
                color = SbisColor.Attr(R.attr.successColor),
                contentDesc = this
            )
            PassSignState.ACCEPTED_WITH_ERRORS_CLOSED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful2,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this
            )
            // UNACCEPTED_CLOSED still uses the successful glyph; only the unaccented colour marks
            // it as not accepted.
            PassSignState.UNACCEPTED_CLOSED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful,
                color = SbisColor.Attr(R.attr.unaccentedContrastBackgroundColor),
                contentDesc = this
            )
            PassSignState.FAILED_PROCESSING -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.unsuccess,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this
            )
            // Both error variants, closed or not, share the alert glyph in the danger colour.
            PassSignState.UNACCEPTED_HAS_ERRORS, PassSignState.UNACCEPTED_HAS_ERRORS_CLOSED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.alert,
                color = SbisColor.Attr(R.attr.dangerColor),
                contentDesc = this
            )
            PassSignState.ACCEPTED_IN_QUEUE_CLOSED -> DocRegistryCellStatusIcon.Def(
                icon = SabyIcon.Icon.successful2,
                color = SbisColor.Attr(R.attr.secondaryColor),
                contentDesc = this
            )
            else -> null
        }
    }
}
