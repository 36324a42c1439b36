/*
 * Turns controller companies and filter values into BaseItem rows for the employee list filters,
 * each tagged with an item id. Types are mapped as a whole list, where the final entry gets a
 * distinct view id. A partner or a company becomes a single row, and a company is first reduced to
 * an EmployeeCompanyModel.
 */
package ru.gardetra.sbis.employee.employees_registry.data.mapper

import android.content.Context

import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.employee.employees_registry.R
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeCompanyModel
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeePartner
import ru.gardetra.sbis.employee.employees_registry.data.model.EmployeeType
import ru.gardetra.sbis.profile_service.models.employee.EmployeeCompany
import ru.gardetra.sbis.common.R as CommonR

/**
 * Маппер для преобразования из объектов контроллера в модель фильтров списка сотрудников
 */
internal class EmployeeFilterMapper(context: Context, private val baseItemMapper: BaseItemMapper) :
    BaseModelMapper<EmployeeCompany, BaseItem<*>>(context) {

    /**
     * The second id chooses the row view: last_item_view when isLast is set, regular_item_view
     * otherwise.
     */
    private fun applyToType(type: EmployeeType, isLast: Boolean): BaseItem<Any> =
        baseItemMapper.toBaseItem(
            R.id.employee_registry_filter_type_item_id,
            if (isLast) CommonR.id.last_item_view else CommonR.id.regular_item_view,
            type
        )

    /**
     * Only the id and name of the company are carried over.
     */
    private fun mapCompany(company: EmployeeCompany) =
        EmployeeCompanyModel(
            company.id,
            company.name
        )

    /**
     * isLast holds only at index size - 1: with three types only the third gets the last-item
     * view, and an empty array yields an empty list.
     */
    fun applyToListOfTypes(types: Array<EmployeeType>): List<BaseItem<Any>> =
        types.mapIndexed { index, type ->
            applyToType(type, index == types.size - 1)
        }

    /**
     * Unlike a type row, no view id is passed here, only the partner item id.
     */
    fun applyToPartner(partner: EmployeePartner): BaseItem<*> =
        baseItemMapper.toBaseItem(
            R.id.employee_registry_filter_partner_item_id,
            partner
        )

    /**
     * The company passes through mapCompany before wrapping, so the row holds an
     * EmployeeCompanyModel rather than the EmployeeCompany itself.
     */
    override fun apply(company: EmployeeCompany): BaseItem<*> =
        baseItemMapper.toBaseItem(
            R.id.employee_registry_filter_company_item_id,
            mapCompany(company)
        )
}
