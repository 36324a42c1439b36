/*
 * Gives the folder-parameter flag set a shorter, interchangeable type name.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import ru.gardetra.sbis.CXX.EnumFlags

typealias FolderTasksRegistryFilterByFolderParams = EnumFlags<FolderTasksRegistryFilterByFolderParamsFlags>
