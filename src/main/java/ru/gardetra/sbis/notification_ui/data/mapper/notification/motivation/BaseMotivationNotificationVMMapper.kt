package ru.gardetra.sbis.notification_ui.data.mapper.notification.motivation

import android.content.Context
import android.text.SpannableStringBuilder

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.HtmlUtil
import ru.gardetra.sbis.common_views.motivation.MotivationDesignUtil
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM
import ru.gardetra.sbis.notification_ui.feature.item.util.toPreviewerUrl

/**
 * Базовый маппер для мотивационных уведомлений: "искоры" и "выговора".
 *
 * @see BaseNotificationVMMapper
 *
 */
internal abstract class BaseMotivationNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean
) : BaseNotificationVMMapper<MotivationNotificationVM>(context, syncType, singleMode) {

    override fun createBlank(uuid: String): MotivationNotificationVM = MotivationNotificationVM(uuid)

    /**
     * The header shows either an auto-document icon or the person's name, depending on the
     * "isAuto" flag.
     */
    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: MotivationNotificationVM
    ): CharSequence? =
        // Для автоматически созданных документов вместо имени выводится пиктограмма
        if (jsonViewModel.getAsBoolean("isAuto")) {
            SpannableStringBuilder().apply {
                MotivationDesignUtil.appendMotivationAutoDocIcon(this, mContext)
            }
        } else {
            jsonViewModel.getAsString("personName")
        }

    /**
     * The base mapping runs first so the shared notification fields are set before the
     * motivation-specific ones.
     */
    override fun mapViewModel(vm: MotivationNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        //если задан animatedIconUrl - тогда играем анимацию из него, иначе иконку из iconUrl (она по идее должна быть статичной)
        vm.iconUrl = getLogoImageUrl(
            mContext,
            jsonViewModel,
            if (jsonViewModel.contains("animatedIconUrl")) "animatedIconUrl" else "iconUrl"
        )

        // Uuid связанного новостного сообщения
        vm.newsUuid = jsonViewModel.getAsStringNonEmpty("newsId")

        vm.reason = SpannableStringBuilder(jsonViewModel.getAsStringNonEmpty("reason"))
        // HTML tags are stripped from the reason details. When "reasonDetail" is missing or empty,
        // reasonDetails stays null.
        vm.reasonDetails = jsonViewModel.getAsStringNonEmpty("reasonDetail")?.let { HtmlUtil.removeHtmlTags(it) }

        mapMoney(vm, jsonViewModel)
    }

    /**
     * Заполняет данные для отображения количества "искорок" и "выговоров" в уведомлении.
     *
     * @param vm вью модель уведомления.
     * @param jsonViewModel json с данными об уведомлении.
     */
    private fun mapMoney(vm: MotivationNotificationVM, jsonViewModel: JsonViewModel) {
        // A missing "money" key defaults to 0.0. Zero leaves the money and currency fields unset,
        // so no amount is shown.
        val money = jsonViewModel.getAsDouble("money", 0.0)
        if (money == 0.0) {
            return
        }

        jsonViewModel.let {
            // Virtual coins get a rounded amount and a coin image URL. Real money gets a formatted
            // amount and a currency string.
            if (it.getAsBoolean("isVirtualCoin")) {
                mapVirtualCoin(vm, money, it)
            } else {
                mapMoneyCurrency(vm, money, it)
            }
        }
    }

    /**
     * Заполняет данные для отображения денежной премии в уведомлении.
     *
     * @param vm вью модель уведомления.
     * @param money величина премии.
     * @param jsonViewModel json с данными об уведомлении.
     */
    private fun mapMoneyCurrency(vm: MotivationNotificationVM, money: Double, jsonViewModel: JsonViewModel) {
        // The amount uses two styles: SECONDARY colour at XL size and READ_ONLY colour at M size.
        // These sizes do not follow the user's font scale.
        vm.money = FormatCurrencyUtil.formatCurrencyAsSpannable(
            mContext,
            money,
            false,
            StyleColor.SECONDARY.getTextColor(mContext),
            FontSize.XL.getScaleOffDimenPx(mContext),
            TextColor.READ_ONLY.getValue(mContext),
            FontSize.M.getScaleOffDimenPx(mContext)
        )
        // The currency string is copied as received and may be null.
        vm.currency = jsonViewModel.getAsString("currency")
    }

    /**
     * Заполняет данные для отображения величины в виртульной валюте в уведомлении.
     *
     * @param vm вью модель уведомления.
     * @param money величина премии.
     * @param jsonViewModel json с данными об уведомлении.
     */
    private fun mapVirtualCoin(vm: MotivationNotificationVM, money: Double, jsonViewModel: JsonViewModel) {
        vm.money =
            FormatCurrencyUtil.formatRoundingCurrencyAsSpannable(
                money,
                false,
                StyleColor.SECONDARY.getTextColor(mContext)
            )
        // The coin image is requested at X3L icon size through the previewer URL.
        val size = IconSize.X3L.getDimenPx(mContext)
        vm.currencyUrl = jsonViewModel.getAsStringNonEmpty("virtualCoinUrl")?.toPreviewerUrl(size)
    }
}
