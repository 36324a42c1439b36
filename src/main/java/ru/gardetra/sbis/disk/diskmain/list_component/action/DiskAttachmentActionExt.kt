/*
 * Maps each DiskAttachmentAction to the SbisString shown after it fails or succeeds. Both mappers
 * are exhaustive when-expressions, so adding an enum value requires a branch in each.
 * Single-target actions use plain resources. Permanent delete and recover pass attachCount into
 * PluralsResString to pick between single and mass wording.
 */
package ru.gardetra.sbis.disk.diskmain.list_component.action

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.disk.R

/** Маппер действий над вложением в текст ошибки. */
internal fun DiskAttachmentAction.errorMessage(attachCount: Int = 1): SbisString = when (this) {
    DiskAttachmentAction.ADD_TO_FAVORITES -> PlatformSbisString.Res(R.string.docview_add_to_favorite_error)
    DiskAttachmentAction.DELETE_FROM_FAVORITES -> PlatformSbisString.Res(R.string.docview_delete_from_favorite_error)
    // ADD_TO_RECENT has no message in either mapper; resolving the text goes through
    // NotSupported.getCharSequence.
    DiskAttachmentAction.ADD_TO_RECENT -> NotSupported()
    DiskAttachmentAction.DELETE_FROM_RECENT -> PlatformSbisString.Res(R.string.docview_delete_from_recent_error)
    // For example, errorMessage(3) resolves to the mass error text, while the default attachCount
    // of 1 gives the single one.
    DiskAttachmentAction.DELETE_PERMANENTLY -> PluralsResString(
        count = attachCount,
        one = R.string.docview_delete_permanently_error,
        many = R.string.docview_delete_permanently_mass_error
    )
    DiskAttachmentAction.RECOVER -> PluralsResString(
        count = attachCount,
        one = R.string.docview_restore_error,
        many = R.string.docview_restore_mass_error
    )
    // CUT borrows the attachments UI module's copy error and success texts rather than a Disk
    // resource.
    DiskAttachmentAction.CUT -> PlatformSbisString.Res(ru.gardetra.sbis.attachments.ui.R.string.attachmentsui_copy_error)
}

/** Маппер действий над вложением в текст успеха. */
internal fun DiskAttachmentAction.successMessage(attachCount: Int = 1): SbisString = when (this) {
    DiskAttachmentAction.ADD_TO_FAVORITES -> PlatformSbisString.Res(R.string.docview_add_to_favorite_success)
    DiskAttachmentAction.DELETE_FROM_FAVORITES -> PlatformSbisString.Res(R.string.docview_delete_from_favorite_success)
    DiskAttachmentAction.ADD_TO_RECENT -> NotSupported()
    DiskAttachmentAction.DELETE_FROM_RECENT -> PlatformSbisString.Res(R.string.docview_delete_from_recent_success)
    DiskAttachmentAction.DELETE_PERMANENTLY -> PluralsResString(
        count = attachCount,
        one = R.string.docview_delete_permanently_success,
        many = R.string.docview_delete_permanently_mass_success
    )
    // As with delete, only a count above 1 selects the mass restore text.
    DiskAttachmentAction.RECOVER -> PluralsResString(
        count = attachCount,
        one = R.string.docview_restore_success,
        many = R.string.docview_restore_mass_success
    )
    DiskAttachmentAction.CUT -> PlatformSbisString.Res(ru.gardetra.sbis.attachments.ui.R.string.attachmentsui_copy_success)
}
