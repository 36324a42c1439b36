package ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells

import androidx.databinding.ObservableBoolean

/**
 * Ячейка для загрузки следующей страницы сотрудников.
 */
data class EmployeesLoadMoreExpandCell(
    var moreCount: String,
    private val clickAction: () -> Unit = {}
) : BaseCell(EmployeesLoadMoreExpandCell::class.java.simpleName) {

    /**
     * Видимость заголовка для действия загрузки следующей страницы.
     */
    val moreCountIsVisible: ObservableBoolean = ObservableBoolean(true)

    /**
     * Видимость заголовка, пока выполняется загрузка следующей страницы.
     */
    val progressLoadMoreIsVisible: ObservableBoolean = ObservableBoolean(false)

    override fun getViewType(): Int = CellType.LoadMoreEmployeeCell.viewType

    // Overrides the data class equality so only moreCount counts. The visibility flags and
    // clickAction are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmployeesLoadMoreExpandCell) return false
        if (moreCount != other.moreCount) return false

        return true
    }

    override fun hashCode(): Int {
        return moreCount.hashCode()
    }

    /**
     * Обработчик загрузки следующей страницы сотрудников.
     */
    fun onClick() {
        // While a load is in progress moreCountIsVisible is false, so repeated taps are ignored.
        // clickAction runs once until something sets the flag back to true.
        if (moreCountIsVisible.get()) {
            moreCountIsVisible.set(false)
            progressLoadMoreIsVisible.set(true)
            clickAction()
        }
    }
}
