/*
 * Defines the MVP contract for the department filter screen. The searchable presenter exposes the
 * root folder and handles home, title-arrow and department clicks, and the view sets a header
 * title with an optional arrow and can close itself.
 */
package ru.gardetra.sbis.calendar.department.contract.internal

import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.mvp.search.SearchablePresenter

internal interface DepartmentFilterContract {

    interface View : DepartmentFilterContractBase.View {

        fun setHeaderData(title: String, hasArrow: Boolean)

        fun closeWindow()
    }

    interface Presenter : SearchablePresenter<View> {

        val rootFolder: DepartmentModel

        fun onHomeButtonClick()

        fun onTitleArrowClick()

        fun onDepartmentArrowClick(model: DepartmentModel)

        /**
         * model is nullable, so implementations must also handle a click that carries no
         * department.
         */
        fun onDepartmentClick(model: DepartmentModel?)
    }
}
