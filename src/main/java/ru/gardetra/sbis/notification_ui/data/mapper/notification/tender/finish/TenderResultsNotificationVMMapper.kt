/*
 * Fills a tender-results view model from notification JSON after the base tender mapping has run.
 * It sets the subject, the rounded initial and final amounts, a winner line and a signed
 * price-change percentage. Each optional field is written only when its JSON value passes a check,
 * so a skipped field keeps whatever the blank view model holds. The winner line is built only when
 * the mapper was created without additional data.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.finish

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.notification.tender.BaseTenderNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish.TenderResultsNotificationVM
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.math.abs

/**
 * Реализация маппера для уведомлений с сообщением о результатах торгов.
 *
 * @param context            Контекст.
 * @param syncType           Тип уведомления.
 * @param singleMode         Признак того, что маппится единичное абстрактное уведомление, на основе которого будет
 * показано финальное уведомление.
 * @param withAdditionalData Признак маппинга с дополнительными данными.
 */
internal class TenderResultsNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    withAdditionalData: Boolean
) : BaseTenderNotificationVMMapper<TenderResultsNotificationVM>(
    context,
    syncType,
    singleMode,
    withAdditionalData
) {

    override fun createBlank(uuid: String): TenderResultsNotificationVM {
        return TenderResultsNotificationVM(uuid)
    }

    override fun mapViewModel(vm: TenderResultsNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)
        vm.subject = jsonViewModel.getAsString("subject")

        // Values of -1 or lower are not formatted, so vm.initMoney stays unset; zero still passes
        // and is formatted.
        val initMoney: Double = jsonViewModel.getAsDouble("initMoney")
        if (initMoney > -1) {
            vm.initMoney = FormatCurrencyUtil.formatRoundingCurrency(initMoney, false)
        }

        val resultMoney: Double = jsonViewModel.getAsDouble("resultMoney")
        if (resultMoney > -1) {
            vm.resultMoney = FormatCurrencyUtil.formatRoundingCurrency(resultMoney, false)
            // Currency is read only together with a valid result amount, and it may be null when
            // the JSON value is missing or empty.
            vm.currency = jsonViewModel.getAsStringNonEmpty("currency")
        }

        val winner: String? = jsonViewModel.getAsStringNonEmpty("winner")
        if (!mWithAdditionalData && winner != null) {
            val stringWinner = mContext.getString(R.string.notification_item_winner_title)
            val formattedWinner = SpannableStringBuilder(stringWinner)
                .append(" ")
                .apply {
                    // The span covers only the winner text. With a 10-character title, the space
                    // makes the length 11, and a 3-character winner ends at 14, so only the range
                    // 11..14 is tinted and the title keeps its color.
                    val startIndex = length
                    val stopIndex = append(winner).length
                    setSpan(
                        ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(mContext)),
                        startIndex,
                        stopIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            vm.winner = formattedWinner
        }

        // Double.MIN_VALUE is the smallest positive double and marks a missing percent. It must be
        // excluded before the sign test, or a missing value would show an upward trend.
        val percent: Double = jsonViewModel.getAsDouble("percent", Double.MIN_VALUE)
        if (percent == 0.0 || percent == Double.MIN_VALUE) {
            return
        }

        if (percent > 0) {
            vm.trendIcon = SabyIcon.Icon.trendUp
        } else {
            vm.trendIcon = SabyIcon.Icon.trendDown
        }

        // The sign is carried by the icon, so the text shows only the magnitude: -12.5 becomes
        // "12.5%" with trendDown, and 3.0 becomes "3.0%" with trendUp.
        vm.percent = "${abs(percent)}%"
    }
}
