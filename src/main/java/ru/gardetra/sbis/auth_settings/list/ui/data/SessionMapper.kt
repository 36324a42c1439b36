package ru.gardetra.sbis.auth_settings.list.ui.data

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.collections.mapOf
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.list.domain.ExpandCommand
import ru.gardetra.sbis.auth_settings.list.ui.SecurityListVM
import ru.gardetra.sbis.auth_settings.list.ui.utils.DeviceSwipeMenuProvider
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options as ItemOptions
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.ExpandSeparator
import ru.gardetra.sbis.userdevices.generated.ListSeparator
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

/**
 * Маппер данных полученных из контроллера в модель отображения сессии.
 *
 * @see ItemInSectionMapper
 */
class SessionMapper @Inject internal constructor(
    resources: Resources,
    private val expandCommand: ExpandCommand,
    private val swipeMenuProvider: DeviceSwipeMenuProvider,
    private var viewHolderHelper: DataBindingViewHolderHelper<UserDeviceVm>,
    internal val securityListVm: SecurityListVM
) : ItemInSectionMapper<DeviceElement, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Разделитель полей информации о сессии
     */
    private val dotDivider: String by lazy(NONE) {
        // lazy(NONE) skips synchronization, so the first access must not race between threads.
        resources.getString(R.string.as_security_list_inner_divider)
    }

    /**
     * Настройки секций для каждого типа устройств.
     */
    private val sectionsOptions: Map<UserDeviceType, Options> by lazy(NONE) {
        // FAILED_AUTH is the only type whose section has fullSpanSection set to true.
        mapOf(
                UserDeviceType.CURRENT_DEVICE to Options(fullSpanSection = false),
                UserDeviceType.ACTIVE_DEVICE to Options(fullSpanSection = false),
                UserDeviceType.BLOCKED_DEVICE to Options(fullSpanSection = false),
                UserDeviceType.FAILED_AUTH to Options(fullSpanSection = true)
        )
    }

    /**
     * Маппинг элемента списка устройств пользователя в View Model [UserDeviceVm].
     *
     * @param userDevice - устройство пользователя
     * @param listItemUuid - идентификатор переиспользуемых View
     */
    private fun fromController(userDevice: UserDevice, listItemUuid: String): UserDeviceVm {
        // Blocked devices are mapped without the auth type. Every other type shows it.
        val (entryInfoValue, entryInfoColorId) = getEntryInfo(userDevice.failCause, userDevice.authMethodStr)
        return UserDeviceVm(
            listItemUuid = listItemUuid,
            deviceName = getOptionalWithDivider(userDevice.deviceName, userDevice.browser),
            lastActivity = getFormattedDate(userDevice.lastActivity),
            description = getOptionalWithDivider(userDevice.ip, userDevice.authLocation),
            entryText = entryInfoValue,
            isAuthTypeVisible = userDevice.deviceType != UserDeviceType.BLOCKED_DEVICE,
            isCurrent = userDevice.isCurrent,
            isBlocked = userDevice.isBlocked,
            icon = getIcon(userDevice.isMobile),
            entryLineColorAttr = entryInfoColorId
        )
    }

    /**
     * Получение информации о входе и атрибута цвета текста
     */
    private fun getEntryInfo(
        failCause: String?,
        authMethod: String?
    ): Pair<String, Int> = failCause?.let {
        // A non-null failCause always wins and is shown with the danger colour, even when
        // authMethod is also set. Otherwise a null authMethod gives empty text with the success
        // colour.
        it to RDesign.attr.dangerTextColor
    } ?: ((authMethod ?: "") to RDesign.attr.successTextColor)

    /**
     * Получение отформатированной даты для [date]
     */
    private fun getFormattedDate(date: Date): String {
        // Dates in the current year use the full-month template with a short day. All other dates
        // use the point-separated template with time.
        val template =
            DateFormatTemplate.DATE_WITH_FULL_MONTH_AND_TIME_SHORT_DAY.takeIf { BaseDateUtils.isThisYear(date) }
                ?: DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME

        return DateFormatUtils.format(date, template)
    }

    /**
     * Получение иконки для устройства: для мобильного - [SabyIcon.Icon.phoneCell], иначе - [SabyIcon.Icon.tFComputer].
     */
    private fun getIcon(isMobile: Boolean) =
        if (isMobile) SabyIcon.Icon.phoneCell else SabyIcon.Icon.tFComputer

    /**
     * Получение строки с отображением валидных полей информации разделенных [dotDivider].
     */
    private fun getOptionalWithDivider(
        firstOptional: String?,
        secondOptional: String?
    ): String = buildString {
        firstOptional?.let { append(it) }
        // With both values this gives first + " " + dotDivider + " " + second. With only the
        // second, the result is just the second value. With neither, it is an empty
        // string.
        secondOptional?.let {
            if (firstOptional != null) append(" ").append(dotDivider).append(" ")
            append(it)
        }
    }

    /**
     * Создание данных разметки сессий из данных контроллера.
     *
     * @param userDevice - устройство пользователя полученное из контроллера
     * @param listItemUuid - идентификатор переиспользуемых View
     */
    private fun toBinding(userDevice: UserDevice, listItemUuid: String): BindingItem<UserDeviceVm> {
        // The view model is built before the swipe menu because the provider takes it as an
        // argument. Its swipeableVm is filled in afterwards.
        val userDeviceVm = fromController(userDevice, listItemUuid)
        val swipeMenu = swipeMenuProvider.getSwipeMenu(userDevice, userDeviceVm)
        // The swipe state reuses the list item uuid, so it stays tied to the same row.
        userDeviceVm.swipeableVm = SwipeableVm(
            id = listItemUuid,
            swipeMenu = swipeMenu,
            dismissType = SwipeItemDismissType.LOCKED,
            // Текущее устройство не подлежит удалению и блокировке
            isDragLocked = userDevice.isCurrent
        )
        return BindingItem(
            userDeviceVm,
            viewHolderHelper,
            options = ItemOptions(customSidePadding = true)
        )
    }

    /**
     * Освобождение ресурсов провайдера меню свайпа.
     */
    fun release() {
        // Call this when the mapper is no longer used, so the swipe menu provider can free its
        // resources.
        swipeMenuProvider.release()
    }

    override fun map(
        item: DeviceElement,
        defaultClickAction: (DeviceElement) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Any data variant other than these three throws IllegalStateException rather than being
        // skipped. Device items take item.id as their uuid, so the same id maps to the same reused
        // view and swipe state.
        return when (val value = item.data.value) {
            is UserDevice -> toBinding(value, item.id.toString())
            is ListSeparator -> toBinding(value)
            is ExpandSeparator -> toBinding(value)
            else -> throw IllegalStateException("Unsupported UserDeviceVariant has been detected! $item")
        }
    }

    /**
     * Получение настроек раскладки пользовательской разметки.
     */
    override fun mapSection(item: DeviceElement): Options {
        // Every device type reaching here must have an entry in sectionsOptions, or the !! throws.
        // Unknown data variants fall back to the default options instead of throwing.
        return when (val value = item.data.value) {
            is UserDevice -> sectionsOptions[value.deviceType]!!
            is ListSeparator -> sectionsOptions[value.type]!!
            is ExpandSeparator -> sectionsOptions[value.type]!!
            else -> Options()
        }
    }

    /**
     * Создание VM списка заголовка секции устройств пользователя по данным из контроллера.
     *
     * @param listSeparator - разделитель секции, полученный из контроллера
     */
    private fun fromController(listSeparator: ListSeparator) = SessionTitleVm(
        title = listSeparator.title,
        needShowEndSessionsButton = listSeparator.type == UserDeviceType.ACTIVE_DEVICE,
        onEndButtonClick = {
            if (listSeparator.type == UserDeviceType.ACTIVE_DEVICE) {
                // The type is checked again here, so a click does nothing for any separator other
                // than the active devices one. That matches when the button is shown.
                securityListVm.onCloseAllSessionsClick()
            }
        }
    )

    /**
     * Создание данных разметки заголовка секции устройств пользователя из данных контроллера.
     *
     * @param listSeparator - разделитель секции, полученный из контроллера
     */
    private fun toBinding(listSeparator: ListSeparator): BindingItem<SessionTitleVm> {
        val sessionTitleVm = fromController(listSeparator)
        return BindingItem(
            sessionTitleVm,
            R.layout.as_security_list_title,
            options = ItemOptions(customSidePadding = true)
        )
    }

    /**
     * Создание данных разметки расширения секции устройств пользователя из данных контроллера.
     *
     * @param expandSeparator - расширение списка сессий полученное из контроллера
     */
    private fun toBinding(expandSeparator: ExpandSeparator): BindingItem<ExpandVm> {
        // An expanded separator shows ARROW_UP and a collapsed one ARROW_DOWN. A click toggles
        // expansion for the separator's device type.
        val expandVm = fromController(expandSeparator)
        return BindingItem(
            expandVm,
            R.layout.as_security_list_expander,
            options = ItemOptions(
                clickAction = { expandCommand.toggleExpand(expandSeparator.type) },
                customSidePadding = true
            )
        )
    }

    /**
     * Создание VM расширения секции устройств пользователя
     */
    private fun fromController(expandSeparator: ExpandSeparator) = ExpandVm(
        mode = SbisCutButtonMode.ARROW_UP.takeIf { expandSeparator.isExpanded } ?: SbisCutButtonMode.ARROW_DOWN,
    )
}
