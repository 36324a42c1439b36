package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Модель данных для идентификации документа в БД ENC во время
 * создания связи с документом из регламентных правил.
 *
 * @property localPk    Первичный ключ документа в БД ENC
 * @property cloudId    Продублированный идентификатор документа в облаке для документов,
 * у которых отсутствует [localPk]
 * @property date       Продублированная дата документа для документов, у которых
 * отсутствует [localPk]
 */
@Parcelize
data class RpDocumentAnchor(
    val localPk: Long,
    val cloudId: Long,
    val date: Date?,
) : Parcelable
