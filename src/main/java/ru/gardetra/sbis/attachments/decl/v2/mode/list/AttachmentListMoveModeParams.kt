package ru.gardetra.sbis.attachments.decl.v2.mode.list

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Параметры для [AttachmentListMoveModeConfig].
 *
 * [attachmentsLocalIds] - идентификаторы прикрепленных файлов, которые должны быть перемещены.\
 * [excludedTargetIds] - идентификаторы прикрепленных файлов, которые нельзя выбрать контейнером перемещения.
 * */
@Parcelize
class AttachmentListMoveModeParams(
    val attachmentsLocalIds: List<UUID>,
    val excludedTargetIds: List<UUID>
) : Parcelable
