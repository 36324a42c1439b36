package ru.gardetra.sbis.edo.doc.registry.shared.settings

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryCurrentFolderPosition
import ru.gardetra.sbis.edo.doc.registry.decl.folders.DocRegistryFoldersModeSwitcherPosition

/**
 * Настройки представления папок.
 *
 * @property modeSwitcherPosition позиция переключателя режимов.
 * @property currentFolderPosition позиция заголовка текущей папки.
 * @property hideOnEmptyByDefFilterCollection true, для того, чтобы показывать панели списка папок
 * только если только задано что-то дополнительно к фильтрам по умолчанию в конструкторе реестра.
 * @property visibilityFlow поток для управления видимостью списка папок.
 * @property isBorderHidden true, если граница скрыта.
 */
data class DocRegistryComponentViewFoldersSettings(
    val modeSwitcherPosition: DocRegistryFoldersModeSwitcherPosition = DocRegistryFoldersModeSwitcherPosition.InTopNavigation,
    val currentFolderPosition: DocRegistryCurrentFolderPosition = DocRegistryCurrentFolderPosition.InFoldersPanel,
    val hideOnEmptyByDefFilterCollection: Boolean = true,
    val visibilityFlow: StateFlow<Boolean>? = null,
    val isBorderHidden: Boolean = false
)
