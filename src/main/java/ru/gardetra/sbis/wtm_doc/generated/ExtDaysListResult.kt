package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Результат получения списка продленных дней.
 *
 * @property extDaysList Список продленных дней.
 * @property errorCode Код ошибки.
 * @property syncCode Код результата синхронизации.
 * @property errorMessage Сообщение об ошибке.
 *
 */
@Keep
@Parcelize
data class ExtDaysListResult (
    var extDaysList: ArrayList<ExtDaysNodeDto> =ArrayList(),
    var errorCode: SyncErrorCode =SyncErrorCode.NONE,
    var syncCode: ExtDaysSyncCode =ExtDaysSyncCode.NONE,
    var errorMessage: String? = null
) : Parcelable
