/*
 * Converts a page of folders between the generated ListResultOfFolderMapOfStringString and the
 * declared FoldersListResult. Each element goes through FolderMapper or its ToController, and
 * haveMore and metadata are carried across.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfFolderMapOfStringString

/**
 * Мапер из [ListResultOfFolderMapOfStringString] в [FoldersListResult]
 */
internal class FoldersListResultMapper : BaseMapper<ListResultOfFolderMapOfStringString, FoldersListResult>() {

    private val mapFolder = FolderMapper()

    override fun map(string: ListResultOfFolderMapOfStringString): FoldersListResult {
        // A single folder that FolderMapper cannot convert makes the whole page fail; metadata is
        // passed by reference rather than copied.
        return FoldersListResult(
            string.result.map { mapFolder(it) },
            string.haveMore,
            string.metadata
        )
    }

    class ToController : BaseMapper<FoldersListResult, ListResultOfFolderMapOfStringString>() {

        private val mapFolder = FolderMapper.ToController()

        override fun map(result: FoldersListResult): ListResultOfFolderMapOfStringString {
            // Results go into a new ArrayList and non-null metadata into a new HashMap; null
            // metadata stays null.
            return ListResultOfFolderMapOfStringString(
                result.result.mapTo(ArrayList()) { mapFolder(it) },
                result.haveMore,
                result.metadata?.let { HashMap(it) }
            )
        }

    }

}
