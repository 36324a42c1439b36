/*
 * Shows the timesheet marks list in a movable bottom panel and hands the tapped mark back to
 * whoever opened it. openTimesheetCard builds the panel, and its content creator wraps a
 * TimesheetMarksListComponentProvider in a HierarchyListFragment; that provider in turn creates
 * this fragment. The lazily built view model uses a TimesheetMarksMapper whose click action posts
 * the item as a fragment result two parent levels up and then closes the container. onCreateView
 * binds a themed ListComponentView to that view model.
 */
package ru.gardetra.sbis.calendar.timesheet.presentation

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.calendar.timesheet.R
import ru.gardetra.sbis.calendar.timesheet.domain.TimesheetMarksListComponentProvider
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentView
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.hierarchy_storage.HierarchyListFragment
import ru.gardetra.sbis.crud4.hierarchy_storage.ListComponentFragment
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksFilter
import ru.gardetra.sbis.wtm_doc.generated.TimesheetMarksItem

internal class TimesheetMarksFragment : ListComponentFragment<
        TimesheetMarksItem,
        TimesheetMarksFilter,
        PathModel<ParcelableTuple1<Long>, HashMap<String, String>>,
        ParcelableTuple1<Long>
        > () {

    /**
     * The view model is first touched in onCreateView by bindViewModel. The mapper and stub
     * factory are lazy too, so they are built only when the view model asks for them.
     */
    override val viewModel: ListComponentViewViewModel<
            ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>,
            TimesheetMarksFilter,
            TimesheetMarksItem,
            PathModel<ParcelableTuple1<Long>, HashMap<String, String>>,
            ParcelableTuple1<Long>
            > by lazy { createListComponentViewViewModel(
        owner = this,
        mapper = lazy {
            // The result goes to the parentFragmentManager of the grandparent fragment under
            // KEY_REQUEST. If either parent is null, the safe-call chain stops and no result is
            // sent.
            TimesheetMarksMapper(
                itemClickAction = { item ->
                    parentFragment
                        ?.parentFragment
                        ?.parentFragmentManager
                        ?.setFragmentResult(
                            KEY_REQUEST,
                            Bundle().apply {
                                // The whole TimesheetMarksItemVM is stored under KEY_RESULT, so
                                // that type has to be Parcelable for this call to compile.
                                putParcelable(KEY_RESULT, item)
                            }
                        )

                    (parentFragment?.parentFragment as? Container.Closeable
                        ?: parentFragment?.activity as? Container.Closeable)
                        ?.closeContainer()
                }
            )
        },
        stubFactory = lazy {
            DefaultStubViewContentFactory()
        }
    ) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // ContextThemeWrapper applies the TimesheetMarksListComponent style to this list view
        // only, leaving the host theme untouched.
        val timesheetMarksComponent = ListComponentView(
            context = ContextThemeWrapper(
                context,
                R.style.TimesheetMarksListComponent
            )
        )
        timesheetMarksComponent.bindViewModel(
            viewModel = viewModel
        )
        // This lets the list share scroll events with a nested-scrolling parent.
        timesheetMarksComponent.isNestedScrollingEnabled = true

        return timesheetMarksComponent
    }

    companion object {
        internal const val KEY_REQUEST = "select_timesheet_marks_request"
        internal const val KEY_RESULT = "select_timesheet_marks_result"

        /**
         * Returns the dialog unshown, so the caller must show it. It opens at once, its expanded
         * height fits the content, it is auto-closeable, and in landscape it takes the centre half
         * of the width. The cast throws if the builder returns another type. isWithoutPayOption
         * defaults to false.
         */
        fun openTimesheetCard(
            exceptMarks: ArrayList<String>,
            isWithoutPayOption: Boolean = false
        ): ContainerMovableDialogFragment =
            ContainerMovableDialogFragment.Builder()
                .instant(true)
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setContentCreator(ContractorsMovablePanelContentCreator(exceptMarks, isWithoutPayOption))
                .setAutoCloseable(true)
                .setPanelWidthForLandscape(PanelWidth.CENTER_HALF)
                .build() as ContainerMovableDialogFragment
    }

    /**
     * Keeps the two arguments as Parcelable state. Each createFragment call builds a fresh
     * provider and list fragment with an empty Bundle.
     */
    @Parcelize
    class ContractorsMovablePanelContentCreator(
        private val exceptMarks: ArrayList<String>,
        private val isWithoutPayOption: Boolean
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return HierarchyListFragment.newInstance(
                TimesheetMarksListComponentProvider(
                    exceptMarks, isWithoutPayOption
                ),
                Bundle()
            )
        }
    }
}
