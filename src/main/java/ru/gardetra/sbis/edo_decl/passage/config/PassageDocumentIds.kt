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
 * @param activeEventCloudId Облачный идентификатор выбранного события маршрута.
 * @param docExtId        Внешний идентификатор документа.
 * @param needSendToContractor Документ отправляется контрагенту.
 * @param meta            Дополнительная информация.
 */
@Parcelize
data class PassageDocumentIds(
    val id: UUID,
    override val type: String,
    val activeEventId: UUID?,
    val activeEventCloudId: String? = null,
    val docExtId: String? = null,
    val needSendToContractor: Boolean = false,
    val meta: Parcelable? = null
) : PassageIds {

    companion object {
        /** Заглушка на случай, когда идентификаторы документа неизвестны. */
        val STUB = PassageDocumentIds(UUID(0L, 0L), "", null)
    }
}
