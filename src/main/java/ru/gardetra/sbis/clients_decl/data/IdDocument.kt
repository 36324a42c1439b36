package ru.gardetra.sbis.clients_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Удостоверение личности.
 */
@Parcelize
data class IdDocument(
    /**
     * Идентификатор клиента, которому принадлежит документ.
     */
    val clientId: UUID,

    /**
     * Тип удостоверения личности.
     */
    val type: IdDocType,

    /**
     * Номер удостоверения личностии.
     */
    val number: String?,

    /**
     * Серия удостоверения личности.
     */
    val series: String?,

    /**
     * Дата выдачи удостоверении личности.
     */
    val issueDate: Date?,

    /**
     * Кем выдан документ.
     */
    val issuer: String?,

    /**
     * Код подразделения, выдавшего документ.
     */
    val issuerDeptCode: String?
) : Parcelable
