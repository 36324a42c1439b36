/*
 * One path entry wrapping a type folder, by default with id 0 and an empty name.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class TypePath(
    /**
     * Папка пути.
     */
    var path: TypeFolderViewModel = TypeFolderViewModel()
)
