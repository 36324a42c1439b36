/*
 * Builds the viewer arguments for an attachment, keyed by its id and file type with its name as
 * title. When toolbar options are turned off, it swaps in one shared resolver that hides every
 * action.
 */
@file:JvmName("AttachmentOpenDelegateKt")

package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentFlagsProvider
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Created on the first call to toAttachmentViewerParams with showToolbarOptions false, then reused
 * by every viewer args built that way.
 */
private val resolver: AllowedActionResolver by lazy { createResolver() }

/**
 * С тулбара скрыты все действия над вложением.
 */
private fun createResolver(): AllowedActionResolver = AllowedActionResolver.AlwaysFalse()

/**
 * Параметры для просмотрщика вложений
 */
fun AttachmentModel.toAttachmentViewerParams(showToolbarOptions: Boolean = true) =
    RegularAttachmentViewerArgs(
        attachmentParams = RegularAttachmentParams("FileSD", id, fileType = type),
        title = name,
        previewInfo = previewInfo,
        flagsProvider = AttachmentFlagsProvider.ByAttachmentModel(this)
    ).apply { if (showToolbarOptions.not()) allowedActionResolver = resolver }
