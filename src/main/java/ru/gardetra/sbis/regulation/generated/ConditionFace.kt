package ru.gardetra.sbis.regulation.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Лицо в условии перехода (вызывающие передают поля позиционно).
 *
 * @property cloudId облачный идентификатор
 * @property name название
 * @property hierarchyDepartment иерархия подразделения
 * @property departmentList подразделения
 */
@Keep
@Parcelize
data class ConditionFace(
    var cloudId: Long = 0L,
    var name: String? = null,
    var hierarchyDepartment: String? = null,
    var departmentList: ArrayList<Long> = ArrayList()
) : Parcelable
