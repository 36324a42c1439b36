/*
 * Builds the view model for a delivery order notification on top of the shared sale point mapper.
 * Order lines come from the "orderItems" array, one ProductData per entry. A NEW order always gets
 * an accept button here, whatever the sync type. After the base mapping, mapViewModel sets a
 * two-colour title from the start time and the order number.
 */
package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.DeliveryOrderNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState.ACCEPTED
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState.NEW
import ru.gardetra.sbis.notification.view.productlistview.ProductData
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig

/**
 * Маппер для [DeliveryOrderNotificationVM].
 * Генериует и маппит данные модели поэтапно.
 */
class DeliveryOrderNotificationVMMapper(
    context: Context,
    type: NotificationSyncType,
    isEnabled: Boolean,
    pool: ProductItemViewPool,
    config: ProductListPoolConfig
) : BaseSalePointNotificationVMMapper<DeliveryOrderNotificationVM>(context, type, isEnabled, pool, config) {

    override fun getProductDataKey() = FIELD_ORDER_ITEMS

    override fun createBlank(id: String) = DeliveryOrderNotificationVM(id)

    /**
     * Unlike the beauty salon mapper, NEW gets the accept button without checking the sync type.
     */
    override fun mapState(state: SalePointRequestState, vm: DeliveryOrderNotificationVM) = when (state) {
        NEW -> {
            vm.button = generateChangeStateButtonVM(
                R.string.notification_sale_point_accept_button_text,
                ACCEPTED
            )
        }
        else -> super.mapState(state, vm)
    }

    override fun mapViewModel(vm: DeliveryOrderNotificationVM, model: JsonViewModel) {
        // The base mapping runs first; the title then reads the start time and order number
        // straight from the model.
        super.mapViewModel(vm, model)
        vm.orderTitle = formatOrderTitle(
            mainText = formatStartTime(model),
            additionalText = model.getAsStringNonEmpty(FIELD_ORDER_NUMBER)
        )
    }

    /**
     * Форматировать данные о заказе к виду: "12:30 № 0090".
     */
    private fun formatOrderTitle(mainText: String?, additionalText: String?): CharSequence? {
        // Returns null only when both parts are missing or empty, so the view can tell "no title"
        // apart from a partial one.
        if (mainText.isNullOrEmpty() && additionalText.isNullOrEmpty()) {
            return null
        }

        return SpannableStringBuilder().apply {
            if (mainText != null) {
                append(mainText)
                // The time is coloured with the primary text colour over the whole current text,
                // which is just the time.
                setSpan(ForegroundColorSpan(StyleColor.PRIMARY.getTextColor(mContext)), 0, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            if (additionalText != null) {
                // A space separator is added only when the time came first. Example: "12:30" and
                // "0090" give "12:30 0090", with the primary colour on 0..5 and the default icon
                // colour on 6..10.
                if (length > 0) {
                    append(" ")
                }
                val spanStart = length
                append(additionalText)
                setSpan(ForegroundColorSpan(IconColor.DEFAULT.getValue(mContext)), spanStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * Разобрать поле [ProductData] для доставляемого товара.
     */
    override fun parseProductData(model: JsonViewModel): ProductData? {
        return model.getAsStringNonEmpty(FIELD_NAME)?.let { name ->
            val count = model.getAsInt(FIELD_COUNT, 0)
            // Zero or negative counts give no amount text; for 3 the text is PRODUCT_AMOUNT_PREFIX
            // followed by " 3".
            val countText = if (count > 0) "$PRODUCT_AMOUNT_PREFIX $count" else null
            ProductData(name = name, amount = countText)
        }
    }

    private companion object {
        const val PRODUCT_AMOUNT_PREFIX = " \u0445"
        const val FIELD_NAME = "name"
        const val FIELD_COUNT = "count"
        const val FIELD_ORDER_NUMBER = "orderNumber"
        const val FIELD_ORDER_ITEMS = "orderItems"
    }
}
