package ru.gardetra.sbis.document.decl.data.faces

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Тип источника данных для профилей.
 */
@Parcelize
enum class FaceFromSync : Parcelable {
    /**
     * Renaming a constant breaks unparcelling, since Parcelize stores the name.
     */
    LOCAL,
    PACKAGE_IMPORT,
    REGISTRY_DSR
}
