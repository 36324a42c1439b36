/*
 * Card list extension that shows one section containing a single printing-form item for
 * htmlContentPath. sections starts as the required placeholder, and the first onDocChanged
 * replaces it. After that, document updates leave the section untouched, so the web view is not
 * rebuilt. UI-host, state and config changes do nothing here.
 */
package ru.gardetra.sbis.document.card.spf.details

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel

internal class SimplePrintingFormExtension(
    initialConfig: Config,
    private val htmlContentPath: String
) : DocCardExtension<TaskCardFullModel, SimplePrintingFormExtension.Config>(initialConfig),
    DocCardListExtension {

    override val orderInList: Int = 101

    override val sections: MutableStateFlow<List<Section>> =
        createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)

    override fun onDocChanged(oldDoc: TaskCardFullModel?, newDoc: TaskCardFullModel) {
        // Sections are built only once, replacing the placeholder.
        if (sections.value !== DocCardListExtension.requiredSectionsPlaceholder) return
        // The section has no top margin and no dividers. Its form keeps a null
        // initialOnPageFinishedOrError, since no callback is passed here.
        sections.value = listOf(
            Section(
                listOf(
                    BindingItemsFactory.create(
                        item = SimplePrintingForm(
                            htmlContentPath = htmlContentPath
                        )
                    )
                ),
                Options(hasTopMargin = false, hasDividers = false)
            )
        )
    }

    override fun bindUIHost(uiHost: UIHost) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<TaskCardFullModel>,
        newState: DocCardExtensionState<TaskCardFullModel>
    ) = Unit

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) = Unit

    /**
     * Config carries no data. It exists only to fill the extension's config type parameter.
     */
    class Config
}
