package ru.gardetra.sbis.edo.doc.registry.decl.state

import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersCommandClickHandler

/**
 * Состояние папки реестра документов
 */
sealed interface DocRegistryFoldersState {

    /**
     * Реестр документов содержит папки и имеет возможность их отображения и использования.
     * При создании следует использовать уже сформированный [FoldersViewModel] для создания панели папок.
     */
    class Panel(
        val foldersViewModel: FoldersViewModel,
        val additionalCommandClickHandler: DocRegistryFoldersCommandClickHandler?,
    ) : DocRegistryFoldersState

    /** Использование папок недоступно. */
    object Unavailable : DocRegistryFoldersState
}
