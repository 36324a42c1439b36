package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Leave request period. Both dates default to construction time and docId, daysCnt and daysAdvance
 * to zero, so an unfilled instance reads as a same-day period with no days counted.
 */
@Keep
@Parcelize
data class FactIntervalDto(
        /**
         * Идентификатор заявления.
         */
        var docId: Long = 0,

        /**
         * Идентификатор заявления.
         */
        var docUuid: UUID = UUID(0L, 0L),

        /**
         * Идентификатор сотрудника.
         */
        var personUuid: UUID = UUID(0L, 0L),

        /**
         * Идентификатор цепочки.
         */
        var chainId: Long? = null,

        /**
         * Дата начала периода.
         */
        var dateStart: Date = Date(),

        /**
         * Дата окончания периода.
         */
        var dateEnd: Date = Date(),

        /**
         * Кол-во дней, которые этот отпуск занимает.
         */
        var daysCnt: Int = 0,

        /**
         * Кол-во дней авансом у этого отпуска.
         */
        var daysAdvance: Int = 0,

        /**
         * Массив пересекающихся дат для начала и окончания отпуска.
         */
        var intersectionDays: ArrayList<IntervalDto<Date>> = arrayListOf(),
) : Parcelable
