/*
 * Binds one name-and-value detail row. The identity string combines detailType and position, so
 * the same detail type can appear several times. isTop and isLast are mutable and take part in
 * equals and hashCode, so setting them after an instance is placed in a hashed collection changes
 * its hash there.
 */
package ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel

import android.util.SparseArray
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.view.NameAndValueModel

/**
 * Вью модель для отображения одного типа деталей.
 *
 * @param details детали
 * @param isTop флаг, показывающий нужно ли рисовать разделяющую линию
 * @param isLast флаг, обозначающий является ли эта деталь последней
 */
internal open class ProblemEmployeeDetailsVM(
    val details: NameAndValueModel,
    detailType: String,
    position: Int,
    var isTop: Boolean = false,
    var isLast: Boolean = false,
) :
    UniversalBindingItem("${ProblemEmployeeDetailsVM::class.java.name}-$detailType-$position") {

    override fun getViewType(): Int = ITEM_VIEW_TYPE

    override fun createBindingVariables(): SparseArray<Any> {
        return SparseArray<Any>(1).apply {
            put(BR.ProblemEmployeeDetailsVM, this@ProblemEmployeeDetailsVM)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass never equals a plain
        // ProblemEmployeeDetailsVM, even with the same fields.
        if (javaClass != other?.javaClass) return false
        other as ProblemEmployeeDetailsVM
        if (details != other.details) return false
        if (isTop != other.isTop) return false
        if (isLast != other.isLast) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: a details hash h with isTop true and isLast false gives 31*(31*h + 1231) +
        // 1237, using the JVM Boolean hashes 1231 and 1237.
        var result = details.hashCode()
        result = 31 * result + isTop.hashCode()
        result = 31 * result + isLast.hashCode()
        return result
    }

    private companion object {
        const val ITEM_VIEW_TYPE = 3
    }
}
