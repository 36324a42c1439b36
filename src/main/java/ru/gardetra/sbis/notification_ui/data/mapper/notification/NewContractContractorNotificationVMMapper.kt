/*
 * Maps a contractor's new-contract notification into its view model: a plain-text change
 * description, the event name, company name and logo, a formatted amount with currency, the
 * application end date and a prefixed provider line. mapViewModel fills the shared fields first.
 * In single mode, mapCardContent then moves the company into a card toolbar. The header title is
 * the fixed event title on the card and the company name in the list.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context
import android.text.Html
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.NewContractContractorNotificationVM
import ru.gardetra.sbis.notification_ui.util.formatTextWithPrefix

/**
 * Маппер для уведомлений о событиях нового контракта в котрагенте.
 *
 * @param context Контекст.
 * @param syncType Тип события уведомления.
 * @param singleMode Если true - показываем карточку уведомления, если false - показываем список уведомлений.
 */
internal class NewContractContractorNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<NewContractContractorNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): NewContractContractorNotificationVM {
        return NewContractContractorNotificationVM(uuid)
    }

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: NewContractContractorNotificationVM
    ): CharSequence? {
        // In list mode the title is the company name, which is null when the key is absent.
        return if (mSingleMode) {
            mContext.getString(R.string.notification_status_title_contractor_new_contract)
        } else {
            jsonViewModel.getAsString(KEY_COMPANY_NAME)
        }
    }

    override fun mapViewModel(vm: NewContractContractorNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        // Must run before mapCardContent, which reads the company icon URL set here.
        mapBaseContent(vm, jsonViewModel)
        mapMoney(jsonViewModel, vm)
        mapEndDate(jsonViewModel, vm)
        vm.provider = formatTextWithPrefix(
            mContext, R.string.notification_contractor_provider, jsonViewModel.getAsString(KEY_PROVIDER)
        )

        if (mSingleMode) {
            mapCardContent(vm, jsonViewModel)
        }
    }

    private fun getChangeDescription(jsonViewModel: JsonViewModel): String? {
        // Html.fromHtml parses the markup and toString drops the styling, leaving only the text.
        return jsonViewModel.getAsString(KEY_CHANGE_DESCRIPTION)?.let { changeDescriptionHtml ->
            Html.fromHtml(changeDescriptionHtml).toString()
        }
    }

    private fun mapBaseContent(vm: NewContractContractorNotificationVM, jsonViewModel: JsonViewModel) {
        vm.changeDescription = getChangeDescription(jsonViewModel)
        vm.eventName = mContext.getString(R.string.notification_status_title_contractor_new_contract)
        vm.eventNameColor = StyleColor.UNACCENTED.getTextColor(mContext)
        vm.companyName = jsonViewModel.getAsString(KEY_COMPANY_NAME)
        vm.companyIconUrl = getLogoImageUrl(mContext, jsonViewModel, KEY_COMPANY_ICON_URL)
    }

    /**
     * Moves the company name and logo into the toolbar. It then clears the in-body event name and
     * logo so they are not shown twice.
     */
    private fun mapCardContent(vm: NewContractContractorNotificationVM, jsonViewModel: JsonViewModel) {
        vm.eventName = null
        vm.toolbarVM = NotificationCardToolbarVM(
            title = jsonViewModel.getAsString(KEY_COMPANY_NAME),
            subtitle = null,
            iconUrl = vm.companyIconUrl
        )
        // Cleared only after the toolbar has copied the URL.
        vm.companyIconUrl = null
    }

    private fun mapEndDate(jsonViewModel: JsonViewModel, vm: NewContractContractorNotificationVM) {
        // With no date, both the date text and its color stay unset.
        val endDate = getDate(jsonViewModel, KEY_APPLICATION_END_DATE)
        if (endDate != null) {
            vm.applicationEndDate = DateFormatUtils.formatStandardDateOrTime(endDate, false)
            vm.applicationEndDateColor = StyleColor.UNACCENTED.getTextColor(mContext)
        }
    }

    private fun mapMoney(jsonViewModel: JsonViewModel, vm: NewContractContractorNotificationVM) {
        val money = jsonViewModel.getAsDouble(KEY_MONEY)
        // Any value above -1, including 0, is formatted. A value of -1 or lower leaves money
        // unset.
        if (money > -1) {
            vm.money = FormatCurrencyUtil.formatRoundingCurrency(money, false)
        }
        // Checks vm.money rather than the local value, so the currency is read whenever the model
        // holds an amount, including one set before this call.
        if (vm.money != null) {
            vm.currency = jsonViewModel.getAsStringNonEmpty(KEY_CURRENCY)
        }
    }

    private companion object Keys {
        const val KEY_CHANGE_DESCRIPTION = "changeDescription"
        const val KEY_COMPANY_NAME = "companyName"
        const val KEY_COMPANY_ICON_URL = "companyIconUrl"
        const val KEY_APPLICATION_END_DATE = "applicationEndDate"
        const val KEY_MONEY = "money"
        const val KEY_CURRENCY = "currency"
        const val KEY_PROVIDER = "provider"
    }
}
