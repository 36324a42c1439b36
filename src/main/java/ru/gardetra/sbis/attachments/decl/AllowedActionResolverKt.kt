/*
 * Turns a legacy allowed-action resolver into the set of excluded actions of the newer action
 * type, so an allow-list becomes a deny-list. The two fixed resolvers map straight to the full or
 * the empty set. An allow-list starts from every new action and removes the counterpart of each
 * allowed legacy action.
 */
@file:JvmName("AllowedActionResolverKt")

package ru.gardetra.sbis.attachments.decl

import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType as LegacyAttachmentActionType

fun AllowedActionResolver.migrateToExcludedActions(): EnumSet<AttachmentActionType> {
    // AlwaysFalse allows nothing, so every new action is excluded, while AlwaysTrue excludes none.
    if (this is AllowedActionResolver.AlwaysFalse) return EnumSet.allOf(AttachmentActionType::class.java)
    if (this is AllowedActionResolver.AlwaysTrue) return EnumSet.noneOf(AttachmentActionType::class.java)

    // The set starts with everything excluded, so an empty allowedActions gives the same result as
    // AlwaysFalse; for example, {OPEN, DELETE} leaves every action excluded except Open and
    // Remove.
    val mutable = EnumSet.allOf(AttachmentActionType::class.java)
    (this as AllowedActionResolver.FromActions).allowedActions.forEach { allowed ->
        when(allowed) {
            LegacyAttachmentActionType.VIEW_DETAILS -> mutable.remove(AttachmentActionType.ViewDetails)
            LegacyAttachmentActionType.VIEW_ACCESS_RIGHTS -> mutable.remove(AttachmentActionType.ViewAccessRights)
            LegacyAttachmentActionType.VIEW_REDACTIONS -> mutable.remove(AttachmentActionType.ViewRedactions)
            LegacyAttachmentActionType.OPEN -> mutable.remove(AttachmentActionType.Open)
            LegacyAttachmentActionType.DISCUSS -> mutable.remove(AttachmentActionType.Discuss)
            LegacyAttachmentActionType.RENAME -> mutable.remove(AttachmentActionType.Rename)
            LegacyAttachmentActionType.MOVE -> mutable.remove(AttachmentActionType.Move)
            // The legacy DELETE action corresponds to Remove in the new type.
            LegacyAttachmentActionType.DELETE -> mutable.remove(AttachmentActionType.Remove)
            LegacyAttachmentActionType.SIGN -> mutable.remove(AttachmentActionType.Sign)
            LegacyAttachmentActionType.SHARE -> mutable.remove(AttachmentActionType.Share)
            LegacyAttachmentActionType.VIEW_LINK -> mutable.remove(AttachmentActionType.ViewLink)
            LegacyAttachmentActionType.DOWNLOAD -> mutable.remove(AttachmentActionType.Download)
            LegacyAttachmentActionType.DOWNLOAD_PDF_WITH_STAMP -> mutable.remove(AttachmentActionType.DownloadPDFWithStamp)
            LegacyAttachmentActionType.SHARE_BY_BLE -> mutable.remove(AttachmentActionType.ShareByBle)
            LegacyAttachmentActionType.COPY -> mutable.remove(AttachmentActionType.Copy)
        }
    }
    // A new EnumSet is built on each call, so the caller may change it.
    return mutable
}
