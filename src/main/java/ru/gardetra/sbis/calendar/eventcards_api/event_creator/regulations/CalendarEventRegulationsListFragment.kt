/*
 * Shows the regulations available for an event type and opens the expense-report creation card
 * once one is chosen. The view model is built lazily from the fragment's type argument and a use
 * case, and it exposes two flows that this fragment collects while its view exists. A selection
 * result posted under RESULT_KEY on the activity's fragment manager is passed to the view model as
 * a regulation id. One flow puts the list into a child container, and the other starts the card
 * activity and dismisses the hosting movable dialog. Creator builds the fragment with its event
 * type argument.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.regulations

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.eventcards_api.R
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.events.create_event_common.createEventCreateChildFragment
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.regulation.generated.Regulation

class CalendarEventRegulationsListFragment : BaseFragment() {
    companion object {
        const val TYPE_KEY = "type"
        const val RESULT_KEY = "result_key"
    }

    /**
     * Lazy so the arguments are read on first use rather than at construction, when they are not
     * yet set; a missing type falls back to "BusinessTrip".
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            EventRegulationsListViewModelFactory(
                getEventType() ?: "BusinessTrip",
                GetEventRegulationsUseCaseImpl()
            )
        )[EventRegulationsListViewModel::class.java]
    }

    private fun getEventType() : String? {
        return arguments?.getString(TYPE_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.calendar_event_regulations_list_fragment,
            container,
            false
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the listener is removed when the view is destroyed;
        // results holding any item other than EventRegulation are ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            RESULT_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            when (val item = bundle.getParcelableUniversally(RESULT_KEY, EventChildFragmentDataItem::class.java)) {
                is EventChildFragmentDataItem.EventRegulation -> {
                    viewModel.regulationSelected(item.regulationId)
                }
                else -> Unit
            }
        }

        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCardExpenseReportFlow.collect { regulation ->
                showCardExpenseReport(regulation)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showRegulationsListFlow
                .map {
                    // Wraps each regulation as a list item for the shared child-fragment factory,
                    // which also gets RESULT_KEY, the key the listener above watches.
                    it.map { EventChildFragmentDataItem.EventRegulation(it) }
                }
                .collect {
                    // Each emission replaces whatever fragment the container holds;
                    // commitAllowingStateLoss avoids an exception if this runs after the state has
                    // been saved.
                    childFragmentManager.beginTransaction()
                        .replace(
                            R.id.container_regulation_expense_report,
                            createEventCreateChildFragment(it, RESULT_KEY).createFragment(),
                            null
                        ).commitAllowingStateLoss()
                }
        }
    }

    /**
     * With the default null, "regulation_key" is still put into the bundle, holding null.
     */
    fun showCardExpenseReport(regulation: Regulation? = null) {
        val feature = CalendarEventCardsApiPlugin.createEventFeature
        startActivity(
            feature.getDayEventActivityIntent(
                CalendarDayEventCardArg.CreateEvent.ExpenseReport(
                    customData = bundleOf("regulation_key" to regulation)
                ), requireContext()
            )
        )
        // Close the movable container that hosts this screen
        (parentFragment?.parentFragment as? ContainerMovableDialogFragment)?.dismissAllowingStateLoss()
    }

    /**
     * Parcelize generates the Parcelable implementation from eventType, the only constructor
     * property.
     */
    @Parcelize
    class Creator(private val eventType: String) : ContentCreatorParcelable {
        override fun createFragment(): Fragment = CalendarEventRegulationsListFragment().also {
            it.arguments = Bundle().also {
                // Read back by getEventType when the view model is first created.
                it.putString(TYPE_KEY, eventType)
            }
        }
    }
}
