package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Поля, по которым нужно искать в строке поиска.
 */
@Keep
enum class PathModelOfIdOfTypeViewItemMapOfStringStringSearchFields
{

    // TITLE is the only searchable field for the Type path model.
    TITLE

}
