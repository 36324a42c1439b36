/*
 * Builds the sectioned record-book list, where each company becomes a collapsed section made of a
 * company header cell followed by its detail rows. `map` converts every input model but keeps only
 * the sections of the first one. `toListData` creates one details mapper and one `Options` per
 * call and shares both across all sections. `toViewModel` formats the company's dates and decides
 * whether the header shows its expand icon.
 */
package ru.gardetra.sbis.cadres.features.recordbook.presentation.mappers

import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList
import javax.inject.Inject
import ru.gardetra.sbis.cadres.R
import ru.gardetra.sbis.cadres.data.RecordbookResultModel
import ru.gardetra.sbis.cadres.features.recordbook.di.FragmentScope
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.cells.EmploymentCompanyRecordVM
import ru.gardetra.sbis.cadres.features.recordbook.presentation.utils.twoOrOneDatesFormat
import ru.gardetra.sbis.cadres.generated.CompanyRecord
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Маппер типа [RecordbookResultModel] -> [ListData] для отображения в списке записей трудовой книжки.
 * @param resourceProvider провайдер ресурсов
 *
 * @constructor create [EmploymentCompanyRecordMapper]
 */
@FragmentScope
class EmploymentCompanyRecordMapper @Inject constructor(private val resourceProvider: ResourceProvider) : Mapper<List<RecordbookResultModel>, ListData> {
    public override fun map(list: List<RecordbookResultModel>): ListData {
        // Every model is mapped, but only the first result is used. An empty input list makes
        // `first()` throw `NoSuchElementException`.
        return Sections(sections = list.map { recordBookResultModel ->
            recordBookResultModel.list.toListData()
        }.first())
    }

    /**
     * Контейнер из данных для конкретной ячейки
     *
     * @return ViewModel - ячейки с нужным лейаутом внутри  [BindingItem]
     */
    private fun ArrayList<CompanyRecord>.toListData(): List<Section> {
        // Built by hand with the same resource provider rather than injected. It is shared by all
        // companies in this call.
        val detailsRecordMapper = EmploymentCompanyDetailsRecordMapper(resourceProvider)
        // The same `Options` instance goes to every section: each has a separator and starts
        // collapsed.
        val options = Options(hasSeparator =  true, isExpanded =  false)
        return map { companyRecord ->
            Section(
                    items = LinkedList<Item<out Any, out RecyclerView.ViewHolder>>().apply {
                        // The header cell is added first so that the company row comes before its
                        // detail rows.
                        val viewModel = companyRecord.toViewModel()
                        add(BindingItem(
                                viewModel,
                                R.layout.cadres_empl_rec_book_company_item_view,
                                viewModel
                        ))
                        // `check` throws `IllegalStateException` if the details mapper returns
                        // anything other than `Plain`. Its items are appended in order after the
                        // header.
                        addAll(detailsRecordMapper.map(list = companyRecord.records).let { listData ->
                            check(listData is Plain)
                            listData.data
                        })
                    },
                    options = options
            )

        }
    }

    /**
     * Возвращает данные для отображения ячейки перемещения
     *
     * @return [EmploymentCompanyRecordVM]
     */
    private fun CompanyRecord.toViewModel(): EmploymentCompanyRecordVM {
        /* Даты */
        val dates = twoOrOneDatesFormat(hireDate = hireDate!!, fireDate = fireDate)

        // True only when the company has no detail records and a non-empty position. For example,
        // empty records with position "Engineer" gives true, while any detail record or a null or
        // empty position gives false.
        val isExpandIconVisible = this.records.isEmpty()
                && position.isNullOrEmpty().not()

        return EmploymentCompanyRecordVM(
                this.companyName,
                dates,
                this.workExperience,
                this.position,
                isExpandIconVisible
        )

    }
}
