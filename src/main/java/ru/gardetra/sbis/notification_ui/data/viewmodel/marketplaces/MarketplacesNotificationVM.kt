/*
 * Holds the texts and icon link of a marketplaces notification and exposes itself to data binding
 * as a single variable. Equality and hashing build on the base class's versions and add these four
 * fields.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces

import android.util.SparseArray
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * View-model of the notification of marketplaces.
 */
internal class MarketplacesNotificationVM(uuid: String) : BaseNotificationVM(uuid) {

    var mainText: String? = null
    var results: CharSequence? = null
    var details: String? = null
    var iconUrl: String? = null

    /**
     * Capacity 1 fits the single entry: the whole view-model goes under the MarketplacesVM binding
     * id, so the layout reads these fields from it directly.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.MarketplacesVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact runtime class must match, so a null argument or a subclass instance is never
        // equal, even when all fields agree.
        if (MarketplacesNotificationVM::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false
        other as MarketplacesNotificationVM

        if (mainText != other.mainText) return false
        // Only results goes through CommonUtils.equals; the other three fields use plain Kotlin
        // equality.
        if (!CommonUtils.equals(results, other.results)) return false
        if (details != other.details) return false
        return iconUrl == other.iconUrl
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (mainText?.hashCode() ?: 0)
        result = 31 * result + (results?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        return result
    }
}
