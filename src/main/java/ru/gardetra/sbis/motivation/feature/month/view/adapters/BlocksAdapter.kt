/*
 * Maps each month-screen cell view model class to a layout and a data binding variable, and
 * decides where blocks of cells end for drawing. The init block calls addCell once per view model
 * class. Each call stores a CellInfo in the inherited cellMap, keyed by that class, together with
 * a diff checker. The checker takes item identity from a per-type lambda over key fields and
 * content from equals. isLast and isNeedDivider read the inherited items list by position, and
 * isNeedDivider builds on isLast.
 */
package ru.gardetra.sbis.motivation.feature.month.view.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.common.view.CarrotAndStickVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.DummyItemVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiLabelVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiRowVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.MoreVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingMoreVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryMoneyVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.SalaryRowVM
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableInterface

/**
 * Item classes not registered in init get no entry in cellMap.
 */
class BlocksAdapter : ViewModelAdapter(), DoubleDrawableInterface {
    init {

        /* Таблица расчетного листка */
        addCell(R.layout.motivation_salary_detail_table_item_salary_header_view, SalaryMoneyVM::class.java, BR.viewModel) { item, otherItem ->
            (item as SalaryMoneyVM).title == (otherItem as SalaryMoneyVM).title
        }
        // Header and row cells are matched by name, so two rows with equal names in one list count
        // as the same item for diffing.
        addCell(R.layout.motivation_settlement_sheet_header_view, SalaryHeaderVM::class.java, BR.viewModel) { item, otherItem ->
            (item as SalaryHeaderVM).name == (otherItem as SalaryHeaderVM).name
        }
        addCell(R.layout.motivation_settlement_sheet_item_view, SalaryRowVM::class.java, BR.viewModel) { item, otherItem ->
            (item as SalaryRowVM).name == (otherItem as SalaryRowVM).name
        }

        /* Таблицы KPI */
        addCell(R.layout.motivation_salary_detail_table_item_kpi_header_view, KpiLabelVM::class.java, BR.viewModel) { item, otherItem ->
            (item as KpiLabelVM).title == (otherItem as KpiLabelVM).title
        }
        addCell(R.layout.motivation_kpi_indicators_header_item, KpiHeaderVM::class.java, BR.viewModel) { item, otherItem ->
            (item as KpiHeaderVM).markId == (otherItem as KpiHeaderVM).markId
        }
        // KPI rows and their dots row are keyed by id, while the KPI header is keyed by markId.
        addCell(R.layout.motivation_kpi_indicators_row_item, KpiRowVM::class.java, BR.viewModel) { item, otherItem ->
            (item as KpiRowVM).id == (otherItem as KpiRowVM).id
        }
        addCell(R.layout.motivation_kpi_dots_row_item, MoreVM::class.java, BR.viewModel) { item, otherItem ->
            (item as MoreVM).id == (otherItem as MoreVM).id
        }

        /* Рейтинги */
        addCell(R.layout.motivation_rating_header_view, RatingHeaderVM::class.java, BR.viewModel) { item, otherItem ->
            (item as RatingHeaderVM).ratingId == (otherItem as RatingHeaderVM).ratingId
        }
        // Participants are matched by name, whereas rating header and more cells use ratingId.
        addCell(R.layout.motivation_rating_participant_item, RatingParticipantVM::class.java, BR.viewModel) { item, otherItem ->
            (item as RatingParticipantVM).name == (otherItem as RatingParticipantVM).name
        }
        addCell(R.layout.motivation_rating_more_item, RatingMoreVM::class.java, BR.viewModel) { item, otherItem ->
            (item as RatingMoreVM).ratingId == (otherItem as RatingMoreVM).ratingId
        }

        /* Прочее */
        addCell(R.layout.motivation_block_item_dummy_view, DummyItemVM::class.java, BR.viewModel) { item, otherItem ->
            (item as DummyItemVM).typeId == (otherItem as DummyItemVM).typeId
        }
        // Cards count as the same item when their dateTime values are equal.
        addCell(R.layout.motivation_salary_detail_item_kpi_card, CarrotAndStickVM::class.java, BR.viewModel) { item, otherItem ->
            (item as CarrotAndStickVM).dateTime == (otherItem as CarrotAndStickVM).dateTime
        }
        // A chevron stays the same item only if block type, id, ctype and the current label value
        // all match, so a label change makes it a different item rather than a content change.
        addCell(R.layout.motivation_item_chevron_view, ChevronVM::class.java, BR.viewModel) { item, otherItem ->
            (item as ChevronVM).blockType == (otherItem as ChevronVM).blockType
                    && item.id == otherItem.id
                    && item.ctype == otherItem.ctype
                    && item.label.get() == otherItem.label.get()
        }

    }

    /**
     * Регистрирует ячейку для DiffUtils; содержимое элементов сравнивается через equals.
     */
    private fun addCell(layoutId: Int, clazz: Class<*>, bindingId: Int, itemsTheSame: (Any, Any) -> Boolean) {
        // In VIEW_MODEL_MERGE mode cells cannot be declared this way. Because addCell runs from
        // init, the constructor throws if the mode is already VIEW_MODEL_MERGE at that point.
        if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
            throw IllegalStateException("Can't create cell for $mode")
        }
        val checker = object : ItemChecker.ForDiffUtils() {
            override fun areItemsTheSame(item: Any, otherItem: Any): Boolean {
                return itemsTheSame(item, otherItem)
            }

            // Content equality relies on the view model's equals; without an override this is
            // reference identity, so a new instance with equal fields still counts as changed.
            override fun areContentsTheSame(item: Any, otherItem: Any): Boolean {
                return item == otherItem
            }
        }
        // Registering the same class twice keeps only the last layout and checker.
        cellMap[clazz] = CellInfo(layoutId, bindingId, checker)
    }

    /**
     * Является ли элемент последним в своём блоке.
     */
    override fun isLast(position: Int): Boolean {
        // A block ends at the list end or at a chevron, card or dummy cell. For example, with
        // items [KpiRowVM, KpiRowVM, ChevronVM], position 2 is last and positions 0 and 1 are not.
        return items.lastIndex == position || items[position] is ChevronVM
                || items[position] is CarrotAndStickVM || items[position] is DummyItemVM
    }

    override fun isNeedDivider(position: Int): Boolean {
        // Besides block ends, a participant gets a divider unless the next cell is a more, chevron
        // or dummy cell. isLast is checked first, so position + 1 is read only when position is
        // not the final index and stays in bounds.
        return isLast(position) || items[position] is RatingParticipantVM && !(items[position + 1] is RatingMoreVM || items[position + 1] is ChevronVM || items[position + 1] is DummyItemVM)
    }
}
