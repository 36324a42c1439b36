package ru.gardetra.sbis.disk.decl.params

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * Параметры документа с диска.
 *
 * @property id комплексный идентификатор документа (вложение и редакция).
 * @property localIds внутренние идентификаторы документа.
 * @property name имя документа с расширением.
 * @property attributes атрибуты документа.
 */
@Parcelize
data class DiskDocumentParams(
    val id: String?,
    val localIds: DocumentLocalIds,
    val name: String,
    val attributes: DocAttributes = DocAttributes()
) : DocumentVersionParams, Parcelable, Serializable {

    /** Идентификатор редакции входит в комплексный [id]. */
    override val redactionId: String?
        get() = id
}

/**
 * Расширение, возвращающее первую часть комплексного id документа, либо сам id.
 *
 */
fun DiskDocumentParams.plainAttachId() = id?.split(*charArrayOf())?.firstOrNull() ?: id

/**
 * Расширение для извлечения id прошивки версии из комплексного id.
 *
 */
fun DocumentVersionParams.plainRedactionId() = redactionId?.split(*charArrayOf())?.getOrNull(1)
