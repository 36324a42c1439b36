package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import javax.inject.Inject

import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.docflow.generated.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.base.toItemData
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Маппер списка связанных документов. Переводит данные сервиса в данные списка.
 *
 * @property linkedDocsOpener открыватель документов.
 */
internal class LinkedDocListMapper @Inject constructor(
    private val linkedDocsOpener: LinkedDocsOpener
) {

    /**
     * Хэндлер для защиты от повторного нажатия.
     */
    private val clickActionHandler = DebounceActionHandler()

    /**
     * Мапит ответ сервиса для списка.
     */
    fun map(serviceResult: ListResult<LinkedDocument, HashMap<String, String>>): ListData {
        // Each document becomes one item in result order; an empty result still yields one
        // section, just with no items.
        val binding = serviceResult.result.map { document ->
            // The click built into the item data and the item's click action both go through the
            // shared handler, so rapid repeated taps do not open the same document several times.
            val openDocument = {
                clickActionHandler.handle {
                    linkedDocsOpener.openLinkedDoc(document)
                }
            }
            val data = document.toItemData(openDocument)
            BindingItem(
                data,
                R.layout.edolinkeddocs_extended_item,
                data,
                ru.gardetra.sbis.list.view.item.Options(
                    clickAction = openDocument,
                    hasDivider = true
                )
            )
        }
        // All items go into a single section. Each item draws its own divider, so section dividers
        // and the top margin are turned off.
        return Sections(
            listOf(
                Section(
                    binding,
                    Options(
                        hasTopMargin = false,
                        hasDividers = false
                    )
                )
            )
        )
    }
}
