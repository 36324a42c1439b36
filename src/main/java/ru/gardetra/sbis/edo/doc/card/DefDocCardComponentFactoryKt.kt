/*
 * Builds a document card component that always opens in view mode. The companion extension wraps
 * the data source factory and UI extensions in an anonymous mode provider, and passes that
 * provider with the host to DefDocCardComponent. The mode is not built up front: each call of
 * getDocCardMode creates a new View mode from the captured arguments.
 */
@file:JvmName("DefDocCardComponentFactoryKt")

package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSource
import ru.gardetra.sbis.edo.doc.card.data_source.DocCardDataSourceFactory
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider

fun <Doc : Any> DocCardComponent.Companion.createInViewMode(
    host: UIHost,
    dataSourceFactory: DocCardDataSourceFactory<Doc, DocCardDataSource.ForView<Doc>>,
    toolbarExtension: DocCardToolbarExtension<Doc>,
    menuExtensions: List<DocCardMenuExtension<Doc>>,
    listExtensions: List<DocCardListExtension<Doc>>,
    actionPanelExtensions: List<DocCardActionPanelExtension<Doc>>,
    messagePanelExtension: DocCardMessagePanelExtension<Doc>?,
): DocCardComponent<Doc> = DefDocCardComponent(
    host = host,
    modeProvider = object : DocCardModeProvider<Doc> {
        // Nothing here suspends; the signature comes from the provider interface. The trailing
        // positional null fills the last View parameter.
        override suspend fun getDocCardMode(): DocCardMode<Doc> =
            DocCardMode.View(
                dataSourceFactory = dataSourceFactory,
                toolbarExtension = toolbarExtension,
                menuExtensions = menuExtensions,
                listExtensions = listExtensions,
                actionPanelExtensions = actionPanelExtensions,
                messagePanelExtension = messagePanelExtension,
                null,
            )
    }
)
