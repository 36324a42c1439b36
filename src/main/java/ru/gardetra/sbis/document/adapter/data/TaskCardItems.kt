/*
 * Holds the parts of a task card and flattens them into an ordered list of adapter items.
 * buildItems returns either only the printing form, or the form, a divider, the details, the
 * additional fields, a divider and the attachment. Additional fields are cut short while their
 * trailing WrapItem is collapsed.
 */
package ru.gardetra.sbis.document.adapter.data

import ru.gardetra.sbis.document.adapter.data.additional_fields.WrapItem
import ru.gardetra.sbis.document.adapter.data.task_detail_items.BaseDocumentDetails
import ru.gardetra.sbis.document.adapter.data.task_detail_items.PrintingFormItem

data class TaskCardItems(
    var simplePrintingForm: PrintingFormItem? = null,
    var detail: BaseDocumentDetails? = null,
    var attachment: TaskAttachmentItem,
    var additionalItems: List<Any>? = null,
) {
    private val visibleAdditionalItems: List<Any>
        get() {
            return additionalItems?.let {
                val wrapItem = it.lastOrNull()
                val newItems = if (wrapItem is WrapItem && wrapItem.collapsed) {
                    // Needs at least five items before the collapsed WrapItem, e.g. seven items
                    // give items 0 to 4 followed by the wrap item.
                    it.subList(0, MAX_COUNT_ITEM_IN_COLLAPSED) + wrapItem
                } else {
                    it
                }
                return@let newItems
            } ?: emptyList()
        }

    fun buildItems(
        dividerItem: DividerItem?,
        shouldShowSimpleBody: Boolean,
        collapseAdditionalItems: Boolean,
    ): List<Any> {
        return if (shouldShowSimpleBody && !collapseAdditionalItems) {
            listOfNotNull(simplePrintingForm)
        } else {
            // The first divider appears only when the printing form is shown and not null, and the
            // second divider always comes before the attachment.
            listOfNotNull(
                if (shouldShowSimpleBody) simplePrintingForm else null,
                if (shouldShowSimpleBody && simplePrintingForm != null) dividerItem else null,
                detail
            ) + visibleAdditionalItems + listOfNotNull(dividerItem, attachment)
        }
    }

    companion object {
        private const val MAX_COUNT_ITEM_IN_COLLAPSED = 5
    }
}
