/*
 * Base view contract for department filter screens: a searchable view of BaseItem<DepartmentItem>
 * results that can also be told to show its content.
 */
package ru.gardetra.sbis.calendar.department.contract.internal

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.search.SearchableView

/**
 * Контракт руководителя подразделения
 *
 */
internal interface DepartmentFilterContractBase {

    interface View : SearchableView<BaseItem<DepartmentItem>> {
        /** Показать содержимое */
        fun showContent()
    }
}
