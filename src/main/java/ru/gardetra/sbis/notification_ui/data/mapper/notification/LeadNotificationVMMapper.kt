/*
 * Turns a lead notification into a LeadNotificationVM by running the base mapping and then filling
 * in the icon, contractor, theme, nomenclature line, amount and currency from the JSON view model.
 * The base header is built during super.mapViewModel through the two header overrides, so the
 * presence of "sourceName" decides both the header text and its colour.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getImageUrl
import ru.gardetra.sbis.notification_ui.data.viewmodel.LeadNotificationVM

/**
 * Класс для маппинга серверных объектов лидов в view-модели нотификаций
 *
 * [context] контекст
 * [syncType] категория нотификаций
 * [singleMode] признак одиночного режима отображения
 *
 * @see BaseNotificationVMMapper
 *
 */
internal class LeadNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<LeadNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): LeadNotificationVM = LeadNotificationVM(uuid)

    override fun mapViewModel(vm: LeadNotificationVM, jsonViewModel: JsonViewModel) {
        // super runs first. It calls getHeaderTitle and getHeaderColorAttr below, which read only
        // the JSON, so neither depends on the lead fields set after it.
        super.mapViewModel(vm, jsonViewModel)
        // The source icon is sized to ImageSize.XS, not the M size used for logos in the base
        // mapper.
        vm.iconUrl = getImageUrl(jsonViewModel, "sourceIcon", ImageSize.XS.getDimenPx(mContext))
        vm.contractorName = jsonViewModel.getAsString("contractorName")
        vm.theme = jsonViewModel.getAsStringNonEmpty("theme")
        vm.nomenclatureDetails = prepareNomenclatureDetails(jsonViewModel)
        vm.money = prepareMoneyValue(jsonViewModel)
        // The currency is always the RUB constant, whatever the JSON contains.
        vm.currency = FormatCurrencyUtil.RUB_CURRENCY
    }

    /**
     * Falls back to the lead status string when "sourceName" is missing or empty, so the header
     * title is never null here.
     */
    override fun getHeaderTitle(jsonViewModel: JsonViewModel, vm: LeadNotificationVM): CharSequence =
        jsonViewModel.getAsStringNonEmpty("sourceName")
            ?: mContext.getString(R.string.notification_status_title_lead)

    @AttrRes
    override fun getHeaderColorAttr(jsonViewModel: JsonViewModel, vm: LeadNotificationVM): Int =
        when {
            // This is the same check as in getHeaderTitle: a source name gets labelTextColor,
            // while the fallback title keeps the base unaccented colour.
            jsonViewModel.getAsStringNonEmpty("sourceName") != null ->
                ru.gardetra.sbis.design.R.attr.labelTextColor
            else -> super.getHeaderColorAttr(jsonViewModel, vm)
        }

        /**
         * Example: nomenclature "Chairs" with positionCount 3 gives "3: Chairs". With no count it
         * gives "1: Chairs", and with no nomenclature it gives null.
         */
        private fun prepareNomenclatureDetails(jsonViewModel: JsonViewModel): String? =
            jsonViewModel.getAsStringNonEmpty("nomenclature")
                ?.let { nomenclature ->
                    "${jsonViewModel.getAsInt("positionCount", 1)}: $nomenclature"
                }

        /**
         * Only positive amounts are formatted, with the second formatRoundingCurrency argument set
         * to false. A value of 0 or below leaves money null.
         */
        private fun prepareMoneyValue(jsonViewModel: JsonViewModel): String? =
            jsonViewModel.getAsDouble("money")
                .takeIf { it > 0 }
                ?.let { moneyValue ->
                    FormatCurrencyUtil.formatRoundingCurrency(moneyValue, false)
                }
    }
