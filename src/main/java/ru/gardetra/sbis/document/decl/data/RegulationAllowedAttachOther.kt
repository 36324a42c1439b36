package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// Можно ли прикрепить любой другой файл или нет.
@Parcelize
enum class RegulationAllowedAttachOther : Parcelable {
    /**
     * Parcelize writes enum constants by name, so renaming one breaks reading existing parcels.
     */
    FORBIDDEN,
    ALLOWED
}
