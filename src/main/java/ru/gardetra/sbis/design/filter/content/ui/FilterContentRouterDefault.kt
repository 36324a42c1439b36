/*
 * Turns filter content router calls into fragment transactions and navigation actions run through
 * FragmentRouter.execute. Nested filter screens and custom catalogs are added with a back stack
 * entry to the nearest fragment, starting from the current one and moving up its parents, whose
 * view contains the filter container; when none is found the call does nothing. Period pickers and
 * panel closing are handed over as action objects built from the given settings, values and key.
 */
package ru.gardetra.sbis.design.filter.content.ui

import android.view.View

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.design.filter.FilterContainerIdProvider
import ru.gardetra.sbis.design.filter.SbisFilterFragment
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCompactPeriodPickedSettings
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterPeriodPickerSettings
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

/**
 * Дефолтная имплементация биндинга роутера. Осуществляет связку Mvi и открытием/закрытием экранов [Fragment].
 *
 */
class FilterContentRouterDefault(
    private val containerIdProvider: FilterContainerIdProvider,
    internal val periodPickerFeature: SbisPeriodPickerFeature
) : FragmentRouter(), FilterContentRouter {

    /**
     * The host fragment's child back stack is popped through popBackStackChildFragmentIfNeed.
     */
    override fun closeCustomCatalog() {
        executeOnHostFragment { _, parentFragment ->
            popBackStackChildFragmentIfNeed(parentFragment)
        }
    }

    override fun closeFilterPanel() {
        execute(CloseFilterPanelAction())
    }

    /**
     * The big picker action receives the settings, the current value, the preset value and the
     * item key as its tag.
     */
    override fun openBigPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterPeriodPickerSettings,
        presetValue: DatePeriod?
    ) {
        execute(
            OpenBigPeriodPickerAction(
                settings = settings,
                router = this,
                currentValue = value,
                presetValue = presetValue,
                tag = key
            )
        )
    }

    /**
     * The compact picker action is built from the settings, the current value and the item key as
     * tag, without the preset value.
     */
    override fun openCompactPeriodPicker(
        key: String,
        value: DatePeriod?,
        settings: SbisFilterCompactPeriodPickedSettings,
        presetValue: DatePeriod?
    ) {
        execute(
            OpenCompactPeriodPickerAction(
                settings = settings,
                router = this,
                currentValue = value,
                tag = key
            )
        )
    }

    override fun openCustomCatalog(
        tag: String,
        fragment: Fragment
    ) {
        // The given catalog fragment is added to the host's container under the given tag with a
        // back stack entry, so popping the back stack removes it.
        executeOnHostFragment { _, parentFragment ->
            addChildFragmentWithBackStack(
                parentFragment = parentFragment,
                childFragment = fragment,
                containerViewId = containerIdProvider.containerId,
                tag = tag
            )
        }
    }

    override fun openScreen(tag: String, parentTag: String, itemKey: String) {
        // A new filter fragment for the item key is added under the given tag, and receives the
        // opener's tag so its results find the opener's listeners.
        executeOnHostFragment { _, parentFragment ->
            addChildFragmentWithBackStack(
                parentFragment = parentFragment,
                childFragment = SbisFilterFragment.newInstance(parentTag, itemKey),
                containerViewId = containerIdProvider.containerId,
                tag = tag
            )
        }
    }

    /** Выполняет [block] для текущего фрагмента и найденного родительского фрагмента с контейнером фильтра. */
    private fun executeOnHostFragment(block: (Fragment, Fragment) -> Unit) {
        // The block runs only when a fragment whose view holds the container id is found.
        execute { fragment ->
            findParentFragmentByViewId(fragment, containerIdProvider.containerId)?.let { parentFragment ->
                block(fragment, parentFragment)
            }
        }
    }

    /**
     * The search starts at the fragment itself and walks up parentFragment; a fragment without a
     * view counts as not containing the id. If the current fragment lacks it but its parent's view
     * holds it, the parent is returned; null is returned when the chain ends.
     */
    private fun findParentFragmentByViewId(fragment: Fragment, id: Int): Fragment? {
        var value: Fragment? = fragment
        while (value?.view?.findViewById<View>(id) == null) {
            value = value?.parentFragment ?: return null
        }
        return value
    }

    /**
     * Преобразовать список [DatePeriod] в список [SbisPeriodPickerRange].
     *
     * @return список [SbisPeriodPickerRange].
     */
    private fun List<DatePeriod>.toSbisPeriodPickerRangeList(): List<SbisPeriodPickerRange> {
        // Each period becomes a range from its calendarFrom to its calendarTo, keeping the list
        // order.
        return mutableListOf<SbisPeriodPickerRange>().apply {
            this@toSbisPeriodPickerRangeList.forEach { datePeriod ->
                add(
                    SbisPeriodPickerRange(
                        datePeriod.calendarFrom,
                        datePeriod.calendarTo
                    )
                )
            }
        }
    }
}
