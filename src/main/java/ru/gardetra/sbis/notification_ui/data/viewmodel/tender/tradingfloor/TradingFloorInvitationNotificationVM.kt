package ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor

import android.util.SparseArray
import androidx.annotation.DrawableRes
import kotlin.jvm.JvmField
import ru.gardetra.sbis.notification_ui.BR
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM

/**
 * Класс для оповещения о приглашении в торги.
 *
 * @param[documentId] Идентификатор документа, к которому относится событие.
 */
class TradingFloorInvitationNotificationVM(documentId: String) : BaseChangeTenderNotificationVM(documentId) {

    /** Ресурс иконки оповещения. */
    @DrawableRes
    @Transient
    @JvmField
    var iconDrawable: Int = 0

    /**
     * Binds under its own variable rather than the one used by the trading floor request classes,
     * so its layout must declare that variable name.
     */
    override fun createBindingVariables(): SparseArray<Any> {
        val result = SparseArray<Any>(1)
        result.put(BR.TradingFloorInvitationVM, this)
        return result
    }
}
