package ru.gardetra.sbis.employee.employees_registry.ui

import ru.gardetra.sbis.base_components.adapter.AbstractBaseItemViewHolder
import ru.gardetra.sbis.employee.employees_registry.data.model.folder.EmployeeFolderModel

/**
 * ViewHolder для папки сотрудников.
 *
 * @property employeeFolderItemView [EmployeeFolderItemView] вью для отображения элемента папки сотрудники.
 */
class EmployeeFolderViewHolder(private val employeeFolderItemView: EmployeeFolderItemView)
    : AbstractBaseItemViewHolder<EmployeeFolderModel>(employeeFolderItemView) {

    private lateinit var employeeFolder: EmployeeFolderModel
    private var employeeFolderListener: EmployeesAdapter.EmployeeFolderListener? = null

    init {
        itemView.setOnClickListener {
            // Reports the model from the latest bindHolder, so a click needs a prior bind.
            employeeFolderListener?.onEmployeeFolderClick(employeeFolder, false)
        }
    }

    /**
     * After recycle, clicks do nothing until setup supplies a listener again.
     */
    override fun recycle() {
        super.recycle()
        // Убираем ссылку на слушатель при переиспользовании ViewHolder-а.
        employeeFolderListener = null;
    }

    /**
     * Настроить вьюхолдер для папки.
     */
    fun setup(employeeFolderListener: EmployeesAdapter.EmployeeFolderListener?) {
        this.employeeFolderListener = employeeFolderListener
    }

    /**
     * Привязать данные к вьюхолдеру.
     */
    override fun bindHolder(holderModel: EmployeeFolderModel, position: Int) {
        // Kept for the click handler set in init.
        this.employeeFolder = holderModel
        employeeFolderItemView.bindData(holderModel)
    }

}
