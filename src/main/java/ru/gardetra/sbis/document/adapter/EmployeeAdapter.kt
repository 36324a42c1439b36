package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.task_detail_items.EmployeeViewModel
import timber.log.Timber

class EmployeeAdapter : ViewModelAdapter() {

    // Возьмем данные из адаптера если он не пустой и пытаемся сохранить
    // свойства видимости длительности для элементов с тем же uuid
    override fun reload(list: List<Any>) {
        if (items.isNotEmpty() && list.isNotEmpty()) {
            // A non-EmployeeViewModel element aborts the copy; items before it keep copied
            // visibility, later ones keep their own.
            try {
                list.forEach { newItemRaw ->
                    val newItem = newItemRaw as EmployeeViewModel

                    (items.find {
                        (it as EmployeeViewModel).uuid == newItem.uuid // Ищем прежний item с тем же uuid
                    } as? EmployeeViewModel)?.let { // Если нашли обновляем свойства
                        // Only the two duration visibilities carry over.
                        newItem.run {
                            baselineDurationVisibility.set(it.baselineDurationVisibility.get())
                            bottomDurationVisibility.set(it.bottomDurationVisibility.get())
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // Runs after copying, so the new items already carry the previous visibility; it runs even
        // if copying failed.
        super.reload(list)
    }

    init {
        cell<EmployeeViewModel>(
            R.layout.document_item_employee,
            BR.viewModel,
            areItemsTheSame = { _, _ -> true }
        )
    }
}
