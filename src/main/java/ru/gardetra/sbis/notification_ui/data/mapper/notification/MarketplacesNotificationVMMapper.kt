/*
 * Turns a marketplace notification's JSON into its view model: main text, details, icon URL, a
 * click action that opens the web URL in a web view, and a styled multi-line list of result items.
 * mapViewModel runs the base mapping first and then fills these fields. mapResultData builds the
 * result list line by line. For each line, decorateByStatusType inserts a status icon through
 * mapStatusIcon and colors it through applyColor. Outside single mode the list is cut to a line
 * count read from resources, while the single card shows every item.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.getOpenUrlInWebViewRunnable
import ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces.MarketplacesNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces.PublicationStatus
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Маппер для vm уведомлений маркетплейса.
 *
 * @property webViewFeature Фича веб вью.
 *
 * @param context Контекст.
 * @param syncType Тип события уведомления.
 * @param singleMode Если true - показываем карточку уведомления, если false - показываем список уведомлений.
 */
internal class MarketplacesNotificationVMMapper(
    context: Context,
    syncType: NotificationSyncType,
    singleMode: Boolean,
    private val webViewFeature: WebViewFeature
) : BaseNotificationVMMapper<MarketplacesNotificationVM>(context, syncType, singleMode) {

    /**
     * Line limit for the result list outside single mode: once this many named lines are written,
     * "\n..." is appended instead of the next item.
     */
    private val maxStatusCount: Int = context
        .resources
        .getInteger(R.integer.notification_ui_marketplaces_status_max_count)

    override fun createBlank(uuid: String): MarketplacesNotificationVM {
        return MarketplacesNotificationVM(uuid)
    }

    override fun getHeaderTitle(
        jsonViewModel: JsonViewModel,
        vm: MarketplacesNotificationVM
    ): CharSequence {
        return mContext.getString(R.string.notification_status_title_marketplaces)
    }

    override fun mapViewModel(vm: MarketplacesNotificationVM, jsonViewModel: JsonViewModel) {
        super.mapViewModel(vm, jsonViewModel)

        vm.mainText = jsonViewModel.getAsString(KEY_MAIN_TEXT)
        // The limit is applied only when not in single mode, so the card shows every result line.
        vm.results = mapResultData(jsonViewModel, !mSingleMode)
        vm.details = jsonViewModel.getAsStringNonEmpty(KEY_DETAILS)
        vm.iconUrl = getLogoImageUrl(mContext, jsonViewModel, KEY_ICON_URL)
        // Stays null when the base mapping left webUrl null, so such a notification gets no click
        // action.
        vm.clickAction = vm.webUrl?.run {
            getOpenUrlInWebViewRunnable(webViewFeature, mContext, this)
        }
    }

    private fun SpannableStringBuilder.applyColor(
        @ColorInt colorInt: Int,
        startPos: Int,
        endPos: Int
    ) {
        // Exclusive-exclusive bounds keep text later inserted or appended at the span edges from
        // taking on the color, so the lines that follow stay uncolored.
        setSpan(
            ForegroundColorSpan(colorInt),
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Prefixes the line that starts at startLinePos with a status icon and colors part of it. Any
     * status other than the two handled, including null, leaves the line plain with no icon.
     */
    private fun SpannableStringBuilder.decorateByStatusType(
        status: PublicationStatus?,
        startLinePos: Int
    ) {
        when (status) {
            PublicationStatus.PUBLISHED -> {
                // Measured before the icon is inserted, so length - distance afterwards marks the
                // end of the inserted icon and space. Example: for a line "Shop 3" starting at 10
                // in a builder of length 16, distance is 6; with a one-character symbol the length
                // becomes 18, so only 10..12 turns green.
                val distance = length - startLinePos
                mapStatusIcon(SabyIcon.Icon.yes, startLinePos)
                applyColor(
                    StyleColor.SUCCESS.getTextColor(
                        mContext
                    ),
                    startLinePos,
                    length - distance
                )
            }
            // Unlike the published case, the red color runs to the end of the builder. This covers
            // the icon, name and count of this line, which is the last one written so far.
            PublicationStatus.PUBLICATION_ERROR -> {
                mapStatusIcon(SabyIcon.Icon.unsuccess, startLinePos)
                applyColor(
                    StyleColor.DANGER.getTextColor(
                        mContext
                    ),
                    startLinePos,
                    length
                )
            }
            else -> {
                //no_op
            }
        }
    }

    /**
     * Builds one line per result item that has a name, as "name" or "name count", with newlines
     * between lines. Returns null when no line was written.
     */
    private fun mapResultData(jsonViewModel: JsonViewModel, isLimitedList: Boolean): CharSequence? {
        val span = SpannableStringBuilder()
        // Число уже выведенных строк статусов.
        var itemCount = 0
        // The lambda returns false right after appending the ellipsis and true for every other
        // item, including nameless ones.
        JsonViewModel.forEach(
            jsonViewModel,
            KEY_RESULT_ITEMS,
            { resultModel ->
                if (isLimitedList && itemCount == maxStatusCount) {
                    span.append("\n...")
                    false
                } else {
                    // Items without a name add nothing and do not increase itemCount.
                    resultModel.getAsString(KEY_NAME)?.let { resultItem ->
                        if (span.isNotEmpty()) {
                            span.append("\n")
                        }
                        val startPos = span.length
                        span.append(resultItem)

                        // -1 is the default for a missing count, so only a count other than -1 is
                        // appended after a space; a real count of -1 is treated as absent.
                        resultModel
                            .getAsInt(KEY_COUNT, -1)
                            .takeIf { it != -1 }
                            ?.let { count ->
                                span.append(" ")
                                    .append(count.toString())
                            }
                        // Decorated only after the count is appended, so the red error color
                        // covers the count too.
                        span.decorateByStatusType(
                            status = PublicationStatus.fromValue(resultModel.getAsInt(KEY_STATUS)),
                            startLinePos = startPos
                        )
                        itemCount++
                    }
                    true
                }
            }
        )
        return span.takeIf(SpannableStringBuilder::isNotEmpty)
    }

    /**
     * Inserts the icon symbol and a space at the line start, shifting the rest of the line right.
     * The icon typeface is applied only to the single character at startPos.
     */
    private fun SpannableStringBuilder.mapStatusIcon(icon: SabyFontIcon, startPos: Int) {
        insert(startPos, icon.symbol + " ")
        setSpan(
            CustomTypefaceSpan(icon.getTypeface(mContext)),
            startPos,
            startPos + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * JSON keys read from the notification itself and from each result item.
     */
    private companion object Keys {
        const val KEY_MAIN_TEXT = "mainText"
        const val KEY_DETAILS = "details"
        const val KEY_STATUS = "status"
        const val KEY_NAME = "name"
        const val KEY_COUNT = "count"
        const val KEY_ICON_URL = "iconUrl"
        const val KEY_RESULT_ITEMS = "resultItems"
    }
}
