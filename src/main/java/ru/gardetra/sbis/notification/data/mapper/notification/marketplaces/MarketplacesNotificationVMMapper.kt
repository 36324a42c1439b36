/*
 * Turns a marketplace upload notification into a view model whose details are a styled, multi-line
 * list of publication statuses. mapResultData walks "resultItems" and appends one line per named
 * item. It hands each line's start offset to decorateByStatusType, which inserts an icon and adds
 * color. All of these edit one SpannableStringBuilder in place, so each inserted icon shifts later
 * offsets.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.marketplaces

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.marketplaces.MarketplacesNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.marketplaces.PublicationStatus

/**
 * Маппер нотификации загрузки товаров на маркетплейсы
 *
 * @param context             - контекст
 * @param type                - тип, по которому фильтруются записи
 * @param singleMode          - Признак одиночной нотификации (больше 1 уведомления данного типа)
 * @param docWebViewerFeature - Открыватель веб-вьюшки
 */
internal class MarketplacesNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    singleMode: Boolean,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationVMMapper<MarketplacesNotificationVM>(
    context, type, singleMode
) {

    /** Максимальное количество статусов для отображения.  */
    private val maxStatusCount =
        context.resources.getInteger(R.integer.notification_marketplaces_status_max_count)

    override fun createBlank(notificationId: String) =
        MarketplacesNotificationVM(notificationId)

    override fun getHeaderTitle(jsNotify: JsonViewModel, vm: MarketplacesNotificationVM): CharSequence =
        mContext.getString(R.string.notification_status_title_marketplaces)

    override fun mapViewModel(vm: MarketplacesNotificationVM, jsNotify: JsonViewModel) {
        super.mapViewModel(vm, jsNotify)
        vm.mainText = jsNotify.getAsString("mainText")
        // The status-line limit applies only when mSingleMode is false, because the inverted flag
        // is passed in as mapResultData's singleMode parameter.
        vm.details = mapResultData(jsNotify, !mSingleMode)
        vm.iconUrl = getLogoImageUrl(mContext, jsNotify, "iconUrl")
        // A click action exists only when vm.webUrl, as left by the base mapping, is non-null;
        // otherwise clickAction stays null.
        vm.clickAction = vm.webUrl?.let { url ->
            Runnable { docWebViewerFeature.showDocumentLink(mContext, null, url) }
        }
    }

    /** Сформировать текст со статусами. */
    private fun mapResultData(jsNotify: JsonViewModel, singleMode: Boolean): CharSequence {
        val details = SpannableStringBuilder()
        var statusCount = 0
        JsonViewModel.forEach(jsNotify, "resultItems") { resultItem ->
            if (singleMode && statusCount == maxStatusCount) {
                details.append("\n...")
                return@forEach false
            }
            val statusName = resultItem.getAsString("name")
            if (statusName != null) {
                if (details.isNotEmpty()) {
                    details.append("\n")
                }
                // The offset is taken after the newline, so decoration starts at the status name.
                val statusBeginIndex = details.length
                details.append(statusName)
                // -1 marks a missing count, so a count of exactly -1 is never shown; any other
                // value is appended after a space.
                val statusCounter = resultItem.getAsInt("count", -1).takeIf { it != -1 }
                if (statusCounter != null) {
                    details.append(" ").append(statusCounter.toString())
                }
                decorateByStatusType(
                    builder = details,
                    status = PublicationStatus.fromValue(resultItem.getAsInt("status")),
                    spanBeginningPoint = statusBeginIndex
                )
                statusCount++
            }
            true
        }
        return details
    }

    /**
     * Обработать текст статуса в зависимости от его типа.
     *
     * @param builder           - строитель спана
     * @param status            - тип статуса
     * @param spanBeginningPoint - точка начала спана
     */
    private fun decorateByStatusType(builder: SpannableStringBuilder, status: PublicationStatus?, spanBeginningPoint: Int) {
        val spanEndingPoint: Int
        val iconBeginningPoint = spanBeginningPoint
        // Only PUBLISHED and PUBLICATION_ERROR are decorated; any other status, including null
        // from fromValue, leaves the line as plain text.
        when (status) {
            PublicationStatus.PUBLISHED -> {

                // расчёт изменится после вставки иконки
                spanEndingPoint = builder.length - iconBeginningPoint
                mapStatusIcon(builder, SbisMobileIcon.Icon.smi_Yes, iconBeginningPoint)
                // spanEndingPoint holds the status text length, not an offset. For a line starting
                // at 5 in a 16-char builder it is 11; after the two-char insert the length is 18,
                // so the green span ends at 7 and covers just the icon and its space.
                applyColor(builder, StyleColor.SUCCESS.getTextColor(mContext), iconBeginningPoint, builder.length - spanEndingPoint)
            }
            PublicationStatus.PUBLICATION_ERROR -> {
                mapStatusIcon(builder, SbisMobileIcon.Icon.smi_Negative, iconBeginningPoint)
                // Here the red span runs from the icon to the builder's end, covering the icon,
                // the name and any count.
                applyColor(builder, StyleColor.DANGER.getTextColor(mContext), iconBeginningPoint, builder.length)
            }
            else -> {
            }
        }
    }

    /** Вставить иконку статуса. */
    private fun mapStatusIcon(builder: SpannableStringBuilder, icon: SbisMobileIcon.Icon, iconPosition: Int) {
        // Inserts the glyph and a space, shifting every later character by two; only the glyph
        // gets the icon typeface.
        builder.insert(iconPosition, icon.getCharacter().toString() + " ")
        builder.setSpan(
            CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(mContext)),
            iconPosition,
            iconPosition + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun applyColor(builder: SpannableStringBuilder, @ColorInt color: Int, start: Int, end: Int) {
        builder.setSpan(
            ForegroundColorSpan(color),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
