/*
 * Holds the parcelable arguments for the instruction previewer: the fields that FilePreviewerArgs
 * requires, plus an optional factory for the instruction button.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.annotation.SuppressLint
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.viewer.InstructionButtonFragmentFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewSource
import ru.gardetra.sbis.common.util.FileUtil

/**
 * When instructionButtonFragmentFactory is null, the fragment adds no instruction button.
 */
@Parcelize
@SuppressLint("ParcelCreator")
internal data class InstructionPreviewerArgs(
    override val id: AttachmentId,
    override val type: FileUtil.FileType,
    override val attachmentFileName: String,
    override val previewSources: List<AttachmentPreviewSource>,
    val instructionButtonFragmentFactory: InstructionButtonFragmentFactory?
) : FilePreviewerArgs()
