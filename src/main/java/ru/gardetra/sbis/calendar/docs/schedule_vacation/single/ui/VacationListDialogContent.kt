/*
 * Supplies the vacation replacement dialog to an SbisContainer: a titled header and a
 * VacationListDialogContainer fragment built from the given list. Whether the fragment is new or
 * restored, a collector listens to the host view model's onCancelContainer while the host view is
 * started. It forwards each signal to the fragment's onCancel. The fragment field must be set
 * before any cancel signal arrives.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.header.createContainerHeaderTitled

internal class VacationListDialogContent(private val list: ArrayList<VacationInfoDto>) : FragmentContent {
    /**
     * Assigned in getFragment or onRestoreFragment; reading it before either throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragment: VacationListDialogContainer

    override fun useDefaultHorizontalOffset() = false

    override fun getHeaderView(context: Context, container: SbisContainer): View =
            createContainerHeaderTitled(context, R.string.calendar_design_event_card_vacation_replace_list_title)

    override fun getFragment(host: SbisContainerImpl): Fragment {
        // The collector reads fragment only when a signal arrives, so assigning it after the
        // launch is in time. Collection pauses below STARTED and ends with the host's view
        // lifecycle.
        host.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            host.viewModel.onCancelContainer.collect { fragment.onCancel() }
        }
        fragment = VacationListDialogContainer.newInstance(list)
        return fragment
    }

    override fun onRestoreFragment(host: SbisContainerImpl, fragment: Fragment) {
        // After recreation the field points at the restored fragment, and a new collector is
        // started for the new host view.
        this.fragment = fragment as VacationListDialogContainer
        host.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            host.viewModel.onCancelContainer.collect { this@VacationListDialogContent.fragment.onCancel() }
        }
    }
}
