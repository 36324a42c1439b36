package ru.gardetra.sbis.deals.feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Основные детали сделки.
 *
 * @property extId внешний идентификатор сделки
 * @property uuid идентификатор сделки
 * @property type тип документа
 */
@Parcelize
data class DealMainDetails(
    val extId: String,
    val uuid: UUID,
    val type: String
) : Parcelable
