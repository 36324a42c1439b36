/*
 * Maps a JSON notification about a document payment onto a PaymentNotificationVM. After the base
 * mapper fills the shared fields, mapViewModel copies the sender and document names and hands the
 * amount to mapMoney.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.payment

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.payment.PaymentNotificationVM

/**
 * Маппер уведомлений об оплате документа, который отображается в компоненте уведомлений.
 *
 */
class PaymentNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isOther: Boolean
) : BaseNotificationVMMapper<PaymentNotificationVM>(context, type, isOther) {

    override fun createBlank(id: String): PaymentNotificationVM {
        return PaymentNotificationVM(id)
    }

    /**
     * The title is a fixed string resource, so every payment notification gets the same header
     * regardless of the model.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: PaymentNotificationVM): CharSequence {
        return mContext.getString(R.string.notification_status_title_payment)
    }

    override fun mapViewModel(vm: PaymentNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.senderName = model.getAsString("senderName")
        vm.documentName = model.getAsStringNonEmpty("documentName")
        mapMoney(model, vm)
    }

    /**
     * Only a positive amount is formatted and paired with its currency. Zero or a negative value
     * leaves both money and currency as they were on the blank view model.
     */
    private fun mapMoney(model: JsonViewModel, vm: PaymentNotificationVM) {
        val money = model.getAsDouble("money")
        if (money > 0) {
            vm.money = FormatCurrencyUtil.formatRoundingCurrency(money, false)
            vm.currency = model.getAsStringNonEmpty("currency")
        }
    }
}
