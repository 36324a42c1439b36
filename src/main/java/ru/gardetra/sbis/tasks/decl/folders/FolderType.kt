package ru.gardetra.sbis.tasks.decl.folders

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Типы СП для реестра процедур УСБ.
 *
 * NONE                     - нет настройки папок
 * COMMON                   - Не транслируемая
 * REGISTRY_ROOT_FOLDER     - Транслируемая корень реестра
 * TRANSFERED               - Не транслируемая из транслируемой.
 * WITH_AUTOPOSITION        - текущее, тут задачи с авторасстановкой
 * SERVICE                  - служебный
 * FOLDER_OF_TOTAL          - Папка, которая выводит общее на вкладке Общее
 */
@Parcelize
enum class FolderType : Parcelable {
    /**
     * The misspelling TRANSFERED is part of the constant, so name() and valueOf() use it exactly
     * as written.
     */
    NONE,
    COMMON,
    REGISTRY_ROOT_FOLDER,
    TRANSFERED,
    WITH_AUTOPOSITION,
    SERVICE,
    FOLDER_OF_TOTAL
}
