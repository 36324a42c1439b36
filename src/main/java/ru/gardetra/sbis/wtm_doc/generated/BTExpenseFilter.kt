package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Фильтр списка расходов.
 *
 * @property docUuid UUID документа.
 * @property docId Идентификатор документа.
 * @property foregroundSync Принудительная синхронизация (true - да).
 */
@Keep
@Parcelize
data class BTExpenseFilter(
    var docUuid: UUID,
    var docId: Long? = null,
    var foregroundSync: Boolean = false
) : Parcelable
