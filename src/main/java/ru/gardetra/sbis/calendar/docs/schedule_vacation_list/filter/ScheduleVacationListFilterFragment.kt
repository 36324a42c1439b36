/*
 * Shows the vacation schedule list filter screen. The parcelable Creator writes the current filter
 * state into the fragment arguments as enum ordinals. onCreate reads them back into enums and
 * passes them, with a view factory, to a Dagger component that injects the fragment. onCreateView
 * only inflates the layout. Writing and reading must stay in step, since both use the same keys
 * and the same ordinal positions.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFilterBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.di.DaggerScheduleVacationListFilterComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ui.ScheduleVacationListFilterViewImpl
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

class ScheduleVacationListFilterFragment: BaseFragment() {

    /**
     * Argument keys shared by Creator and onCreate. WITHOUT_CHANGES is -1, below every ordinal,
     * and marks that the changes filter does not apply.
     */
    companion object {
        const val BUNDLE_VIEW_TYPE = "bundle_view_type"
        const val BUNDLE_DIVISION_TYPE = "bundle_division_type"
        const val BUNDLE_VIOLATION_TYPE = "bundle_violation_type"
        const val BUNDLE_HIRED_TYPE = "bundle_hired_type"
        const val BUNDLE_CHANGES_TYPE = "bundle_changes_type"
        const val WITHOUT_CHANGES = -1
    }

    /**
     * Because the creator is parcelable, it can be kept in a Bundle and build the fragment later.
     */
    @Parcelize
    class Creator(
        private val viewType: ScheduleVacationListViewType,
        private val divisionType: VSDivisionType,
        private val isHired: Boolean,
        private val violationType: ArrayList<VSViolationType>,
        private val withChanges: Boolean? = null
    ): ContentCreatorParcelable {
        override fun createFragment(): Fragment {
            return ScheduleVacationListFilterFragment().apply {
                arguments = Bundle().apply {
                    // Enums are stored as ordinals, so onCreate has to index values() of the very
                    // same enum type.
                    putInt(BUNDLE_VIEW_TYPE, viewType.ordinal)
                    putInt(
                        BUNDLE_DIVISION_TYPE,
                        when (divisionType) {
                            VSDivisionType.MY -> ScheduleVacationListDivisionType.MY
                            VSDivisionType.MY_DIVISION -> ScheduleVacationListDivisionType.MY_DIVISION
                            VSDivisionType.ALL -> ScheduleVacationListDivisionType.ALL
                        }.ordinal
                    )
                    putInt(
                        BUNDLE_HIRED_TYPE,
                        if (isHired) {
                            ScheduleVacationListHiredType.WORKING.ordinal
                        } else {
                            ScheduleVacationListHiredType.ALL.ordinal
                        }
                    )
                    putIntegerArrayList(
                        BUNDLE_VIOLATION_TYPE,
                        violationType.map(VSViolationType::ordinal).asArrayList()
                    )
                    // null becomes WITHOUT_CHANGES, true becomes the WITH_CHANGES ordinal, and
                    // false becomes the ALL ordinal.
                    putInt(
                        BUNDLE_CHANGES_TYPE,
                        withChanges?.let { changes ->
                            if (changes) {
                                ScheduleVacationListChangesType.WITH_CHANGES
                            } else {
                                ScheduleVacationListChangesType.ALL
                            }.ordinal
                        } ?: WITHOUT_CHANGES
                    )
                }
            }
        }

    }

    /**
     * requireArguments throws if the fragment was built without arguments. For changes, a stored
     * -1 is clamped to index 0, so changesType gets the first constant and withChanges is false. A
     * stored non-negative ordinal gives that constant and withChanges true. A missing violation
     * list decodes as empty. Injection runs here, before onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerScheduleVacationListFilterComponent.factory()
            .create(
                viewType = ScheduleVacationListViewType.values()[requireArguments().getInt(BUNDLE_VIEW_TYPE)],
                divisionType = ScheduleVacationListDivisionType.values()[requireArguments().getInt(BUNDLE_DIVISION_TYPE)],
                hiredType = ScheduleVacationListHiredType.values()[requireArguments().getInt(BUNDLE_HIRED_TYPE)],
                violationTypes = requireArguments().getIntegerArrayList(BUNDLE_VIOLATION_TYPE)
                    .orEmpty().map { VSViolationType.values()[it] },
                changesType = ScheduleVacationListChangesType.values()[
                    requireArguments().getInt(BUNDLE_CHANGES_TYPE).coerceAtLeast(0)
                ],
                withChanges = requireArguments().getInt(BUNDLE_CHANGES_TYPE) != WITHOUT_CHANGES,
                viewFactory = { view ->
                    ScheduleVacationListFilterViewImpl(ScheduleVacationListFilterBinding.bind(view))
                }
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.schedule_vacation_list_filter, container, false)
    }

}
