package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Настройки списка заявлений для отбора записей в списке.
 * @property docId             Id заявления, с которого начались проверки на нарушение 14х14.
 * @property docUuid           GUID заявления, с которого начались проверки на нарушение 14х14.
 * @property searchQuery       Строка поиска.
 * @property who               Фильтр для отображения сотрудников по подразделениям.
 * @property whoModified       Фильтр по наличию модификаций.
 * @property violations        Фильтр для отображения сотрудников по типу нарушения.
 * @property isHired           Режим "Принято" для списка сотрудников.
 */
@Keep
@Parcelize
data class VSFilter(

var docId: Long = 0,

var docUuid: UUID? = null,

var searchQuery: String? = null,

var who: VSDivisionType = VSDivisionType.ALL,

var whoModified: VSModifiedType = VSModifiedType.ALL,

var violations: ArrayList<VSViolationType> = arrayListOf(),

var isHired: Boolean = false
) : Parcelable
