/*
 * Holds the mutable subject, details, status and icon of a trading-floor request notification and
 * exposes the object to data binding under one variable id. Equality and hashing extend the tender
 * base class with subject, details and status, and leave the icon resource out of both.
 */
package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor

import android.util.SparseArray
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmField
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationStatus
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM

/**
 * Базовый класс для оповещения об одобрении или отклонении заявке в электронный торговый зал.
 *
 * @param[documentId] Идентификатор документа, к которому относится событие.
 */
abstract class BaseTradingFloorRequestNotificationVM(documentId: String) : BaseTenderNotificationVM(documentId) {

    /** Тема торгов. */
    @JvmField
    var subject: String? = null

    /** Детали торгов. */
    @JvmField
    var details: String? = null

    /** Статус оповещения. */
    @JvmField
    var status: NotificationStatus? = null

    /** Ресурс иконки оповещения. */
    @DrawableRes
    @Transient
    @JvmField
    var iconDrawable: Int = 0

    override fun createBindingVariables(): SparseArray<Any> {
        // Capacity 1 matches the single entry, which is this object bound under its own variable
        // id.
        val result = SparseArray<Any>(1)
        result.put(BR.BaseTradingFloorRequestNotificationVM, this)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes are compared, an approved and a rejected notification are never
        // equal, even with identical fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as BaseTradingFloorRequestNotificationVM

        if (subject != other.subject) return false
        if (details != other.details) return false
        if (status != other.status) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the field hash, with null counting as 0. With all
        // three fields null the result is 29791 times the base hash.
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }
}
