/*
 * Holds the education type, the institution and the document type for one education details row,
 * and exposes itself to its layout as the single binding variable. Its id is the class name alone,
 * so every instance has the same id whatever its content, and equality covers all four fields.
 */
package ru.gardetra.sbis.notification.ui.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification.BR
import ru.gardetra.sbis.notification.ui.problememployee.adapter.ProblemEmployeeAdapter

/**
 * VM для отображения деталей вылета в разделе обучения в обращении о вылете.
 */
class ProblemEmployeeEducationDetailsVM(
    val educationType: String,
    val institution: String,
    val documentType: String,
    val isTop: Boolean = false
) : UniversalBindingItem(id = ProblemEmployeeEducationDetailsVM::class.java.name) {

    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.ProblemEmployeeEducationDetailsVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ProblemEmployeeEducationDetailsVM

        if (educationType != other.educationType) return false
        if (institution != other.institution) return false
        if (documentType != other.documentType) return false
        // isTop is part of equality, so the same education data with a different top flag does not
        // compare equal.
        if (isTop != other.isTop) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination over the same fields, in the same order as
        // equals.
        var result = educationType.hashCode()
        result = 31 * result + institution.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + isTop.hashCode()
        return result
    }

    override fun getViewType(): Int {
        return ProblemEmployeeAdapter.VIEW_TYPE_EDUCATION_DETAILS
    }

}
