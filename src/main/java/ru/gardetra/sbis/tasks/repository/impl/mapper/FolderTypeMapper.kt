/*
 * Converts the folder kind between the generated FolderType and the declared FolderType of the
 * same simple name. The declared side is always written fully qualified, so the bare name means
 * the generated enum. Both directions pair the seven constants by identical name, so a round trip
 * returns the starting value, and FolderMapper applies them to each folder's folderType and type.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FolderType

/**
 * Мапер [FolderType] → [ru.gardetra.sbis.tasks.decl.folders.FolderType]
 */
internal class FolderTypeMapper : BaseMapper<FolderType, ru.gardetra.sbis.tasks.decl.folders.FolderType>() {

    override fun map(type: FolderType): ru.gardetra.sbis.tasks.decl.folders.FolderType {
        // The exhaustive when without else ties this mapper to the exact set of generated
        // constants, so a new one stops compilation until it is added. Names such as TRANSFERED
        // are matched as spelled in both enums.
        return when (type) {
            FolderType.COMMON -> ru.gardetra.sbis.tasks.decl.folders.FolderType.COMMON
            FolderType.WITH_AUTOPOSITION -> ru.gardetra.sbis.tasks.decl.folders.FolderType.WITH_AUTOPOSITION
            FolderType.TRANSFERED -> ru.gardetra.sbis.tasks.decl.folders.FolderType.TRANSFERED
            FolderType.REGISTRY_ROOT_FOLDER -> ru.gardetra.sbis.tasks.decl.folders.FolderType.REGISTRY_ROOT_FOLDER
            FolderType.NONE -> ru.gardetra.sbis.tasks.decl.folders.FolderType.NONE
            FolderType.SERVICE -> ru.gardetra.sbis.tasks.decl.folders.FolderType.SERVICE
            FolderType.FOLDER_OF_TOTAL -> ru.gardetra.sbis.tasks.decl.folders.FolderType.FOLDER_OF_TOTAL
        }
    }

    class ToController : BaseMapper<ru.gardetra.sbis.tasks.decl.folders.FolderType, FolderType>() {

        override fun map(type: ru.gardetra.sbis.tasks.decl.folders.FolderType): FolderType {
            // A constant added to the declared enum likewise needs its own branch here.
            return when (type) {
                ru.gardetra.sbis.tasks.decl.folders.FolderType.COMMON -> FolderType.COMMON
                ru.gardetra.sbis.tasks.decl.folders.FolderType.WITH_AUTOPOSITION -> FolderType.WITH_AUTOPOSITION
                ru.gardetra.sbis.tasks.decl.folders.FolderType.TRANSFERED -> FolderType.TRANSFERED
                ru.gardetra.sbis.tasks.decl.folders.FolderType.REGISTRY_ROOT_FOLDER -> FolderType.REGISTRY_ROOT_FOLDER
                ru.gardetra.sbis.tasks.decl.folders.FolderType.NONE -> FolderType.NONE
                ru.gardetra.sbis.tasks.decl.folders.FolderType.SERVICE -> FolderType.SERVICE
                ru.gardetra.sbis.tasks.decl.folders.FolderType.FOLDER_OF_TOTAL -> FolderType.FOLDER_OF_TOTAL
            }
        }

    }

}
