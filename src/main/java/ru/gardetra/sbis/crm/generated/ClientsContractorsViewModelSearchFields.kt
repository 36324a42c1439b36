/*
 * Keys the searchHighlights map of ClientsContractorsViewModel, naming which contractor field each
 * highlighted match range belongs to.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
enum class ClientsContractorsViewModelSearchFields {
    NAME,
    KPP,
    INN,
    REGION_NAME,
    MAIN_NAME,
    CATEGORY_NAME,
}
