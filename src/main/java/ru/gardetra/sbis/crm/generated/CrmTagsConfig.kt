/*
 * Exposes one tag object name, CRMClientTags, as a constant.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class CrmTagsConfig(
    val dummy: Unit? = null
) {
    companion object {
        const val OBJECT = "CRMClientTags"
    }
}
