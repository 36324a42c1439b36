package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Информация об отпуске
 *
 * @property dateStart начало отпуска
 * @property dateEnd окончание отпуска
 * @property days количество дней
 * @property type тип отпуска
 * @property descr описание
 * @property chainId идентификатор цепочки (должности) сотрудника
 * @property collAgreement коллективный договор
 */
@Parcelize
@Keep
data class VacationInfoDto(
    var dateStart: Date? = null,
    var dateEnd: Date? = null,
    var days: Int = 0,
    var type: VacationType = VacationType.ANNUAL,
    var descr: String? = null,
    var chainId: Long? = null,
    var collAgreement: Long? = null,
    var workId: Long? = null
) : Parcelable
