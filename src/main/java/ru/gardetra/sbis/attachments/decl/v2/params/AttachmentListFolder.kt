package ru.gardetra.sbis.attachments.decl.v2.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentId

/**
 * Папка, которую возможно открыть при необходимости
 * @property id [AttachmentId] идентификатор папки.
 * @property title [String] заголовок папки.
 * @property parent [AttachmentListFolder] папка-родитель.
 * @property isInitial папка, с которой начат просмотр: назад из неё навигатор не переходит.
 */
@Parcelize
data class AttachmentListFolder(
    val id: AttachmentId,
    val title: String,
    val parent: AttachmentListFolder?,
    val isInitial: Boolean = false
) : Parcelable
