/*
 * Builds the view model for a lead notification from its JSON event. The header shows the lead
 * source name in the label text color when it is present, and a generic lead title otherwise. The
 * body gets the source icon, contractor, theme, item line, amount and a click action that opens
 * the web link. The base mapper runs first, and result.webUrl is read only after it.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.lead

import android.content.Context
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.MapperUtil
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.lead.LeadNotificationVM
import ru.gardetra.sbis.design.R as DesignR

/**
 * Маппер для заявок целевого формата [LeadNotificationVM]
 *
 * @param context контекст
 * @param notificationSyncType тип синхронизации
 * @param isEnabled флаг включено или запрещено
 * @param docWebViewerFeature фича для открытия ссылки на документ по нажатию
 */
internal class LeadNotificationVMMapper(
    context: Context,
    notificationSyncType: NotificationSyncType,
    isEnabled: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<LeadNotificationVM>(context, notificationSyncType, isEnabled) {

    override fun createBlank(uuid: String) = LeadNotificationVM(uuid)

    /**
     * Both header methods test the same sourceName key, so the label color is used exactly when
     * the source name replaces the generic title.
     */
    override fun getHeaderColorAttr(event: JsonViewModel, result: LeadNotificationVM): Int {
        val sourceName = event.getAsStringNonEmpty("sourceName")
        return if (sourceName != null) DesignR.attr.labelTextColor else super.getHeaderColorAttr(event, result)
    }

    override fun getHeaderTitle(event: JsonViewModel, result: LeadNotificationVM): CharSequence {
        val sourceName = event.getAsStringNonEmpty("sourceName")
        return sourceName ?: mContext.getString(R.string.notification_status_title_lead)
    }

    override fun mapViewModel(result: LeadNotificationVM, jsonModel: JsonViewModel) {
        super.mapViewModel(result, jsonModel)
        result.iconUrl = MapperUtil.getImageUrl(jsonModel, "sourceIcon", ImageSize.XS.getDimenPx(mContext))
        result.contractorName = jsonModel.getAsString("contractorName")
        result.theme = jsonModel.getAsStringNonEmpty("theme")
        result.nomenclatureDetails = prepareNomenclatureDetails(jsonModel)
        result.money = prepareMoneyValue(jsonModel)
        // The currency is always set to rubles, whatever the event holds.
        result.currency = FormatCurrencyUtil.RUB_CURRENCY
        val webUrl = result.webUrl
        // No click action is set when webUrl is null; otherwise a tap opens that URL through the
        // document viewer feature.
        result.clickAction = webUrl?.let {
            Runnable {
                docWebViewerFeature.showDocumentLink(mContext, null, webUrl)
            }
        }
    }

    private fun prepareMoneyValue(jsonModel: JsonViewModel): String? {
        val moneyValue = jsonModel.getAsDouble("money")
        // A zero or negative amount yields null so no amount is shown; a value such as 1500.0 goes
        // to the rounding currency formatter.
        return if (moneyValue <= 0) {
            null
        } else {
            FormatCurrencyUtil.formatRoundingCurrency(moneyValue, false)
        }
    }

    private fun prepareNomenclatureDetails(jsonModel: JsonViewModel): String? {
        val itemName = jsonModel.getAsStringNonEmpty("nomenclature")
        // An absent or empty nomenclature gives null; otherwise the count, defaulting to 1,
        // precedes the name, so positionCount 3 and the name Chair give "3: Chair".
        return itemName?.let { "${jsonModel.getAsInt("positionCount", 1)}: $itemName" }
    }
}
