package ru.gardetra.sbis.abonents.generated

import androidx.annotation.Keep

/**
 * @generated
 */
@Keep
enum class PathModelOfIdOfAbonentViewModelMapOfStringStringSearchFields {
    TITLE
}
