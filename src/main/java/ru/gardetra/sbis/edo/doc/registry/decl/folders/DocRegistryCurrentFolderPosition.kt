package ru.gardetra.sbis.edo.doc.registry.decl.folders

/**
 * Место отображения текущей папки.
 */
sealed interface DocRegistryCurrentFolderPosition {

    /** Текущая папка отображается в панели папок. */
    object InFoldersPanel : DocRegistryCurrentFolderPosition

    /** Текущая папка отображается в шапке реестра. */
    object InTopNavigation : DocRegistryCurrentFolderPosition

    /**
     * Текущая папка отображается в другом месте.
     * Необходимо самостоятельно отобразить текущую папку в реестре.
     */
    object Custom : DocRegistryCurrentFolderPosition
}
