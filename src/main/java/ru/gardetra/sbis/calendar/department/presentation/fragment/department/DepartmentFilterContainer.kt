/*
 * Hosts the department filter list inside a dialog container and owns its header. Creator puts the
 * parent UUID, the selected UUID and the home-icon flag into the arguments. createChildFragment
 * then forwards those three values to DepartmentFilterFragment.newInstance. The child drives the
 * header through setHeaderClickListeners and updateHeader. Each of these rewrites the header model
 * by copying it inside updateHeaderViewModel, so fields a call does not name keep their earlier
 * values.
 */
package ru.gardetra.sbis.calendar.department.presentation.fragment.department

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.calendar.department.presentation.fragment.DepartmentFilterContainerBase
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Конкретная реализация фрагмента-контейнера фильтра поиска по подразделениям.
 */
internal class DepartmentFilterContainer :
    DepartmentFilterContainerBase<DepartmentFilterFragment, SelectionWindowContract.View, SelectionWindowContract.Presenter<SelectionWindowContract.View>>() {

    /**
     * Метод установки слушателей нажатий на кнопки "Назад" и "Домой".
     *
     * @param onBackClick     - переход "Назад".
     * @param onHomeButtonClick - переход "Домой".
     */
    fun setHeaderClickListeners(onBackClick: Function0<Unit>, onHomeButtonClick: Function0<Unit>) {
        // Only the two listeners are replaced, and the title and button flags set by updateHeader
        // stay as they were, so the two calls work in either order.
        updateHeaderViewModel {
            it.copy(
                backClickListener = onBackClick,
                homeClickListener = onHomeButtonClick
            )
        }
    }

    /**
     * Метод обновления данных шапки.
     *
     * @param title                - заголовок.
     * @param isRootFolder         - флаг корневой папки.
     * @param isMyDepartment       - флаг моего подразделения.
     * @param dataClick            - слушатель нажатия на заголовок.
     */
    fun updateHeader(
        title: String,
        isRootFolder: Boolean,
        isMyDepartment: Boolean,
        dataClick: Function0<Unit>
    ) {
        updateHeaderViewModel {
            // An empty title stands for the whole company, so the resource text is shown and the
            // back button stays hidden. For example, title "" with isRootFolder false gives
            // backButtonVisible false, while a non-empty title such as "Sales" outside the root
            // gives true.
            it.copy(
                title = title
                    .ifEmpty { getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_shifts_filter_whole_company) },
                backButtonVisible = !isRootFolder && title.isNotEmpty(),
                homeButtonText = ru.gardetra.sbis.calendar.design.R.string.calendar_design_shifts_filter_home,
                homeButtonHidden = !isMyDepartment
            )
        }

        // Нажатие на заголовок обрабатывается только в корневой папке
        view?.findViewById<View>(R.id.base_components_filter_label)?.setOnClickListener(
            if (isRootFolder) {
                // If the container has no view yet, or no longer has one, the safe calls skip this
                // and no listener is set. Otherwise each tap on the label runs the fragment's
                // lambda.
                View.OnClickListener { dataClick.invoke() }
            } else {
                // Null removes a listener left from an earlier root-folder call, so the label
                // stops reacting after the list moves into a subfolder.
                null
            }
        )
    }

    override fun closeClick() {
        // Здесь не нужно ничего закрывать
    }

    /**
     * The presenter is an anonymous SelectionWindowPresenter with an empty onDestroy. Its close
     * action runs the base handling first and then calls this container's closeClick, which does
     * nothing.
     */
    override fun createPresenter() =
        object : SelectionWindowPresenter<SelectionWindowContract.View>() {
            override fun onDestroy() {
                //Do nothing on purpose, ничего не надо делать
            }

            override fun onCloseClick() {
                super.onCloseClick()
                this@DepartmentFilterContainer.closeClick()
            }
        }

    override fun getPresenterView() = this

    /**
     * Reads the keys written by Creator. If SHOW_HOME_ICON is missing, the home icon defaults to
     * shown.
     */
    override fun createChildFragment() = DepartmentFilterFragment.newInstance(
        requireArguments().getSerializable(PARENT_DEPARTMENT_UUID) as UUID?,
        requireArguments().getSerializable(SELECTED_DEPARTMENT_UUID) as UUID?,
        requireArguments().getBoolean(SHOW_HOME_ICON, true)
    )

    /**
     * This is the ContentCreator that builds the container with its argument bundle. The top-level
     * createDepartmentFilterScreenContentCreator returns one of these.
     */
    internal class Creator(
        private val parentDepartmentUuid: UUID?,
        private val selectedDepartmentUuid: UUID?,
        private val showHomeIcon: Boolean
    ) : ContentCreator {

        override fun createFragment(): Fragment = DepartmentFilterContainer().apply {
            arguments = Bundle().apply {
                putSerializable(PARENT_DEPARTMENT_UUID, parentDepartmentUuid)
                putSerializable(SELECTED_DEPARTMENT_UUID, selectedDepartmentUuid)
                putSerializable(SHOW_HOME_ICON, showHomeIcon)
            }
        }
    }

    /**
     * These argument keys are shared with DepartmentFilterFragment, which writes and reads its own
     * bundle under the same names.
     */
    internal companion object {
        /**
         * ИД свойств для экрана [DepartmentFilterFragment]
         */
        const val PARENT_DEPARTMENT_UUID = "parent_department_uuid"
        const val SELECTED_DEPARTMENT_UUID = "selected_department_uuid"
        const val SHOW_HOME_ICON = "show_home_icon"
    }
}
