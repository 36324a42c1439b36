/*
 * Builds sectioned list data for the record book: each company becomes a section. A section opens
 * with a company header item, followed by that company's employment record items from the details
 * mapper. The header shows the company name, the formatted work period and experience, and a
 * position line that appears only when there are no detail records.
 */
package ru.gardetra.sbis.cadres.recordbook.presentation.mappers

import java.util.LinkedList

import javax.inject.Inject

import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.cell.EmploymentCompanyRecordVM
import ru.gardetra.sbis.cadres.recordbook.presentation.utils.twoOrOneDatesFormat
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.record_book.generated.CompanyRecord

/**
 * Маппер записей сведений по компании: [RecordbookResultModel] в [Sections]
 */
@FragmentScope
internal class EmploymentCompanyRecordMapper @Inject constructor(private val context: SbisThemedContext) : Mapper<RecordbookResultModel> {

    /**
     * A new details mapper is created on each call and shared by every company in the list.
     */
    private fun ArrayList<CompanyRecord>.toListData(): List<Section> {
        val listDataMapper = EmploymentCompanyDetailsRecordMapper(context)
        return mapIndexed { index, companyRecord ->
            val listItems = LinkedList<Item<*, *>>()
            val vm = companyRecord.toViewModel()
            listItems.add(
                BindingItem(vm, R.layout.cadres_empl_rec_book_company_item_view, vm)
            )
            val listData = listDataMapper.map(companyRecord.records)
            // Throws IllegalStateException if the result is not Plain. It also smart-casts
            // listData so that its data can be appended after the header.
            check(listData is Plain)
            listItems.addAll(listData.data)
            Section(
                listItems,
                Options(
                    hasDividers = true,
                    isSticky = false,
                    hasTopMargin = index != 0
                )
            )
        }
    }

    private fun CompanyRecord.toViewModel(): EmploymentCompanyRecordVM {
        val companyName = companyName
        // Throws NullPointerException if the company has no hire date. The fire date may be null.
        val experienceDatesString = twoOrOneDatesFormat(hireDate!!, fireDate)
        val workExperience = workExperience
        val position = position
        // Example: with no records and position "X" this is true; with any records, or a null or
        // empty position, it is false.
        val singleCompanyWithoutDetails = records.isEmpty() && !position.isNullOrEmpty()

        return EmploymentCompanyRecordVM(
            companyName = companyName,
            workPeriod = experienceDatesString,
            workExperience = workExperience,
            position = position,
            positionVisibility = singleCompanyWithoutDetails
        )
    }

    override fun map(from: List<RecordbookResultModel>): ListData {
        // Only the first model's sections are
        // returned; the rest are mapped and dropped. An empty input throws NoSuchElementException.
        val result = from.map { it.list.toListData() }
        return result.first().let(::Sections)
    }

}
