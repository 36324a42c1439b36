/*
 * Builds a ClosestPaymentModel for the closest-payment widget from the backend attribute store and
 * puts it into the element only when it differs from the current one. onDataRefreshed parses the
 * date first and then fills each model field through a small helper. Every helper falls back to a
 * default when its attribute is missing or cannot be read. The status is parsed twice: once inside
 * getSecondTitle and once for the model's state. Both calls read the same store, so they give the
 * same value.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.player_components

import java.util.Date

import org.json.JSONObject

import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.motivation_common.closest_payment.PaymentState
import ru.gardetra.sbis.motivation_common.money.Money
import ru.gardetra.sbis.motivation_common.money.MoneyParser
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentModel
import ru.gardetra.sbis.motivation_widgets.features.common.trimQuotes
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt

/**
 * Keys of the attribute store. The message, date and status values go through trimQuotes before
 * they are used.
 */
private const val UNAVAILABLE_MESSAGE_KEY = "Message"
private const val UNAVAILABLE_DETAIL_MESSAGE_KEY = "DetailMessage"
private const val STATUS_KEY = "Status"
private const val TITLE_KEY = "TitleType"
private const val MONEY_KEY = "Money"
private const val IS_EARLY_ADVANCE_KEY = "IsEarlyAdvance"
private const val DATE_KEY = "MonthDate"
private const val REQUEST_IS_VISIBLE_KEY = "RequestVisible"
private const val REQUEST_IS_ENABLE_KEY = "RequestAvailable"
private const val CANCEL_IS_VISIBLE_KEY = "CancelVisible"

/**
 * Обновляет элемент блока [ClosestPaymentModel] данными с бэка.
 *
 * @param moneyParser Парсер для деления получаемой строки с деньгами на значение и валюту.
 */
internal class ClosestPaymentWidgetUpdater(
    private val moneyParser: MoneyParser = MoneyParser()
) : WidgetElementUpdater<SimpleElement<ClosestPaymentModel>> {

    override suspend fun onDataRefreshed(
        element: SimpleElement<ClosestPaymentModel>,
        data: AttributesStore
    ): Boolean {
        // The date is parsed once and passed to both second-title helpers, so the long and short
        // titles show the same day.
        val dateTitleValue = parseDate(data)
        val newModel = ClosestPaymentModel(
            title = getTitle(data),
            secondTitle = getSecondTitle(data, dateTitleValue),
            shortSecondTitle = getShortSecondTitle(dateTitleValue),
            money = parseMoney(data),
            isEarlyAdvance = data.getAsBoolean(IS_EARLY_ADVANCE_KEY) ?: false,
            wantButtonTitle = getWantButtonTitle(data),
            wantButtonIsEnabled = data.getAsBoolean(REQUEST_IS_ENABLE_KEY) ?: true,
            wantButtonIsVisible = data.getAsBoolean(REQUEST_IS_VISIBLE_KEY) ?: false,
            cancelButtonIsVisible = data.getAsBoolean(CANCEL_IS_VISIBLE_KEY) ?: false,
            unavailableAdvanceMessage = data[UNAVAILABLE_MESSAGE_KEY]?.trimQuotes(),
            unavailableAdvanceDetailsMessage = data[UNAVAILABLE_DETAIL_MESSAGE_KEY]?.trimQuotes(),
            state = parseStatus(data)
        )

        // The model is replaced only when it is not equal to the current one. A true result
        // reports a change and false reports no change.
        return if (element.model != newModel) {
            element.model = newModel
            true
        } else {
            false
        }
    }

    /**
     * An error leaves the current model untouched but still reports true.
     */
    override suspend fun onDataError(element: SimpleElement<ClosestPaymentModel>, error: WidgetDataError) = true

    /**
     * A state with a date resource wraps the formatted date as that resource's argument. A state
     * without one shows the bare date.
     */
    private fun getSecondTitle(store: AttributesStore, date: Date): PlatformSbisString {
        val state = parseStatus(store)
        val formattedDate = DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_MONTH)
        return state.stateDateInfo?.let { stringRes ->
            PlatformSbisString.ResWithArgs(stringRes, arrayOf(formattedDate))
        } ?: PlatformSbisString.Value(formattedDate)
    }

    private fun getShortSecondTitle(date: Date) =
        PlatformSbisString.Value(DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_MONTH))

    private fun getTitle(store: AttributesStore): PlatformSbisString {
        val typeRawValue = store.getAsInt(TITLE_KEY)
        // The raw value is a position in TitleType.entries. With six entries, only 0 to 5 are
        // accepted. A null, negative or larger value is reported through safeThrow, and the
        // generic title is used instead.
        val titleRes = if (typeRawValue != null && (0 until TitleType.entries.size).contains(typeRawValue)) {
            TitleType.entries[typeRawValue].titleRes
        } else {
            IllegalStateException("Новый тип заголовка виджета ближайшей выплаты не поддержан или пришел неверный! Type $typeRawValue")
                .safeThrow()
            R.string.motivation_closest_payment_title
        }
        return PlatformSbisString.Res(titleRes)
    }

    private fun getWantButtonTitle(store: AttributesStore): PlatformSbisString {
        // A missing flag counts as false, which selects the "request early" label. The same key
        // also sets the model's isEarlyAdvance field.
        val isEarlyAdvance = store.getAsBoolean(IS_EARLY_ADVANCE_KEY) ?: false
        val titleRes = if (isEarlyAdvance) {
            R.string.motivation_early_advance_request_button_request_more
        } else {
            R.string.motivation_early_advance_request_button_request_early
        }
        return PlatformSbisString.Res(titleRes)
    }

    /**
     * The value is read as milliseconds since the epoch. A missing or non-numeric value falls back
     * to the current time.
     */
    private fun parseDate(store: AttributesStore): Date {
        return store[DATE_KEY]
            ?.trimQuotes()
            ?.toLongOrNull()
            ?.let { Date(it) }
            ?: Date()
    }

    private fun parseMoney(store: AttributesStore): Money? {
        // A missing attribute gives null money. A present value must be a JSON object, because the
        // org.json constructor throws on any other text.
        return store[MONEY_KEY]?.let { string ->
            val jsonObject = JSONObject(string)
            moneyParser.parse(jsonObject)
        }
    }

    /**
     * Парсит сообщение-статус ближайшей выплаты.
     */
    private fun parseStatus(store: AttributesStore): PaymentState {
        // The number is a position in PaymentState.entries. getOrNull turns a negative or
        // too-large position into null. That case, and any missing or non-numeric status, ends up
        // as NO_PLANNED.
        return store[STATUS_KEY]
            ?.run { trimQuotes() }
            ?.run { toIntOrNull() }
            ?.run { PaymentState.entries.getOrNull(this) }
            ?: PaymentState.NO_PLANNED
    }
}
