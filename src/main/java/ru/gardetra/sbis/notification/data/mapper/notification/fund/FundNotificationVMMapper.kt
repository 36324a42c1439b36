/*
 * Turns a JSON notification model into a fund notification view model. The base mapper fills the
 * common fields first, then this class adds the main text, currency, currency image, amount and
 * details. The currency image URL is sized as a square of the X3L icon size. The amount is
 * formatted in one of two ways, chosen by whether that image URL came out null: with no image the
 * full formatted amount is shown, otherwise a shorter rounded one.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.fund

import android.content.Context

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.PreviewerUrlUtil
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.fund.FundNotificationVM

class FundNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isFullFormat: Boolean
) : BaseNotificationVMMapper<FundNotificationVM>(context, type, isFullFormat) {

    override fun createBlank(name: String): FundNotificationVM =
        FundNotificationVM(name)

    /**
     * The header title is the raw "title" value, or whatever the model returns when the key is
     * absent.
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: FundNotificationVM): CharSequence? =
        model.getAsString("title")

    override fun mapViewModel(vm: FundNotificationVM, model: JsonViewModel) {
        // Runs first so the shared fields are set before the fund-specific ones.
        super.mapViewModel(vm, model)
        vm.mainText = model.getAsString("mainText")
        vm.currency = model.getAsStringNonEmpty("currency")
        val logoIconSize = IconSize.X3L.getDimenPx(mContext)
        // The same pixel size is passed as width and height, so the preview is square.
        vm.currencyUrl = PreviewerUrlUtil.formatImageUrl(model.getAsStringNonEmpty("currencyUrl"), logoIconSize, logoIconSize)
        // Must run after currencyUrl is assigned, because its null check picks the format.
        mapMoney(model, vm, vm.currencyUrl == null)
        vm.details = model.getAsStringNonEmpty("details")
    }

    /** Маппинг суммы с использованием нужного форматирования. */
    private fun mapMoney(model: JsonViewModel, vm: FundNotificationVM, isFullFormat: Boolean) {
        // With no "money" key, vm.money is left untouched rather than cleared.
        if (!model.contains("money")) return
        val money = model.getAsDouble("money")
        // Only a strictly positive amount is green; for example, 0.0 and -150.0 both get the
        // danger color.
        val textColor = if (money > 0) {
            StyleColor.SUCCESS.getTextColor(mContext)
        } else {
            StyleColor.DANGER.getTextColor(mContext)
        }
        vm.money = if (isFullFormat) {
            // Full format styles the amount and the currency symbol separately: the amount uses
            // the sign color at XL size, and the symbol uses the unaccented color at M size.
            val moneySymbolColor = StyleColor.UNACCENTED.getTextColor(mContext)
            FormatCurrencyUtil.formatCurrencyAsSpannable(
                mContext,
                money,
                false,
                textColor,
                FontSize.XL.getScaleOffDimenPx(mContext),
                moneySymbolColor,
                FontSize.M.getScaleOffDimenPx(mContext)
            )
        } else {
            // The rounded variant gets only the sign color, with no size or symbol styling.
            FormatCurrencyUtil.formatRoundingCurrencyAsSpannable(money, false, textColor)
        }
    }
}
