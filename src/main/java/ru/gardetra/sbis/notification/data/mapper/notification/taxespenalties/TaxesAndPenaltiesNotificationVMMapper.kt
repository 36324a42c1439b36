/*
 * Fills a taxes-and-penalties notification view model from its JSON model, on top of the base
 * notification mapping. It sets the title, details and person name, an optional phase comment in
 * danger color, and a formatted money amount.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.taxespenalties

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.taxespenalties.TaxesAndPenaltiesNotificationVM

/**
 * Маппер [TaxesAndPenaltiesNotificationVM].
 *
 */
class TaxesAndPenaltiesNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean
) : BaseNotificationVMMapper<TaxesAndPenaltiesNotificationVM>(context, type, isEnabled) {

    override fun createBlank(id: String) = TaxesAndPenaltiesNotificationVM(id)

    override fun mapViewModel(
        vm: TaxesAndPenaltiesNotificationVM,
        model: JsonViewModel
    ) {
        super.mapViewModel(vm, model)
        vm.title = model.getAsString("title")
        vm.details = model.getAsString("details")
        vm.personName = model.getAsStringNonEmpty("personName")
        // The comment is set only when getPhaseComment yields one, and it always gets the DANGER
        // text color.
        getPhaseComment(model)?.let {
            vm.comment =
                NotificationComment(it, StyleColor.DANGER.getTextColor(mContext))
        }
        val money = model.getAsDouble("money")
        // Zero or negative amounts leave money unset. For example, 0.0 shows no sum, while 1500.5
        // is formatted as currency text.
        if (money > 0) {
            vm.money = FormatCurrencyUtil.formatCurrencyAsSpannable(mContext, money, false)
        }
    }
}
