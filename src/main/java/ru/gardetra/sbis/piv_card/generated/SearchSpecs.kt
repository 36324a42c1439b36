package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * All three fields are nullable and default to null, so each is optional.
 */
@Keep
data class SearchSpecs(
    /**
     * ID папки типов.
     */
    var folderIdTypes: Long? = null,

    /**
     * ID папки фондов.
     */
    var folderIdFunds: String? = null,

    /**
     * Строка поиска.
     */
    var searchString: String? = null

)
