package ru.gardetra.sbis.edo_decl.passage.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Идентификаторы документа строками.
 *
 * @property id идентификатор документа
 * @property type тип документа
 * @property activeEventId идентификатор активного события
 */
@Parcelize
data class PassageDocumentStrIds(
    val id: String,
    override val type: String,
    val activeEventId: String?
) : PassageIds
