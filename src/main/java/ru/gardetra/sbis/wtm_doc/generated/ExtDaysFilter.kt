package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.util.UUID

/**
 * Класс, содержащий данные для фильтрации списка продленных дней.
 *
 * @property personUuid Идентификатор для фильтрации списка продленных дней.
 * @property chainId Идентификатор цепочки продленния дней.
 * @property workId Идентификатор родительского ТД.
 * @property startDate Дата начала периода фильтрации.
 * @property endDate Дата окончания периода фильтрации.
 * @property extDaysChosen Выбранные записи.
 */
@Keep
@Parcelize
data class ExtDaysFilter(
    var personUuid: UUID,
    var chainId: Long? = null,
    var workId: Long? = null,
    var startDate: LocalDate,
    var endDate: LocalDate,
    var extDaysChosen: ArrayList<ExtDaysChosenDto>? = null
) : Parcelable
