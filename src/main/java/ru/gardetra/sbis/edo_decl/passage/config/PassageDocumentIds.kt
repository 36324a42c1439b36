package ru.gardetra.sbis.edo_decl.passage.config

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные документа маршрута.
 *
 * @param id              Идентификатор документа.
 * @param type            Тип документа.
 * @param activeEventId   Идентификатор выбранного события маршрута.
 * @param meta            Дополнительная информация.
 */
@Parcelize
data class PassageDocumentIds(
    val id: UUID,
    val type: String,
    val activeEventId: UUID?,
    val meta: Parcelable? = null
) : Parcelable
