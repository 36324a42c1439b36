/*
 * Shows the document on its card as one list section holding a single item, and rebuilds that
 * section each time the card gets a new document. The document is mapped to DrvDocModel by the
 * given mapper and drawn through DurvViewHolderHelper, which gets the login interface. Until the
 * first onDocChanged, the section flow holds the required placeholder. Config, state and UI host
 * changes are ignored.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config

import ru.gardetra.sbis.calendar.docs.durv_document.data.DrvDocModel
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.adapter.DurvViewHolderHelper
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

internal class CommonDrvDocExtension<Doc>(private val loginInterface: LoginInterface,
                                          private val mapperToCommonDocModel: (Doc) -> DrvDocModel,
                                          initialConfig: Config)
    : DocCardExtension<Doc, CommonDrvDocExtension.Config>(initialConfig), DocCardListExtension {

    /**
     * Has no fields; it only fills the extension's config type.
     */
    class Config

    override fun onConfigChanged(oldConfig: Config, newConfig: Config) {}

    override fun onStateChanged(oldState: DocCardExtensionState<Doc>, newState: DocCardExtensionState<Doc>) {}

    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        Timber.d("TimeOffCard onDocChanged")
        // The whole list is replaced, not merged, so the previous document's item disappears;
        // oldDoc is not used.
        sections.value = buildList {
            add(Section(
                    listOf(Item(mapperToCommonDocModel(newDoc),
                            viewHolderHelper = DurvViewHolderHelper(loginInterface),
                            options = Options())
                    ),
                    options = SectionOptions()))
        }

    }

    override fun bindUIHost(uiHost: UIHost) {}

    override val orderInList = 101

    override val sections = createMutableSectionsFlow(DocCardListExtension.requiredSectionsPlaceholder)
}
