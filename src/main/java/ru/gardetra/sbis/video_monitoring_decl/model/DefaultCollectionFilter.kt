/*
 * Holds camera collection filter criteria, all unset by default, and always reports an empty list
 * of filter descriptions.
 */
package ru.gardetra.sbis.video_monitoring_decl.model

import android.content.Context
import kotlinx.parcelize.Parcelize

/**
 *  Фильтр, по которому фильтруются все камеры
 */
@Parcelize
class DefaultCollectionFilter(
    override val tariff: String? = null,
    override val active: Boolean? = null,
    override val working: Boolean? = null,
    override val detection: Boolean? = null,
    override val onlyCameras: Boolean = false
) : CollectionFilter {
    override fun getFiltersList(context: Context): List<String> {
        // Returns empty even when criteria are set; the context is not used.
        return emptyList()
    }
}
