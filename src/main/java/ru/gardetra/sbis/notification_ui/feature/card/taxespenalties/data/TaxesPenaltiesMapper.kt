/*
 * Builds the card model for a taxes-and-penalties notification from the key-value data attached to
 * it. apply wraps that data once. The three map steps then append to one shared list in a fixed
 * order: main content, then the details and name-value rows, then the link. The adapter shows the
 * items in that order. Every item except the main one is added only when its values are present.
 * The result pairs the list with a toolbar that has a fixed title.
 */
package ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.data

import android.content.Context
import android.text.Spannable

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common_views.notification.NotificationHeaderVM
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM
import ru.gardetra.sbis.notification_ui.view.NameAndValueModel
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * These are the keys into the notification's view model data, and each one feeds one field of the
 * card.
 */
private const val TAXES_PENALTIES_DESCRIPTION_KEY = "description"
private const val TAXES_PENALTIES_INSPECTION_NAME_KEY = "inspectionName"
private const val TAXES_PENALTIES_PERSON_NAME_KEY = "personName"
private const val TAXES_PENALTIES_MONEY_KEY = "money"
private const val TAXES_PENALTIES_ACCRUAL_ID_KEY = "accrualId"
private const val TAXES_PENALTIES_TITLE_KEY = "title"
private const val TAXES_PENALTIES_COMMENT_KEY = "comment"

/** Маппер для модели карточки Уведомления-события о начислении/оплате. */
class TaxesPenaltiesMapper(
    context: Context,
    private val webViewFeature: WebViewFeature
) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    override fun apply(notification: Notification): NotificationCardVM<UniversalBindingItem> {
        // The !! throws a NullPointerException when the notification has no view model, so the
        // card is built only from notifications that carry data.
        val viewModel = JsonViewModel(notification.viewModel!!)
        val notificationData: MutableList<UniversalBindingItem> = mutableListOf()

        with(notificationData) {
            // The order of these calls is the order on screen. mapDetails numbers its own rows, so
            // it doesn't depend on how many items are already in the list.
            mapMainContent(notification, viewModel, this)
            mapDetails(viewModel, this)
            mapLink(viewModel, this)
        }

        // The toolbar title comes from a string resource and doesn't depend on the notification.
        val toolbarTitle = mContext.getString(R.string.notification_taxes_penalties_toolbar_title)
        val toolbarVM = NotificationCardToolbarVM(toolbarTitle)

        return NotificationCardVM(toolbarVM, notificationData)
    }

    private fun mapMainContent(
        notification: Notification,
        viewModel: JsonViewModel,
        data: MutableList<UniversalBindingItem>
    ) {
        // The header gets the comment text, the notification time formatted by
        // NotificationDateUtil, a true flag and the danger text color attribute. That color is
        // therefore the same for every notification of this type.
        val headerVM = NotificationHeaderVM(
            viewModel.getAsStringNonEmpty(TAXES_PENALTIES_COMMENT_KEY),
            NotificationDateUtil.getFormattedDate(notification.dateTime),
            true,
            ru.gardetra.sbis.design.R.attr.dangerTextColor
        )

        val title = viewModel.getAsString(TAXES_PENALTIES_TITLE_KEY)
        // The main item is added even when title is null, so the list always holds at least this
        // one item.
        data.add(TaxesPenaltiesMainContentVM(headerVM, title))
    }


    private fun mapDetails(viewModel: JsonViewModel, data: MutableList<UniversalBindingItem>) {
        val personName = viewModel.getAsStringNonEmpty(TAXES_PENALTIES_PERSON_NAME_KEY)
        val inspection = viewModel.getAsStringNonEmpty(TAXES_PENALTIES_INSPECTION_NAME_KEY)
        val description = viewModel.getAsStringNonEmpty(TAXES_PENALTIES_DESCRIPTION_KEY)

        // The details row is left out only when all three texts are null. One present text is
        // enough to add it, with the other two passed as null.
        if (CommonUtils.anyNotNull(inspection, description, personName)) {
            data.add(
                TaxesPenaltiesDetailsVM(
                    inspection,
                    description,
                    personName
                )
            )
        }

        // Position gives the name-value rows different ids. With an accrual id present, the rows
        // get positions 0 and 1; without it, the money row alone takes 0.
        var position = 0

        viewModel.getAsString(TAXES_PENALTIES_ACCRUAL_ID_KEY)?.let {
            val accrualIdTitle =
                mContext.getString(R.string.notification_taxes_penalties_accrual_id_title)
            data.add(
                TaxesPenaltiesNameValueVM(
                    NameAndValueModel(accrualIdTitle, it),
                    position++
                )
            )
        }

        // No increment is needed here because no row follows. The money row appears only when
        // parseMoney returns a value, which needs the key to exist and the sum to be above zero.
        parseMoney(viewModel)?.let {
            val moneyTitle = mContext.getString(R.string.notification_taxes_penalties_money_title)
            data.add(
                TaxesPenaltiesNameValueVM(
                    NameAndValueModel(moneyTitle, it),
                    position
                )
            )
        }
    }

    private fun mapLink(viewModel: JsonViewModel, data: MutableList<UniversalBindingItem>) {
        // The URL goes through UrlUtils.formatUrl before use. Without a webUrl value, no link item
        // is added.
        val webUrl = viewModel.getAsStringNonEmpty("webUrl")?.let { UrlUtils.formatUrl(it) }

        webUrl?.let {
            val linkVM = NotificationOpenOutsideItem().apply {
                // The sync type tags the item with this notification type. The open action runs a
                // runnable that opens the formatted URL in a web view through webViewFeature.
                syncType = NotificationSyncType.MY_TAXES_AND_PENALTIES
                openAction = NotificationButtonVM(
                    "",
                    customAction = getOpenUrlInWebViewRunnable(
                        webViewFeature,
                        mContext,
                        it
                    )
                )
            }
            data.add(linkVM)
        }
    }

    /** Получение денежной суммы. */
    private fun parseMoney(details: JsonViewModel): Spannable? {
        // The key's presence is checked first, so getAsDouble is called only when a value exists.
        if (details.contains(TAXES_PENALTIES_MONEY_KEY)) {
            val money = details.getAsDouble(TAXES_PENALTIES_MONEY_KEY)
            // A zero or negative sum gives null. For example, money 0.0 shows no money row at all.
            if (money > 0) {
                // The text is formatted with the secondary text color and the XL font size in
                // pixels, both taken from the context.
                val spannable = FormatCurrencyUtil.formatCurrencyAsSpannable(
                    mContext,
                    money,
                    false,
                    StyleColor.SECONDARY.getTextColor(mContext),
                    FontSize.XL.getScaleOffDimenPx(mContext)
                )
                // The medium typeface span covers the whole text, from 0 to its length.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from spreading to text inserted at either
                // edge.
                spannable.setSpan(
                    CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(mContext)),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return spannable
            }
        }
        return null
    }

}
