/*
 * Turns a department search result into rows for a department list: either plain department rows
 * or breadcrumb path rows, depending on which list the result carries. apply chooses the branch
 * and wraps each model into a list item. mapDepartment builds the model used by both branches and
 * by outside callers. mapDepartmentPath folds a chain of departments into one row whose text
 * carries a breadcrumb span. The companion supplies a placeholder root folder model.
 */
package ru.gardetra.sbis.calendar.schedule_department_common.data.mapper

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import java.util.ArrayList
import java.util.UUID
import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.data.DepartmentPathModel
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.DepartmentDto
import ru.gardetra.sbis.calendar.generated.DepartmentSearchResultDto
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.design.text_span.span.BreadCrumbsSpan

/**
 * Маппер для сведений об отделах
 */
class DepartmentMapper(
        private val context: Context,
        private val baseItemMapper: BaseItemMapper
) : BaseModelMapper<DepartmentSearchResultDto, List<BaseItem<DepartmentItem>>>(context) {

    override fun apply(input: DepartmentSearchResultDto): List<BaseItem<DepartmentItem>> {
        val departments = input.listOfDepartments
        val departmentPaths = input.listOfDepartmentPaths

        // Plain departments win: if both lists are non-null, the paths are ignored, and if neither
        // is present an empty list is returned.
        return when {
            departments != null -> {
                departments.map {
                    baseItemMapper.toBaseItem(
                            R.id.calendar_design_department_department_item_id,
                            mapDepartment(it)
                    )
                }
            }
            departmentPaths != null -> {
                departmentPaths.map { mapDepartmentPath(it) }
            }
            else -> {
                ArrayList(0)
            }
        }
    }

    /**
     * Функция маппинга пути отдела
     */
    private fun mapDepartmentPath(departments: List<DepartmentDto>): BaseItem<DepartmentItem> {
        // Names and highlights are filled in parallel, so index i in both lists refers to the same
        // department of the path.
        val names = ArrayList<String>(departments.size)
        val highlights = ArrayList<List<Int>>(departments.size)
        departments.forEach {
            names.add(it.name)
            highlights.add(it.highlight)
        }
        // Создаём односимвольный spannable с bread crumb span, который используется в списке отделов
        val separatorText = " "
        // The span covers the single character from 0 to 1, so the breadcrumb drawing replaces the
        // whole text.
        val stubString = SpannableString(separatorText).apply {
            setSpan(BreadCrumbsSpan(context, names, highlights), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // The path is expected to be non-empty, since its last element becomes the row's
        // department; for a path [A, B, C] the row stands for C. A fresh random UUID is made on
        // every mapping, so the same path gets a different id each time.
        return baseItemMapper.toBaseItem(
                R.id.calendar_design_department_path_item_id,
                DepartmentPathModel(
                        UUID.randomUUID(),
                        mapDepartment(departments.last()) as DepartmentModel,
                        stubString
                )
        )
    }

    /**
     * Функция маппинга модели отдела
     */
    fun mapDepartment(department: DepartmentDto): DepartmentItem {
        // Callers cast the result to DepartmentModel, which holds because this always builds one.
        return DepartmentModel(
                department.uuid,
                department.name,
                department.parentUuid,
                department.hasSubfolders
        )
    }

    /**
     * Генерация отдела-заглушки для корня
     */
    companion object {
        /**
         * The root stub has an empty name, no parent and hasSubfolders set to true.
         */
        fun provideFakeRootFolder(uuid: UUID): DepartmentModel {
            return DepartmentModel(uuid, "", null, true)
        }
    }
}
