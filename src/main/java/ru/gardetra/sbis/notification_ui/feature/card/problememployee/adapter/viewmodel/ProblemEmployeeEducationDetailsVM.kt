/*
 * Binds the education type, institution and document type of an education event to one layout.
 * Every instance is created with the same identity string, the class name alone, while equals and
 * hashCode cover all four fields, including isTop.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR

/**
 * Вью модель для отображения деталей события, связанного с обучением.
 *
 * @param educationType тип образования (среднее, высшее)
 * @param institution учебное заведение
 * @param documentType вид диплома
 * @param isTop флаг, показывающий нужно ли рисовать разделяющую линию
 */
internal class ProblemEmployeeEducationDetailsVM(
    val educationType: String,
    val institution: String,
    val documentType: String,
    val isTop: Boolean = false,
) : UniversalBindingItem(ProblemEmployeeEducationDetailsVM::class.java.name) {

    /**
     * 4 selects the education details layout in ProblemEmployeeAdapter.
     */
    override fun getViewType(): Int = ITEM_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.ProblemEmployeeEducationDetailsVM, this@ProblemEmployeeEducationDetailsVM)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The cast on the next line cannot fail, because this check already excludes null and
        // every other class.
        if (ProblemEmployeeEducationDetailsVM::class.java != other?.javaClass) return false
        other as ProblemEmployeeEducationDetailsVM
        if (educationType != other.educationType) return false
        if (institution != other.institution) return false
        if (documentType != other.documentType) return false
        if (isTop != other.isTop) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with the factor 31. The same strings placed in
        // different fields, such as a swapped institution and document type, therefore usually
        // give different hashes.
        var result = educationType.hashCode()
        result = 31 * result + institution.hashCode()
        result = 31 * result + documentType.hashCode()
        result = 31 * result + isTop.hashCode()
        return result
    }

    private companion object {
        const val ITEM_VIEW_TYPE = 4
    }
}
