package ru.gardetra.sbis.notification_ui.data.mapper.notification.salepoint

import android.content.Context
import androidx.annotation.StringRes
import java.util.Date
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.common.util.collections.Predicate
import ru.gardetra.sbis.common.util.validator.HomePhoneWithCodeValidator
import ru.gardetra.sbis.common.util.validator.PhoneValidator
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.data.mapper.createStatusVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonParams
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationButtonVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationComment
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.SalePointNotificationVM
import ru.gardetra.sbis.notification_ui.data.viewmodel.salepoint.SalePointRequestState
import ru.gardetra.sbis.notification_ui.util.formatStartTime
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductData
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductItemViewPool
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListPoolConfig
import ru.gardetra.sbis.notification_ui.view.productlistview.ProductListViewManager
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Делегат проброса данных в SalePointNotificationVM.
 *
 * @param getProductDataKey функция для получения ключа до значения с товарами. Возвращает строку, которая обозначает ключ до массива внутри бизнес-данных, например, "products".
 * @param parseProductData маппер, который преобразовывает JsonViewModel в ProductData для списка товаров
 * @param mapStateHandler хендлер данных уведомления
 */
internal class SalePointNotificationMappingDelegate(
    private val context: Context,
    private val viewPool: ProductItemViewPool,
    private val viewPoolConfig: ProductListPoolConfig,
    private val getProductDataKey: () -> String? = { null },
    private val parseProductData: (JsonViewModel) -> ProductData? = { null },
    private val mapStateHandler: SalePointNotificationMappingDelegate.(
        SalePointRequestState,
        SalePointNotificationVM
    ) -> Unit = { state, it ->
        mapDefaultState(state, it)
    }
) {

    /**
     * Маппит данные заявки в сущность [SalePointNotificationVM]
     * Проверяется наличие некоторых полей клиента.
     * @param vm c заполненными данными.
     * @param businessData бизнес-данные.
     */
    fun mapSalePointData(
        vm: SalePointNotificationVM,
        businessData: JsonViewModel
    ) {
        // The product list is mapped before the state handler runs, so a custom handler can
        // already see vm.manager. The comment is mapped last.
        mapClientInfo(businessData, vm)
        mapProductListData(businessData, vm)
        mapStateHandler.invoke(this, SalePointRequestState.fromViewModel(businessData), vm)
        mapComment(businessData, vm)
    }

    /**
     * Формирует вьюшку для отображения подписи клиента (телефон, ФИО, скан, геометка и т.п.).
     * Может отображать кнопку действия с телефонным номером, в случае, если таковой указан.
     * @param businessData бизнес-данные.
     */
    private fun mapClientInfo(businessData: JsonViewModel, vm: SalePointNotificationVM) {
        // This is always assigned, so an absent or empty client info clears any earlier value. In
        // that case the phone button is not built.
        vm.clientInfo = businessData.getAsStringNonEmpty(KEY_CLIENT_INFO)?.let {
            val button = configureButton(businessData)
            ClientInfoVM(it, button)
        }
    }

    /**
     * Проверяет, есть ли поле для комментария уведомления в открываемой заявке о выборе торговой точки.
     * Если есть, то маппит его в сущноть [NotificationComment].
     * @param vm сущность уведомления
     * @param businessData бизнес-данные уведомления.
     */
    private fun mapComment(businessData: JsonViewModel, vm: SalePointNotificationVM) {
        // Unlike clientInfo, the comment is only overwritten when present, so an absent comment
        // leaves the previous one in place.
        businessData.getAsStringNonEmpty(KEY_COMMENT)?.let {
            vm.comment = NotificationComment(
                it, TextColor.LABEL_CONTRAST.getValue(context)
            )
        }
    }

    /**
     * Сконфигурировать кнопку действия с телефонным номером, указанным в уведомлении.
     * @param businessData бизнес-данные.
     */
    private fun configureButton(businessData: JsonViewModel): NotificationButtonVM? {
        val phoneNumber = businessData.getAsStringNonEmpty(KEY_PHONE_NUMBER)
        return when {
            // The button is shown only when the number is present, matches one of the two
            // validator formats, and the device can place calls.
            phoneNumber == null -> null
            // Для невалидного номера кнопка не показывается
            !hasValidPhone(phoneNumber) -> null
            !phoneCallAvailable() -> null
            else -> {
                val icon = SabyIcon.Icon.phoneWork
                val callback = Runnable { CommonUtils.callPhone(context, phoneNumber) }
                // The title is empty, so the button is shown by its icon alone.
                NotificationButtonVM("", icon = icon, customAction = callback)
            }
        }
    }

    /**
     * Получение данных о времени создания уведомления.
     * @param businessData бизнес-данные.
     * @return дата создания заявки.
     */
    fun getStartTime(businessData: JsonViewModel): Date? {
        // A missing or empty start time yields null without calling the date parser.
        return businessData.getAsStringNonEmpty(KEY_START_TIME)?.let(NotificationDateUtil::parseDate)
    }

    /**
     * Получение названия компании.
     * @param businessData бизнес-данные.
     * @return название компании.
     */
    fun getHeaderTitle(businessData: JsonViewModel): CharSequence? {
        return businessData.getAsString(KEY_COMPANY_NAME)
    }

    /** Получение и форматирование текстового представления времени начала уведомления согласно заданному формату.
     * @param businessData бизнес-данные.
     * @return форматированные данные для вывода времени начала уведомления.
     */
    fun formatStartTime(businessData: JsonViewModel): String? {
        // Returns null whenever getStartTime does, so no text is produced for a missing or empty
        // time.
        return getStartTime(businessData)?.let { formatStartTime(context, it) }
    }

    /**
     * Преобразует в виеопорт данных для конфигурирования списка товаров внутри уведомления о выборе торговой точки.
     * Если ключ до товаров не задан или товары не найдены, список не формируется.
     * @param businessData бизнес-данные.
     * @param notificationVM сущность уведомления.
     */
    private fun mapProductListData(
        businessData: JsonViewModel,
        notificationVM: SalePointNotificationVM
    ) {
        // With the default key provider returning null, no product manager is ever created and
        // vm.manager keeps its previous value.
        getProductDataKey()?.let { productsKey ->
            businessData.getAsViewModel(productsKey)?.let { productsViewModel ->
                val productListViewManager = ProductListViewManager(viewPool)
                val dataList = parseProductDataList(productsViewModel)
                // With a limit of 4 and 6 parsed items, one slot is kept for the trailing "more
                // items" element and 3 products are shown. With 4 items, all 4 are shown. If the
                // limit is 1 or less with overflow, productsLimit is 0 or negative and the whole
                // list is returned unlimited.
                val limitedDataList = getLimitedProductDataList(dataList)

                // The total may exceed the items actually shown: the larger of the server "count"
                // and the number of parsed items is used, so with count 3 and 5 parsed items the
                // manager gets 5. The full parsed size is used here, not the limited one.
                val count = maxOf(productsViewModel.getAsInt(KEY_COUNT), dataList.size)
                productListViewManager.setDataList(limitedDataList, count)
                notificationVM.manager = productListViewManager
            }
        }
    }

    /**
     * Преобразует в вьюпорт данных JsonViewModel со списком товаров в список ProductData.
     * @param productsViewModel исходный JsonViewModel со списком товаров.
     * @return список ProductData
     */
    private fun parseProductDataList(productsViewModel: JsonViewModel): List<ProductData> {
        val dataList = mutableListOf<ProductData>()
        // Items that parseProductData turns into null are skipped. The default parser returns null
        // for every item, so the list stays empty unless a parser is supplied.
        JsonViewModel.forEach(productsViewModel, KEY_FIRST_ITEMS) { productVM ->
            parseProductData(productVM)?.let { dataList.add(it) }
            true
        }
        return dataList
    }

    /**
     * Получить данные для списка товаров, исходя из лимита на максимальное количество отображаемых товаров
     * для данного уведомления.
     * @param productDataList список вьюпортов данных для топ-представления каждого товара.
     * @return ограниченный набор значений данных для отображения в переиспользуемых вью для списка товаров.
     */
    private fun getLimitedProductDataList(productDataList: List<ProductData>): List<ProductData> {
        // Если товаров оказалось больше предела и доступно меньше представлений, чем нужно, нужно добавить
        // в конец список элемент с указанием количества не отображённых товаров
        val addItemToEndOfList = productDataList.size > viewPoolConfig.maxShownItemsInNotificationNumber

        // Предел для количества непосредственно "продуктовых" элементов (часть элементов на конце списка
        // может быть отведена под оповещение об ограниченном количестве подгруженных товаров)
        val productsLimit = viewPoolConfig.maxShownItemsInNotificationNumber - if (addItemToEndOfList) 1 else 0

        // Ограниченный список данных для списка товаров
        return when {
            // Количество доступных представлений позволяет отобразить список целиком
            productsLimit <= 0 || productDataList.size <= productsLimit -> productDataList
            // Нужно отобрать часть данных из списка
            else -> productDataList
                .subList(0, productsLimit)
        }
    }

    /**
     * Содержит ли значение номера телефона номер телефона, либо код компании.
     * Используется классы валидаторов [PhoneValidator], [HomePhoneWithCodeValidator]
     * @param phone серверное значение телефонного номера.
     * @return true - удалось распарсить как номер телефона/код компании, false - нет.
     */
    private fun hasValidPhone(phone: String): Boolean {
        // The number is accepted if either a mobile-style or a home-with-code format validates it.
        val phoneValidator = PhoneValidator()
        val homePhoneWithCodeValidator = HomePhoneWithCodeValidator()
        return phoneValidator.validate(phone) || homePhoneWithCodeValidator.validate(phone)
    }

    /** Возможны ли звонки с телефона текущего устройства. */
    private fun phoneCallAvailable(): Boolean {
        return CommonUtils.isPhoneCallAbility(context)
    }

    /** Конфигурация внутреннего пула переиспользуемых view для каждой экземпляра уведомления, расположенного внутри
     * списка уведомлений.
     * Представляем список уведомлений в виде двумерного массива, размерность которого равна размеру одной страницы.
     * Для подсчета максимального размера необходимо определить количество уведомлений на странице и количество
     * товаров на экране.
     */
    fun preparePool(content: List<UniversalBindingItem>) {
        // Ищем наибольший скопление уведомлений на странице.
        // Если возможно, за уведомления берем максимальный размер блока с уведомлениями на странице.
        val predicate = Predicate<UniversalBindingItem> { it is SalePointNotificationVM }
        // Finds the densest window of sale point notifications, sized by
        // salePointNotificationsOnScreenNumber, and sums their product list sizes. Notifications
        // without a manager count as 0, so this only gives a useful size after mapSalePointData
        // has set the managers.
        val denseContentSize = ListUtils.searchDensestCluster(
            content,
            viewPoolConfig.salePointNotificationsOnScreenNumber,
            predicate
        ).let { ListUtils.filter(it, predicate) }.let { it.sumOf { itemVM -> ((itemVM as SalePointNotificationVM).manager?.listSize ?: 0 )} }

        if (denseContentSize > 0) {
            // FEW spare views are added on top, so clusters with 3 and 2 products inflate 7 views.
            // When nothing in the content needs product views, the pool is flushed instead.
            viewPool.inflate(denseContentSize + FEW)
        } else {
            viewPool.flush()
        }
    }

    // Only CANCELLED and CHANGED set a status. Any other state leaves vm.status untouched. This is
    // public so a custom mapStateHandler can reuse it.
    fun mapDefaultState(state: SalePointRequestState, vm: SalePointNotificationVM) {
        when (state) {
            SalePointRequestState.CANCELLED -> {
                vm.status = createStatusVM(context, R.string.notification_sale_point_request_cancelled_status_text, StyleColor.DANGER.getTextColor(context), SabyIcon.Icon.unsuccess)
            }
            SalePointRequestState.CHANGED -> {
                vm.status = createStatusVM(context, R.string.notification_sale_point_request_changed_status_text, StyleColor.UNACCENTED.getTextColor(context), SabyIcon.Icon.writemessage)
            }
            else -> Unit
        }
    }

    /**
     * Создает VM для кнопки изменения состояния уведомления.
     * @param titleRes текст кнопки.
     * @param newState состояние, в которое необходимо перейти при тапе по кнопке.
     * @return сущность кнопки.
     */
    fun generateChangeStateButtonVM(@StringRes titleRes: Int, newState: SalePointRequestState): NotificationButtonVM {
        // The tap payload carries the target state's value under the "state" key.
        return NotificationButtonVM(
            context.getString(titleRes),
            NotificationButtonParams.from(hashMapOf(KEY_STATE to newState.value))
        )
    }

    companion object {
        private const val KEY_PHONE_NUMBER = "phoneNumber"
        private const val KEY_START_TIME = "startTime"
        private const val KEY_COMPANY_NAME = "companyName"
        private const val KEY_CLIENT_INFO = "clientInfo"
        private const val KEY_COMMENT = "comment"
        private const val KEY_COUNT = "count"
        private const val KEY_FIRST_ITEMS = "firstItems"
        private const val KEY_STATE = "state"

        /**
         * Spare views inflated beyond the densest cluster's total.
         */
        private const val FEW = 2
    }
}
