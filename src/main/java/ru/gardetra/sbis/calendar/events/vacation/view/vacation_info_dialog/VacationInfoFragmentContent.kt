/*
 * Builds the body of a vacation info dialog for an SbisContainer. getFragment creates a
 * VacationInfoFragment from the given Bundle, and getHeaderView inflates a header with a close
 * icon and a date title. The fragment reference, the header view and selectedItem are shared
 * between the container callbacks and the popup menu handlers, so the header must be inflated
 * before titleAtDate or clickHeader can change anything. When the info date falls in or before the
 * current year, the title becomes a link that opens a two-item menu. Choosing an item retitles the
 * header, asks the fragment to show the list stored under the matching argument key, and remembers
 * the choice for the next time the menu opens.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date
import ru.gardetra.sbis.calendar.events.vacation.view.R
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * args is handed unchanged to the fragment and is also read here for the menu titles and for the
 * date check.
 */
class VacationInfoFragmentContent(private val args: Bundle) : FragmentContent {

    /**
     * Kept so the menu handlers can switch the fragment's list; onRestoreFragment resets it after
     * the container recreates the fragment.
     */
    private var fragment: VacationInfoFragment? = null
    private var header: View? = null
    /**
     * Index of the checked menu item: 0 is the at-date list and 1 is the year-end list. It starts
     * at 0 and is not written back to args.
     */
    private var selectedItem = 0

    companion object {

        /**
         * ARG_INFO_DATE holds a Date, while the AT_DATE and AT_YEAR_END keys hold VacationInfo
         * parcelables; the remaining keys are not read in this class.
         */
        const val ARG_INFO_DATE = "arg_info_date"
        const val ARG_INFO_AT_DATE = "arg_info_at_date"
        const val ARG_INFO_AT_YEAR_END = "arg_info_at_year_end"
        const val ARG_INFO_DATE_FOR_LINK = "arg_info_date_for_link"
        const val ARG_INFO_COMPENSATION_CHAIN_ID = "arg_info_compensation_chain_id"
        const val ARG_INFO_COMPENSATION_LINK = "arg_info_compensation_link"
    }

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        // данный диалог не предполгаает закрытия по тачу снаружи
        containerFragment.isCloseOnTouchOutside = false

        val result = VacationInfoFragment().apply {
            // The same Bundle instance is passed, so the fragment can read every key above.
            arguments = args
        }

        fragment = result

        return result
    }

    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
        // The safe cast leaves the field null if the restored fragment is of another type, and the
        // menu handlers then skip the list switch.
        this.fragment = fragment as? VacationInfoFragment
    }

    @SuppressLint("InflateParams")
    override fun getHeaderView(
        context: Context,
        container: SbisContainer
    ): View? {
        // Inflated without a parent; the view is kept for later title updates and to anchor the
        // menu.
        header = LayoutInflater.from(context).inflate(R.layout.vacation_ext_header_info, null)

        header!!.findViewById<SbisTextView>(R.id.close_icon)!!.setSabyIcon(SabyIcon.Icon.multiplication)

        // Initial title: the year-end caption when isSingleList is true, otherwise the at-date
        // day, which matches selectedItem 0.
        titleAtDate(isSingleList, container)

        header!!.findViewById<View>(R.id.close_icon)!!.setOnClickListener {
            // Only an SbisContainerImpl is dismissed; for any other container the tap does
            // nothing.
            if (container is SbisContainerImpl) container.dismiss()
        }

        return header
    }

    private fun clickHeader(container: SbisContainer) {
        // Options are rebuilt on each click so that the check mark follows selectedItem.
        val options = getOptions(args, container)
        val menu = SbisMenu(options, selectionType = MenuSelectionType.Single())
        val anchor = header?.findViewById<SbisTextView>(R.id.date_to)
        // The menu opens below date_to, pushed down by the divider height, and is centred on it
        // horizontally.
        menu.showMenu(
            getChildFragmentManager(container),
            AnchorVerticalLocator(
                VerticalAlignment.BOTTOM,
                offset = SbisDimen.Res(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_settings_divider_height)
            ).apply { setAnchorView(anchor!!) },
            AnchorHorizontalLocator(
                HorizontalAlignment.CENTER,
                force = true,
                innerPosition = true,
                offset = SbisDimen.Res(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_vacation_menu_shift)
            ).apply { setAnchorView(anchor!!) },
            DimType.SHADOW
        )
    }

    /**
     * Day text of the at-date VacationInfo, or null when that key is absent; computed once and
     * cached.
     */
    private val date: String? by lazy {
        getVacationInfoFromArgs(args, ARG_INFO_AT_DATE)?.day
    }

    /**
     * True when ARG_INFO_DATE is missing or its year is after the current year. Example: with
     * current year Y, a date in Y gives false, so the title is a link; a date in Y+1 gives true,
     * and no menu is offered.
     */
    private val isSingleList: Boolean by lazy {
        val date = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable(ARG_INFO_DATE, Date::class.java)
        } else {
            (args.getSerializable(ARG_INFO_DATE) as Date?)
        }

        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]

        // Setting the time overwrites the current moment, which is why the current year is read
        // first.
        date?.let { calendar.time = it }

        !(date != null && calendar[Calendar.YEAR] <= year)
    }

    private fun getOptions(
        args: Bundle,
        container: SbisContainer
    ): List<BaseMenuItem> {
        val list = mutableListOf<BaseMenuItem>()
        val vacationAtDate = getVacationInfoFromArgs(args, ARG_INFO_AT_DATE)

        // Item 0 shows the at-date list and sets the title back to the date; a missing
        // VacationInfo gives an empty title.
        list.add(
            SbisMenuItem(
                title = vacationAtDate?.day ?: "",
                settings = MenuItemSettings(
                    selectionState = if (selectedItem == 0) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = {
                    titleAtDate(false, container)
                    fragment?.listFromArg(ARG_INFO_AT_DATE)
                    selectedItem = 0
                }
            )
        )

        val vacationEnd = getVacationInfoFromArgs(args, ARG_INFO_AT_YEAR_END)

        // Item 1 shows the year-end list and switches the title to the fixed year-end caption.
        list.add(
            SbisMenuItem(
                title = vacationEnd?.day ?: "",
                settings = MenuItemSettings(
                    selectionState = if (selectedItem == 1) ItemSelectionState.CHECKED else ItemSelectionState.UNCHECKED
                ),
                handler = {
                    titleAtDate(true, container)
                    fragment?.listFromArg(ARG_INFO_AT_YEAR_END)
                    selectedItem = 1
                }
            )
        )

        return list
    }

    private fun getVacationInfoFromArgs(args: Bundle, key: String): VacationInfo? {
        // From API 33 the typed getParcelable is used; older releases fall back to the untyped
        // call.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getParcelable(key, VacationInfo::class.java)
        } else {
            args.getParcelable<VacationInfo>(key)
        }
    }

    private fun getChildFragmentManager(container: SbisContainer): FragmentManager {
        // Throws ClassCastException if the container is not an SbisContainerImpl.
        return (container as SbisContainerImpl).childFragmentManager
    }

    /**
     * between only chooses the text, with true meaning the year-end caption; whether the title is
     * clickable depends only on isSingleList.
     */
    private fun titleAtDate(between: Boolean, container: SbisContainer) {
        val title = if (between) {
            header?.resources?.getString(
                ru.gardetra.sbis.calendar.design.R.string.calendar_design_event_card_vacation_info_at_end
            )
        } else {
            date ?: ""
        }

        header?.findViewById<SbisTextView>(R.id.date_to)?.let {
            it.text = title

            // Single-list mode clears any listener set earlier and uses the contrast text colour,
            // so no menu can open.
            if (isSingleList) {
                it.setOnClickListener(null)
                it.setTextColor(it.context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.labelContrastTextColor))
            } else {
                it.setTextColor(it.context.getColorFromAttr(ru.gardetra.sbis.design.R.attr.linkTextColor))
                it.setOnClickListener {
                    clickHeader(container)
                }
            }
        }
    }

    /**
     * Returns a dimension resource id for the container width.
     */
    override fun customWidth(): Int =
        ru.gardetra.sbis.design.design_dialogs.R.dimen.design_dialogs_tablet_container_dialog_default_min_width
}
