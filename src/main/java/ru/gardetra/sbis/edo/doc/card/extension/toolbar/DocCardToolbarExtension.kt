package ru.gardetra.sbis.edo.doc.card.extension.toolbar

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState

/**
 * Расширение карточки документа для управления контентом тулбара.
 *
 * Для задания параметров конфигурации тулбара используется [DocCardToolbarConfig].
 *
 * @property toolbarConfig параметры для задания состояния тулбара.
 */
@Suppress("conformance")
abstract class DocCardToolbarExtension<Doc, Config>(
    initialConfig: Config,
    initialState: DocCardExtensionState<Doc> = DocCardExtensionState.Inactive(),
    initialDoc: Doc? = null
) : DocCardExtension<Doc, Config>(initialConfig, initialState, initialDoc) {

    /**
     * A StateFlow always holds a current config, so collectors render it at once and then receive
     * each replacement. Implementations must supply an initial value.
     */
    abstract val toolbarConfig: StateFlow<DocCardToolbarConfig?>
}
