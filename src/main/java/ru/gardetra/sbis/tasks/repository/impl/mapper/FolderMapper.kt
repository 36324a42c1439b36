/*
 * Converts a whole folder between the generated Folder and the declared Folder by composing four
 * mappers, for inside info, the base item, folder type and swipe-menu actions, each used in the
 * matching direction. nestingIndex is copied unchanged. The outer map reads folder.base and
 * folderActionsOnSwipeMenu, while ToController reads the declared names folder and actions.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.Folder

/**
 * Мапер из [Folder] в [ru.gardetra.sbis.tasks.decl.folders.Folder]
 */
internal class FolderMapper : BaseMapper<Folder, ru.gardetra.sbis.tasks.decl.folders.Folder>() {

    private val mapInsideInfo = FolderInsideInfoMapper()
    private val mapFolderItem = FolderItemMapper()
    private val mapType = FolderTypeMapper()
    private val mapAction = FolderActionMapper()

    /**
     * Because the item goes through FolderItemMapper, a generated folder whose base has no uuid
     * throws here.
     */
    override fun map(folder: Folder): ru.gardetra.sbis.tasks.decl.folders.Folder {
        return ru.gardetra.sbis.tasks.decl.folders.Folder(
            mapInsideInfo(folder.insideInfo),
            mapFolderItem(folder.base),
            mapType(folder.folderType),
            folder.nestingIndex,
            folder.folderActionsOnSwipeMenu.map { mapAction(it) }
        )
    }

    class ToController : BaseMapper<ru.gardetra.sbis.tasks.decl.folders.Folder, Folder>() {

        private val mapInsideInfo = FolderInsideInfoMapper.ToController()
        private val mapFolderItem = FolderItemMapper.ToController()
        private val mapType = FolderTypeMapper.ToController()
        private val mapAction = FolderActionMapper.ToController()

        override fun map(folder: ru.gardetra.sbis.tasks.decl.folders.Folder): Folder {
            // Actions keep their order and are collected into an ArrayList for the generated
            // Folder.
            return Folder(
                mapInsideInfo(folder.insideInfo),
                mapFolderItem(folder.folder),
                mapType(folder.type),
                folder.nestingIndex,
                folder.actions.mapTo(ArrayList()) { mapAction(it) }
            )
        }

    }

}
