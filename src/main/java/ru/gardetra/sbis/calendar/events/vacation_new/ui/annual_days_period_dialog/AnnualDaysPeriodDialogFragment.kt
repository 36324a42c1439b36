/*
 * Shows the editing window for annual working periods and returns the chosen periods to the
 * fragment that opened it. Open args come in the arguments bundle as a Serializable. On first
 * creation they seed the view model's period list; after recreation the view model keeps its own
 * list. Each state emission rebuilds the list items and sets button visibility. Date clicks open a
 * month-mode period picker, and its result flows back through the child fragment manager into the
 * view model. Apply sends the complete periods under ANNUAL_DAYS_PERIOD_REQUEST_KEY and then
 * closes the window.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.annual_days_period_dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.events.vacation_new.databinding.CalendarVacationAnnualDaysPeriodFragmentBinding
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.sabyfonts.SabyIcon
import java.util.Calendar

/**
 * Фрагмент для отображения окна с ежегодными рабочими периодами.
 *
 */
internal class AnnualDaysPeriodDialogFragment : BaseFragment() {

    private var _binding: CalendarVacationAnnualDaysPeriodFragmentBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Read lazily from arguments. From API 33 the typed getSerializable is used; older versions
     * cast with as?, so a value of another type gives null.
     */
    private val openArgs: AnnualDaysPeriodOpenArgs? by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(OPEN_ARGS, AnnualDaysPeriodOpenArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(OPEN_ARGS) as? AnnualDaysPeriodOpenArgs
            }
        }
    }

    /**
     * One helper is shared by every list item. Its lambdas resolve viewModel only when clicked. A
     * date click always opens the picker with no preset start.
     */
    private val viewHolderHelper = AnnualDaysPeriodViewHolderHelper(
        onDateClick = { showDatePicker(null, null) },
        onSaveClick = { viewModel.saveFirstPeriod() },
        onDeleteClick = { viewModel.deletePeriod(it) }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarVacationAnnualDaysPeriodFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnAdd.setIcon(SabyIcon.Icon.plus2)

        binding.btnApply.setIcon(SabyIcon.Icon.yes)

        binding.btnCancel.setSabyIcon(SabyIcon.Icon.close)

        // Seeds the list only on first creation, so a recreated fragment keeps the edits held in
        // the view model. With no periods in the args, a single empty unsaved row is shown. For
        // example, two saved periods become two saved models.
        if (savedInstanceState == null) {
            val modelsList = openArgs?.periods?.map { AnnualDaysPeriodModel(it.start, it.end, isSaved = true) }
                    ?: listOf(AnnualDaysPeriodModel(null, null, isSaved = false))

            viewModel.updatePeriodsList(modelsList)
        }

        // Listens on childFragmentManager because the picker is shown there under
        // PERIOD_REQUEST_KEY. The result is dropped if the range, its start or its end is missing.
        childFragmentManager.setFragmentResultListener(PERIOD_REQUEST_KEY, viewLifecycleOwner) { _, bundle ->
            val result = bundle.getParcelableUniversally("sbisPeriodPickerResultKey", SbisPeriodPickerRange::class.java)
                    ?: return@setFragmentResultListener

            viewModel.updateFirstPeriodDates(
                result.start ?: return@setFragmentResultListener,
                result.end ?: return@setFragmentResultListener
            )
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed.
        viewModel.state
                .onEach { updateState(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.btnAdd.setOnClickListener { viewModel.addNewPeriod() }

        binding.btnApply.setOnClickListener {
            // The result goes to the fragment manager that holds the container. If there is no
            // parent fragment, nothing is sent, but the window still closes.
            parentFragment?.parentFragmentManager?.also { fm ->
                val bundle = Bundle()

                // Rows missing either date are skipped. For example, three rows where one lacks an
                // end produce a list of two.
                val models = viewModel.state.value.periods.mapNotNull {
                    val start = it.start
                    val end = it.end

                    if (start != null && end != null) {
                        Vacation.AnnualWorkingPeriod(start, end)
                    } else {
                        null
                    }
                }

                bundle.putParcelableArrayList("sbisPeriodPickerResultKey", ArrayList(models))

                fm.setFragmentResult(ANNUAL_DAYS_PERIOD_REQUEST_KEY, bundle)
            }

            close()
        }

        binding.btnCancel.setOnClickListener {
            close()
        }
    }

    /**
     * A Closeable container closes itself. Any other parent is cast to DialogFragment and
     * dismissed.
     */
    private fun close() {
        val fragmentParent = parentFragment

        if (fragmentParent is Container.Closeable) {
            fragmentParent.closeContainer()
        } else {
            (fragmentParent as? DialogFragment)!!.dismiss()
        }
    }

    private fun showDatePicker(start: LocalDate?, end: LocalDate?) {
        val sbisPeriodFeature = CalendarCommonPlugin.calendarCommonComponent.dependency.getSbisPeriodFeature()

        val min = openArgs?.min
        val max = openArgs?.max
        // The picker is limited to a range only when both min and max are given; otherwise an
        // empty list of ranges is passed.
        val ranges = if (min != null && max != null) {
            val minCalendar = Calendar.getInstance().also { it.time = min.toDate() }
            val maxCalendar = Calendar.getInstance().also { it.time = max.toDate() }
            listOf(SbisPeriodPickerRange(minCalendar, maxCalendar))
        } else {
            null
        }

        sbisPeriodFeature.showPeriodPicker(
                context = requireContext(),
                fragmentManager = childFragmentManager,
                startDate = start?.let { Calendar.getInstance().apply { time = it.toDate() } },
                availableRanges = ranges.orEmpty(),
                mode = SbisPeriodPickerMode.MONTH,
                requestKey = PERIOD_REQUEST_KEY
        )
    }

    private fun updateState(state: AnnualDaysPeriodDialogViewModel.State) {
        binding.btnAdd.isVisible = state.isAddVisible
        binding.btnApply.isVisible = state.isApplyVisible

        // Every item is rebuilt from the current state and gets the same viewHolderHelper.
        val items = state.periods.map { period ->
            AnnualDaysPeriodItem(
                    model = period,
                    viewHolderHelper = viewHolderHelper
            )
        }
        val options = Options(
                hasTopMargin = false,
                hasDividers = false,
                hasBottomMargin = false
        )

        binding.periodsList.setListData(
                Plain(items, options = options)
        )
    }

    companion object {
        private const val PERIOD_REQUEST_KEY = "PERIOD_REQUEST_KEY"
        /**
         * The key is built from the class's simple name.
         */
        private val OPEN_ARGS = "${AnnualDaysPeriodDialogFragment::class.java.simpleName}.open_args"

        fun newInstance(args: AnnualDaysPeriodOpenArgs): AnnualDaysPeriodDialogFragment =
                AnnualDaysPeriodDialogFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(OPEN_ARGS, args)
                    }
                }
    }

    /**
     * Scoped to this fragment, so the list survives configuration changes. It is created lazily on
     * first use.
     */
    private val viewModel: AnnualDaysPeriodDialogViewModel by lazy {
        ViewModelProvider(this)[AnnualDaysPeriodDialogViewModel::class.java]
    }

}
