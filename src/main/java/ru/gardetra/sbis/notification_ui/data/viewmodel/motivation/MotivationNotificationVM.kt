/*
 * Holds what a motivation notification shows: reason text and details, an icon as either a link or
 * a drawable resource, a money amount with its currency, a sign flag and a news id. The view-model
 * exposes itself to data binding as a single variable. Whether the person header is shown depends
 * on the base header model. Equality and hashing add all nine fields to the base class's checks.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.motivation

import android.text.Spannable
import android.text.Spanned
import android.util.SparseArray
import androidx.annotation.DrawableRes
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * View-model of the notification of motivation.
 */
internal class MotivationNotificationVM(documentId: String) : BaseNotificationVM(documentId) {

    var reason: Spanned? = null
    var reasonDetails: String? = null
    var iconUrl: String? = null

    /**
     * Stays 0 until set, and 0 is never a valid Android resource id.
     */
    @DrawableRes
    var staticIcon: Int = 0

    var money: Spannable? = null
    var currency: String? = null
    var currencyUrl: String? = null
    var isPositive: Boolean = false
    var newsUuid: String? = null

    /**
     * False when headerModel is null, when its headerText is null, or when that text is empty.
     */
    fun needShowPersonHeader() = !headerModel?.headerText.isNullOrEmpty()

    override fun createBindingVariables(): SparseArray<Any> {
        val bindings = SparseArray<Any>(1)
        bindings.put(BR.MotivationVM, this)
        return bindings
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so null and subclasses are rejected before the base comparison runs.
        if (MotivationNotificationVM::class.java != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as MotivationNotificationVM

        if (reason != other.reason) return false
        if (reasonDetails != other.reasonDetails) return false
        if (iconUrl != other.iconUrl) return false
        if (staticIcon != other.staticIcon) return false
        if (money != other.money) return false
        if (currency != other.currency) return false
        if (currencyUrl != other.currencyUrl) return false
        if (isPositive != other.isPositive) return false
        return newsUuid == other.newsUuid
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (reason?.hashCode() ?: 0)
        result = 31 * result + (reasonDetails?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        // The resource id is mixed in as is, with no null case.
        result = 31 * result + staticIcon
        result = 31 * result + (money?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (currencyUrl?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, a running result
        // of 2 becomes 31*2+1231 = 1293 when isPositive is true.
        result = 31 * result + isPositive.hashCode()
        result = 31 * result + (newsUuid?.hashCode() ?: 0)
        return result
    }
}
