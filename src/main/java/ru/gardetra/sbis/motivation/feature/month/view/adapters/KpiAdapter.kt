/*
 * Registers five KPI cell view-model types, each with its layout and an identity rule, so the
 * adapter can diff the rows of a KPI table. The init block calls cell() once per type, and each
 * call stores a DiffUtil checker under that class in cellMap, bound through BR.viewModel. isLast
 * and isNeedDivider answer the DoubleDrawableInterface queries by list position.
 */
package ru.gardetra.sbis.motivation.feature.month.view.adapters

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.motivation.R
import ru.gardetra.sbis.motivation.feature.month.view.cells.ChevronVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiHeaderVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiLabelVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.KpiRowVM
import ru.gardetra.sbis.motivation.feature.month.view.cells.MoreVM
import ru.gardetra.sbis.motivation.presentation.ui.global.DoubleDrawableInterface

/**
 * Адаптер для показателей KPI
 */
class KpiAdapter : ViewModelAdapter(), DoubleDrawableInterface {
  init {
    cell(
      KpiLabelVM::class.java,
      R.layout.motivation_salary_detail_table_item_kpi_header_view
    ) { oldItem, newItem ->
      oldItem.title == newItem.title
    }
    cell(
      KpiHeaderVM::class.java,
      R.layout.motivation_kpi_indicators_header_item
    ) { oldItem, newItem ->
      oldItem.label == newItem.label &&
        oldItem.isFull == newItem.isFull &&
        oldItem.planVisible == newItem.planVisible &&
        oldItem.value == newItem.value &&
        oldItem.percentage == newItem.percentage
    }
    // Identity here includes value, so a changed value makes two KpiRowVM count as different items
    // rather than the same item with new contents.
    cell(
      KpiRowVM::class.java,
      R.layout.motivation_kpi_indicators_row_item
    ) { oldItem, newItem ->
      oldItem.id == newItem.id && oldItem.value == newItem.value
    }
    cell(
      MoreVM::class.java,
      R.layout.motivation_kpi_dots_row_item
    ) { oldItem, newItem ->
      oldItem.id == newItem.id
    }
    // label is read with get() at diff time, so the current observable values are compared.
    cell(
      ChevronVM::class.java,
      R.layout.motivation_item_chevron_view
    ) { oldItem, newItem ->
      oldItem.blockType == newItem.blockType && oldItem.id == newItem.id && oldItem.label.get() == newItem.label.get()
    }
  }

  /**
   * Registers a DiffUtil-based cell for [itemClass]; contents are compared by equality.
   */
  private fun <T : Any> cell(
    itemClass: Class<T>,
    layoutId: Int,
    areItemsTheSame: (T, T) -> Boolean
  ) {
    // Only DiffUtil checkers are built here, so merge mode is rejected before anything is stored.
    if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE) {
      throw IllegalStateException("Can't create cell for $mode")
    }
    val checker = object : ItemChecker.ForDiffUtils() {
      // The cast assumes the adapter passes only instances of itemClass to this checker, and any
      // other type would throw ClassCastException.
      @Suppress("UNCHECKED_CAST")
      override fun areItemsTheSame(first: Any, second: Any): Boolean =
        areItemsTheSame(first as T, second as T)

      //if areItemsTheSame == true
      override fun areContentsTheSame(first: Any, second: Any): Boolean =
        first == second
    }
    if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE && (checker as Any) !is ItemChecker.ForViewModelMerge) {
      throw IllegalStateException("Can't create cell for $mode")
    }
    cellMap.put(itemClass, CellInfo(layoutId, BR.viewModel, checker))
  }

  override fun isLast(position: Int): Boolean {
    // lastIndex is -1 for an empty list, so no position matches, and with 3 items only position 2
    // is last.
    return items.lastIndex == position
  }

  /**
   * No row asks for a divider.
   */
  override fun isNeedDivider(position: Int) = false
}
