/*
 * Lists the method names as enum constants; @Keep stops shrinking from removing or renaming them,
 * so their names stay as written.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
enum class MethodName {
    ADD_RECIPIENT, REMOVE_RECIPIENT, UPDATE_RECIPIENT, DOCUMENT_COMMENT, DOCUMENT_CALC_MONTH, DOCUMENT_FUND, DOCUMENT_PUBLISH_PROPERTIES, START_UPDATE, APPLY_CHANGES_ON_CLOUD, UPDATE_RP_DOCUMENT, END_UPDATE, COUNT_VIRTUAL_COIN_VALUE, GET_CURRENT_DOCUMENT, VALIDATE_VALUES, HAS_CHANGES
}
