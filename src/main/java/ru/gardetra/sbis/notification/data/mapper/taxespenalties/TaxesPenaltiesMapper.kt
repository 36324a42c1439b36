/*
 * Turns a taxes-and-penalties notification into a card view model. apply wraps the notification's
 * JSON view model and fills one item list in a fixed order: first the header and title block, then
 * the details and name-value rows, then an open-document item if a web link exists. Each step only
 * appends to the shared list, so the call order in apply is the order on screen. The toolbar
 * always gets the same string resource title, and every key is taken from the companion constants.
 */
package ru.gardetra.sbis.notification.data.mapper.taxespenalties

import android.content.Context
import android.text.Spannable
import android.text.Spanned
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
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardToolbarVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification.data.viewmodel.notificationcard.NotificationOpenOutsideItem
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesDetailsVM
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesMainContentVM
import ru.gardetra.sbis.notification.ui.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM
import ru.gardetra.sbis.notification.util.NotificationDateUtil
import ru.gardetra.sbis.notification.view.NameAndValueModel
import ru.gardetra.sbis.design.R as RDesign

internal class TaxesPenaltiesMapper(
    context: Context,
    private val docWebViewerFeature: DocWebViewerFeature,
) : BaseModelMapper<Notification, NotificationCardVM<UniversalBindingItem>>(context) {

    /**
     * Парсинг деталей уведомления.
     */
    private fun mapDetails(model: JsonViewModel, dataList: MutableList<UniversalBindingItem>) {
        // Section index passed to each name-value row; it is raised only after the accrual row, so
        // the sum row gets section 1 when an accrual id exists and 0 otherwise.
        var section = 0

        val personName = model.getAsStringNonEmpty(PersonName)
        val inspectionTitle = model.getAsString(InspectionName)
        val description = model.getAsString(Description)
        // The details block is added only when at least one of the three values is present;
        // otherwise no item is produced for it.
        if (CommonUtils.anyNotNull(inspectionTitle, description, personName)) {
            dataList.add(TaxesPenaltiesDetailsVM(inspectionTitle, description, personName))
        }

        val accrualId = model.getAsString(AccrualId)
        if (accrualId != null) {
            val titleAccrualId =
                mContext.getString(R.string.notification_taxes_penalties_accrual_id_title)
            dataList.add(
                TaxesPenaltiesNameValueVM(
                    NameAndValueModel(
                        titleAccrualId, accrualId
                    ), section
                )
            )
            section++
        }

        // The sum row appears only when parseMoney returns text, and it comes after the accrual
        // row if there is one.
        val money = parseMoney(model)
        if (money != null) {
            val titleMoney =
                mContext.getString(R.string.notification_taxes_penalties_money_title)
            dataList.add(
                TaxesPenaltiesNameValueVM(
                    NameAndValueModel(
                        titleMoney, money
                    ), section
                )
            )
        }
    }

    /**
     * Парсинг ссылки для открытия документа.
     */
    private fun mapLink(model: JsonViewModel, dataList: MutableList<UniversalBindingItem>) {
        // The link is passed through UrlUtils.formatUrl only when a non-empty value exists, so no
        // open item is added for a missing or empty link.
        val url = model.getAsStringNonEmpty(WebUrl)?.let {
            UrlUtils.formatUrl(it)
        }
        if (url != null) {
            dataList += NotificationOpenOutsideItem().apply {
                setOpenAction(
                    NotificationButtonVM("") {
                        docWebViewerFeature.showDocumentLink(mContext, null, url)
                    }
                )
            }
        }
    }

    /**
     * Парсинг основного контента нотификации.
     */
    private fun mapMainContent(
        notification: Notification, model: JsonViewModel, dataList: MutableList<UniversalBindingItem>
    ) {
        // The header text is read from the comment key and shown with the notification's formatted
        // date and the design danger text colour attribute.
        val notificationHeaderModel = NotificationHeaderVM(
            model.getAsStringNonEmpty(HeaderText),
            NotificationDateUtil.getFormattedDate(notification.dateTime),
            true,
            RDesign.attr.dangerTextColor
        )

        val title = model.getAsString(TitleText)
        dataList.add(TaxesPenaltiesMainContentVM(notificationHeaderModel, title))
    }

    /**
     * Парсинг суммы.
     */
    private fun parseMoney(model: JsonViewModel): Spannable? {
        // getAsDouble yields a plain number, so the key's presence is checked first; a missing,
        // zero or negative sum produces no row.
        return if (model.contains(SumMoney) && model.getAsDouble(SumMoney) > 0.0) {
            FormatCurrencyUtil.formatCurrencyAsSpannable(
                mContext,
                model.getAsDouble(SumMoney),
                false,
                StyleColor.SECONDARY.getTextColor(mContext),
                FontSize.XL.getScaleOffDimenPx(mContext)
            ).apply {
                // The span runs from 0 to the full length, setting the medium Roboto typeface over
                // the whole formatted amount.
                setSpan(
                    CustomTypefaceSpan(TypefaceManager.getRobotoMediumFont(mContext)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            null
        }
    }

    override fun apply(notification: Notification): NotificationCardVM<UniversalBindingItem> {
        // The notification must carry a view model; a null one throws here before any item is
        // built.
        val model = JsonViewModel(notification.viewModel!!)
        val dataList: MutableList<UniversalBindingItem> = mutableListOf()

        mapMainContent(notification, model, dataList)
        mapDetails(model, dataList)
        mapLink(model, dataList)

        val title =
            mContext.getString(R.string.notification_taxes_penalties_toolbar_title)
        val toolbarModel = NotificationCardToolbarVM(title)
        return NotificationCardVM(toolbarModel, dataList)
    }

    companion object {

        private const val SumMoney = "money"

        private const val AccrualId = "accrualId"

        private const val Description = "description"

        private const val InspectionName = "inspectionName"

        private const val PersonName = "personName"

        /**
         * Key of the value used as the header text of the main content.
         */
        private const val HeaderText = "comment"

        private const val TitleText = "title"

        private const val WebUrl = "webUrl"

    }
}
