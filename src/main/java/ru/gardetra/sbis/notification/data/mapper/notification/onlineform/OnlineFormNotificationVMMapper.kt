/*
 * Maps a JSON notification about a reaction to an online form onto an OnlineFormNotificationVM for
 * the notification list. mapViewModel lets the base mapper fill the shared fields first. It then
 * adds company, text, amount and a status badge picked by the money value. Last comes a click
 * action that opens the view model's webUrl in the document web viewer.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.onlineform

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.onlineform.OnlineFormNotificationVM

/**
 * Маппер уведомлений о реакции на онлайн-форму, который отображается в компоненте уведомлений.
 *
 */
class OnlineFormNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isOther: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<OnlineFormNotificationVM>(context, type, isOther) {

    override fun createBlank(id: String): OnlineFormNotificationVM {
        return OnlineFormNotificationVM(id)
    }

    /**
     * The header colour is the same secondary text attribute for every notification, whatever the
     * model holds.
     */
    override fun getHeaderColorAttr(model: JsonViewModel, vm: OnlineFormNotificationVM): Int {
        return ru.gardetra.sbis.design.R.attr.secondaryTextColor
    }

    override fun getHeaderTitle(model: JsonViewModel, vm: OnlineFormNotificationVM): CharSequence? {
        return model.getAsString("formTitle")
    }

    override fun mapViewModel(vm: OnlineFormNotificationVM, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        vm.companyName = model.getAsStringNonEmpty("companyName")
        vm.mainText = model.getAsString("mainText")
        val money = model.getAsDouble("money")
        // A positive amount such as 1500.0 gets formatted money, a currency and the
        // success-coloured interested badge. Exactly 0.0 gets the danger-coloured rejected badge
        // with no money. A negative value sets no status at all.
        if (money > 0) {
            vm.money = FormatCurrencyUtil.formatRoundingCurrency(money, false)
            vm.currency = model.getAsStringNonEmpty("currency")
            vm.status = generateStatusVM(
                R.string.notification_list_online_form_interested_btn,
                StyleColor.SUCCESS.getTextColor(mContext),
                SbisMobileIcon.Icon.smi_checked
            )
        } else if (money == 0.0) {
            vm.status = generateStatusVM(
                R.string.notification_list_online_form_rejected_btn,
                StyleColor.DANGER.getTextColor(mContext),
                SbisMobileIcon.Icon.smi_Negative
            )
        }
        // Built last, from whatever webUrl the view model holds at this point.
        vm.clickAction = generateClickAction(vm)
    }

    private fun generateClickAction(vm: OnlineFormNotificationVM): Runnable? {
        val webUrl = vm.webUrl
        if (webUrl != null) {
            return Runnable {
                docWebViewerFeature.showDocumentLink(
                    mContext,
                    null,
                    webUrl
                )
            }
        }

        // Without a URL the click action stays null.
        return null
    }
}
