package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.PrintingFormItem

/**
 * [PrintingFormItem] comparison function that always defines items as the same.
 */
internal val PrintingFormItemAlwaysSame = { _: PrintingFormItem, _: PrintingFormItem -> true }
