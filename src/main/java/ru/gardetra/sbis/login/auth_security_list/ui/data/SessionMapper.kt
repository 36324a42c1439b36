/*
 * Turns each DeviceElement from the controller into a list item and picks its section options,
 * choosing by the runtime type of element.data.value. A UserDevice becomes a data-bound row whose
 * view model carries a swipe menu from DeviceSwipeMenuProvider. A ListSeparator becomes a title
 * row whose button action goes to SecurityListVM. An ExpandSeparator becomes an expander row whose
 * click toggles its group through ExpandCommand. Lazily built values are created without locking,
 * and release() passes teardown on to the swipe menu provider.
 */
package ru.gardetra.sbis.login.auth_security_list.ui.data

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Options as SectionOptions
import ru.gardetra.sbis.login.auth_security_list.R
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.login.auth_security_list.domain.ExpandCommand
import ru.gardetra.sbis.login.auth_security_list.ui.SecurityListVM
import ru.gardetra.sbis.login.auth_security_list.ui.utils.DeviceSwipeMenuProvider
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.userdevices.generated.DeviceElement
import ru.gardetra.sbis.userdevices.generated.ExpandSeparator
import ru.gardetra.sbis.userdevices.generated.ListSeparator
import ru.gardetra.sbis.userdevices.generated.UserDevice
import ru.gardetra.sbis.userdevices.generated.UserDeviceType

/**
 * Маппинг данных контроллера на данные, отображаемые в списке.
 */
internal class SessionMapper @Inject constructor(
    resources: Resources,
    private val expandCommand: ExpandCommand,
    private val swipeMenuProvider: DeviceSwipeMenuProvider,
    private var viewHolderHelper: DataBindingViewHolderHelper<UserDeviceVm>,
    private val securityListVm: SecurityListVM
) : ItemInSectionMapper<DeviceElement, Item<out Any, out RecyclerView.ViewHolder>> {

    /**
     * Read from resources once, on first use; with LazyThreadSafetyMode.NONE there is no locking,
     * so the first access should come from a single thread.
     */
    private val dotDivider: String by lazy(LazyThreadSafetyMode.NONE) {
        resources.getString(R.string.auth_security_list_inner_divider)
    }

    /**
     * Only the swipe menu provider is released; the mapper holds nothing else that needs teardown.
     */
    fun release() {
        swipeMenuProvider.release()
    }

    //region mapping sessions

    override fun map(
        element: DeviceElement,
        function: (DeviceElement) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> = when (val variant = element.data.value) {
        is UserDevice -> toBinding(variant, element.id.toString())
        is ListSeparator -> toBinding(variant)
        is ExpandSeparator -> toBinding(variant)
        else -> error("Unsupported UserDeviceVariant has been detected! $element")
    }

    /**
     * The view model is built before the swipe menu because getSwipeMenu takes it. The SwipeableVm
     * is then attached afterwards, keyed by the same id as the row.
     */
    private fun toBinding(device: UserDevice, id: String): BindingItem<UserDeviceVm> {
        val vm = fromController(device, id)
        val swipeItems = swipeMenuProvider.getSwipeMenu(device, vm)
        // startSession follows device.isCurrent, so the swipe state differs for the session
        // currently in use.
        vm.swipeableVm = SwipeableVm(
            modelId = id,
            leftElements = swipeItems,
            enableCloseOnAnyClick = true,
            startSession = device.isCurrent
        )
        return BindingItem(vm, viewHolderHelper, options = itemsOptions)
    }

    /**
     * Rows for blocked devices are built with isRemovable false. Device name with browser, and ip
     * with location, are each joined into one line.
     */
    private fun fromController(device: UserDevice, id: String): UserDeviceVm = with(device) {
        // The pair's first value is the text to show and its second is the colour attribute for
        // that text.
        val entryInfo = getEntryInfo(failCause, authMethodStr)
        UserDeviceVm(
            id = id,
            deviceInfo = getOptionalWithDivider(deviceName, browser),
            lastActivity = getFormattedDate(lastActivity),
            location = getOptionalWithDivider(ip, authLocation),
            entryInfo = entryInfo.first,
            isRemovable = deviceType != UserDeviceType.BLOCKED_DEVICE,
            isCurrentSession = isCurrent,
            isLockedSession = isBlocked,
            entryInfoType = entryInfo.second,
            deviceTypeIcon = getIcon(isMobile)
        )
    }

    /**
     * A non-null failCause wins, even an empty one, and pairs with dangerTextColor. Otherwise the
     * auth method, or "" when it is null, pairs with successTextColor. For example, failCause null
     * with authMethod "SMS" gives ("SMS", successTextColor).
     */
    private fun getEntryInfo(failCause: String?, authMethod: String?) =
        failCause?.let {
            it to RDesign.attr.dangerTextColor
        } ?: run {
            (authMethod.orEmpty()) to RDesign.attr.successTextColor
        }

    private fun getFormattedDate(date: Date): String {
        // Dates in the current year use the full-month format with time. Earlier or later years
        // fall back to the dot-separated date with time.
        val possibleFormat = DateFormatTemplate.DATE_WITH_FULL_MONTH_AND_TIME_SHORT_DAY.takeIf { BaseDateUtils.isThisYear(date) }
            ?: DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_TIME
        return DateFormatUtils.format(date, possibleFormat)
    }

    /**
     * Returns a string resource id: the design mobile-phone one when isMobile is true, and this
     * module's computer one otherwise.
     */
    private fun getIcon(isMobile: Boolean) =
        if (isMobile) RDesign.string.design_mobile_icon_mobile_phone_filled else R.string.auth_security_list_computer

    /**
     * Gives "first <divider> second", just "first", just "second", or "" when both are null.
     */
    private fun getOptionalWithDivider(first: String?, second: String?): String {
        val builder = StringBuilder()
        first?.let(builder::append)
        second?.let {
            // The spaced divider is added only when first was appended, so ("Pixel", "Chrome")
            // gives "Pixel", space, divider, space, "Chrome".
            if (first != null) {
                builder.append(" ")
                builder.append(dotDivider)
                builder.append(" ")
            }
            builder.append(it)
        }

        return builder.toString()
    }
    //endregion

    //region mapping sections

    override fun mapSection(element: DeviceElement): SectionOptions = when (val variant = element.data.value) {
        is UserDevice -> sectionsOptions[variant.deviceType]!!
        is ListSeparator -> sectionsOptions[variant.type]!!
        is ExpandSeparator -> sectionsOptions[variant.type]!!
        else -> SectionOptions.getDefaultValue()
    }

    /**
     * Every type in this map turns dividers off. mapSection looks entries up with !!, so each
     * device or separator type it meets needs an entry here.
     */
    private val sectionsOptions: Map<UserDeviceType, SectionOptions> by lazy(LazyThreadSafetyMode.NONE) {
        mapOf(
            UserDeviceType.CURRENT_DEVICE to SectionOptions(hasDividers = false),
            UserDeviceType.ACTIVE_DEVICE to SectionOptions(hasDividers = false),
            UserDeviceType.BLOCKED_DEVICE to SectionOptions(hasDividers = false),
            UserDeviceType.FAILED_AUTH to SectionOptions(hasDividers = false)
        )
    }
    //endregion

    //region mapping list separators

    private fun toBinding(separator: ListSeparator): BindingItem<SessionTitleVm> {
        val vm = fromController(separator)
        return BindingItem(vm, R.layout.auth_security_list_title, options = itemsOptions)
    }

    /**
     * A single Options instance is shared by the device rows and title rows; expander rows build
     * their own with a click handler.
     */
    private val itemsOptions: Options by lazy(LazyThreadSafetyMode.NONE) { Options() }

    private fun fromController(separator: ListSeparator): SessionTitleVm =
        SessionTitleVm(separator.title, separator.type == UserDeviceType.ACTIVE_DEVICE) {
            // The type is checked again inside the click, so clicking the title of any section
            // other than the active one does nothing.
            if (separator.type == UserDeviceType.ACTIVE_DEVICE) {
                securityListVm.onCloseAllSessionsClick()
            }
        }
    //endregion

    //region mapping expand separators

    private fun toBinding(separator: ExpandSeparator): BindingItem<ExpandVm> {
        val vm = fromController(separator)
        return BindingItem(
            vm,
            R.layout.auth_security_list_expander,
            options = Options(onClick = { expandCommand.toggleExpand(separator.type) }, customBackground = true)
        )
    }

    private fun fromController(separator: ExpandSeparator): ExpandVm {
        // An expanded group shows an up arrow and a collapsed group shows a down arrow.
        val mode = when (separator.isExpanded) {
            true -> SbisCutButtonMode.ARROW_UP
            false -> SbisCutButtonMode.ARROW_DOWN
        }
        return ExpandVm(mode)
    }
    //endregion
}
