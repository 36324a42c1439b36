package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Дополнительные сведения документа ДИ
 *
 * @property id                 Идентификатор записи
 * @property docId              Идентификатор связанного документа
 * @property cloudId            Идентификатор документа в облаке
 * @property title              Краткое описание
 * @property note               Примечание к документу
 * @property sum                Сумма документа
 * @property date               Дата документа
 * @property number             Номер документа
 * @property iD                 ID документа
 * @property iDRedaction        Редакция ID документа
 * @property version            Версия документа
 * @property faceCloudId        Идентификатор контрагента
 * @property folder             Идентификатор папки
 */
@Parcelize
data class RpAddInfo(
    val id: Long,
    val docId: Long,
    val cloudId: String,
    val title: String?,
    val note: String?,
    val sum: BigDecimal?,
    val date: Date?,
    val number: String?,
    val iD: String?,
    val iDRedaction: String?,
    val version: String?,
    val faceCloudId: Long?,
    val folder: Long?
) : Parcelable
