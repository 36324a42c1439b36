package ru.gardetra.sbis.notification.data.mapper.notification.salepoint

import android.content.Context

import androidx.annotation.StringRes

import java.util.Date

import kotlin.math.max

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.common.util.validator.HomePhoneWithCodeValidator
import ru.gardetra.sbis.common.util.validator.PhoneValidator
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification.data.mapper.notification.PoolNotificationMapper
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.BaseSalePointNotificationVM
import ru.gardetra.sbis.notification.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification.view.productlistview.ProductData
import ru.gardetra.sbis.notification.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification.view.productlistview.ProductListPoolConfig
import ru.gardetra.sbis.notification.view.productlistview.ProductListViewManager

/**
 * Базовый класс маппера для уведомлений о запросах точек продаж.
 *
 * @property viewPool      пул view элементов списка Товаров/Номенклатуры
 * @property viewPoolConfig конфигурация для пула view элементов списка Товаров/Номенклатуры
 *
 */
abstract class BaseSalePointNotificationVMMapper<T>(
    context: Context,
    type: NotificationSyncType,
    isSyncEnabled: Boolean,
    private val viewPool: ProductItemViewPool,
    private val viewPoolConfig: ProductListPoolConfig
) : PoolNotificationMapper<T>(context, type, isSyncEnabled) where T : BaseSalePointNotificationVM {

    /**
     * @see BaseNotificationVMMapper.getHeaderTitle
     */
    override fun getHeaderTitle(model: JsonViewModel, vm: T): CharSequence? {
        return model.getAsString("companyName")
    }

    /**
     * Возвращает ключ для доступа к списку данных Товаров/Номенклатуры.
     */
    open fun getProductDataKey(): String? {
        // By default there is no key, so no product list is mapped unless a subclass overrides
        // this.
        return null
    }

    /**
     * @see BaseNotificationVMMapper.mapViewModel
     */
    override fun mapViewModel(vm: T, model: JsonViewModel) {
        super.mapViewModel(vm, model)
        mapClientInfo(model, vm)
        mapProductListData(model, vm)
        val state = SalePointRequestState.fromViewModel(model)
        mapState(state, vm)
        mapComment(model, vm)
    }

    /**
     * Сопоставляет данные по клиенту в [vm].
     */
    private fun mapClientInfo(json: JsonViewModel, vm: T) {
        // Without a non-empty client info there is no client block, so the phone number is
        // ignored.
        vm.clientInfo = json.getAsStringNonEmpty("clientInfo")?.let {
            val phone = json.getAsStringNonEmpty("phoneNumber")

            // A call button is shown only when the phone matches the mobile or the home-with-code
            // format and the device can place calls.
            val buttonCallVM: NotificationButtonVM? = if (phone != null
                && (PhoneValidator().validate(phone) || HomePhoneWithCodeValidator().validate(phone))
                && CommonUtils.isPhoneCallAbility(mContext)
            ) {
                NotificationButtonVM(
                    SbisMobileIcon.Icon.smi_AddMemberVideoCall.character.toString(),
                    Runnable { CommonUtils.callPhone(mContext, phone) }
                )
            } else {
                null
            }

            ClientInfoVM(it, buttonCallVM)
        }
    }

    /**
     * Мапит статус запроса на покупку [state] в [vm].
     */
    open fun mapState(state: SalePointRequestState, vm: T) {
        // Only these two states set a status. Any other state leaves vm.status as it was.
        when (state) {
            SalePointRequestState.CANCELLED -> vm.status = generateStatusVM(
                R.string.notification_sale_point_request_cancelled_status_text,
                StyleColor.DANGER.getTextColor(mContext),
                SbisMobileIcon.Icon.smi_Negative
            )
            SalePointRequestState.CHANGED -> vm.status = generateStatusVM(
                R.string.notification_sale_point_request_changed_status_text,
                StyleColor.UNACCENTED.getTextColor(mContext),
                SbisMobileIcon.Icon.smi_navBarNew
            )
            else -> {
                // Для остальных состояний статус не задаётся.
            }
        }
    }

    /**
     * Сопоставляет данные по комментарию к запросу покупки.
     */
    private fun mapComment(model: JsonViewModel, vm: T) {
        val comment = model.getAsStringNonEmpty("comment")
        // An empty comment leaves vm.comment unchanged.
        if (comment != null) {
            vm.comment =
                NotificationComment(comment, TextColor.LABEL_CONTRAST.getValue(mContext))
        }
    }

    /**
     * Сопоставляет данные по списку Товаров/Номенклатуры в [vm].
     */
    private fun mapProductListData(model: JsonViewModel, vm: T) {
        getProductDataKey()?.let { key ->
            model.getAsViewModel(key)?.let { productDataViewModel ->
                val listViewManager = ProductListViewManager(viewPool)
                // Items that parseProductData cannot turn into data are dropped, so this may be
                // shorter than `firstItems`.
                val adapterItems: List<ProductData> = parseProductDataList(productDataViewModel)
                val itemsToRepresent: List<ProductData> = getLimitedProductDataList(adapterItems)
                // The total is never below the parsed count. For example, count 12 with 3 parsed
                // items gives 12, and count 2 with 3 parsed items gives 3.
                val totalItems: Int = max(productDataViewModel.getAsInt("count"), adapterItems.size)
                listViewManager.setDataList(itemsToRepresent, totalItems)
                vm.manager = listViewManager
            }
        }
    }

    /**
     * Возвращает список [ProductData], разобранный из элементов `firstItems` модели [productDataViewModel].
     */
    private fun parseProductDataList(productDataViewModel: JsonViewModel): List<ProductData> {
        val adapterItems = mutableListOf<ProductData>()
        JsonViewModel.forEach(productDataViewModel, "firstItems") { item ->
            val productData: ProductData? = parseProductData(item)
            if (productData != null) {
                adapterItems.add(productData)
            }
            true
        }
        return adapterItems
    }

    /**
     * Возвращает преобразованный [ProductData].
     */
    open fun parseProductData(item: JsonViewModel): ProductData? {
        // The base version parses nothing, so every item is dropped unless a subclass overrides
        // this.
        return null
    }

    /**
     * Возвращает список с данными Товаров/Номенклатуры, ограниченный по кол-ву для отображения посередине уведомления,
     * у которого нет дополнительной строки в конце для показа всех элементов.
     * Например, при ограничении 5 и большем числе элементов в списке будут отображены первые 4.
     * Если в списке 5 или меньше элементов, покажутся все.
     *
     */
    private fun getLimitedProductDataList(adapterItems: List<ProductData>): List<ProductData> {
        var maxShownItemsNumber = viewPoolConfig.maxShownItemsInNotificationNumber
        if (adapterItems.size > maxShownItemsNumber) {
            // One slot is given up when the list is longer than the limit. For example, a limit of
            // 5 with 7 items shows 4.
            maxShownItemsNumber--
        }
        // A limit of zero or less shows every item.
        return if (maxShownItemsNumber > 0 && adapterItems.size > maxShownItemsNumber) {
            adapterItems.subList(0, maxShownItemsNumber)
        } else {
            adapterItems
        }
    }

    /**
     * Returns formatted presentation of start time.
     */
    fun formatStartTime(json: JsonViewModel): String? =
        getStartTime(json)?.let { startTime -> formatStartTime(startTime) }

    /**
     * Возвращает преобразованное представление `startTime` запроса покупки.
     */
    fun formatStartTime(startTime: Date): String? {
        // Today's dates, this year's dates and older dates each get their own format string.
        val formatRes = when {
            BaseDateUtils.isToday(startTime) -> R.string.notification_list_event_start_today_date_format
            BaseDateUtils.isThisYear(startTime) -> R.string.notification_list_event_start_this_year_date_format
            else -> R.string.notification_list_event_start_date_format
        }
        return DateFormatUtils.format(startTime, mContext.getString(formatRes))
    }

    /**
     * Возвращает `startTime` запроса покупки.
     */
    fun getStartTime(json: JsonViewModel): Date? = getDate(json, "startTime")

    /**
     * Возвращает модель отображения кнопки изменения статуса запроса на покупку.
     *
     * @param textRes Текст.
     * @param state   Статус.
     */
    fun generateChangeStateButtonVM(
        @StringRes textRes: Int,
        state: SalePointRequestState
    ): NotificationButtonVM {
        // Sized for the single "state" entry.
        val params: MutableMap<String, Any> = HashMap(1)
        params["state"] = state.value
        return NotificationButtonVM(mContext.getString(textRes), NotificationButtonParams.from(params))
    }

    /**
     * Подготавливает пул view для списков Товаров/Номенклатуры уведомлений, которые готовятся к отображению:
     * по самому плотному скоплению таких уведомлений в пределах [viewPoolConfig] пул заранее заполняется
     * нужным количеством view, либо очищается, если элементов нет.
     *
     */
    override fun preparePool(vms: List<UniversalBindingItem>?) {
        // A null list leaves the pool as it is.
        if (vms == null) return
        val predicate = { item: UniversalBindingItem -> item is BaseSalePointNotificationVM }
        val denseElements: List<UniversalBindingItem> = ListUtils.searchDensestCluster(
            vms,
            viewPoolConfig.salePointNotificationsOnScreenNumber, predicate
        )
        // Filtered again with the same predicate so that the cast below holds for every element.
        val filteredElements: List<UniversalBindingItem> = ListUtils.filter(denseElements, predicate)
        var itemsNumber = 0
        for (filteredElement in filteredElements) {
            filteredElement as BaseSalePointNotificationVM
            val listViewManager = filteredElement.manager
            if (listViewManager != null) {
                itemsNumber += listViewManager.listSize
            }
        }
        if (itemsNumber > 0) {
            // The pool is filled to the summed list sizes plus two. For example, lists of 3 and 4
            // items give 9 views.
            viewPool.inflate(itemsNumber + 2)
        } else {
            // With no product items in the densest cluster, the pooled views are released.
            viewPool.flush()
        }
    }
}
