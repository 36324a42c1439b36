/*
 * Shows an editable list of working-day periods and returns the complete ones to the screen that
 * opened it. On first creation, serialized arguments seed the view model with the initial periods
 * and the edit mode. From then on, every emission of the view model's state rebuilds the list and
 * shows or hides the add and apply buttons. Tapping a row's dates opens a month-mode period picker
 * in the child fragment manager, and the picked range comes back through a fragment result
 * listener into the view model. Apply posts the periods to the parent fragment manager and then
 * closes the dialog.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.working_days_periods

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import java.util.Calendar

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.joda.time.LocalDate

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.cadres_documents.CadresDocumentsPlugin
import ru.gardetra.sbis.cadres_documents.databinding.CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.dialogs.close
import ru.gardetra.sbis.common.util.dateperiod.toCalendar
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.ViewHolderCallback
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Диалог для выбора периодов рабочих дней.
 */
class WorkingPeriodsDialogFragment : BaseFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. Outside that window the binding
     * getter throws instead of returning a stale view.
     */
    private var _binding: CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding? = null
    private val binding: CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding
        get() = requireNotNull(_binding) {
            "Binding for ${WorkingPeriodsDialogFragment::class.simpleName} is not available."
        }

    @Suppress("DEPRECATION")
    private val args by lazy {
        // Arguments are read once and cached. The result is null when there are no arguments or
        // when the stored value is not an Args, because on older APIs the safe cast yields null.
        val arguments = arguments
        if (arguments == null) {
            null
        } else if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("ARGS_KEY", WorkingDaysPeriodsDialog.Args::class.java)
        } else {
            arguments.getSerializable("ARGS_KEY") as? WorkingDaysPeriodsDialog.Args
        }
    }

    /**
     * Scoped to this fragment, so it survives configuration changes. This is why the initial state
     * is pushed only when savedInstanceState is null.
     */
    private val viewModel: WorkingDaysPeriodsViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CadresDocumentsVacationsWorkingDaysPeriodsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            // True only when arguments exist and isReadOnly is false, so missing arguments give a
            // read-only dialog.
            val isEditable = args?.isReadOnly == false
            viewModel.updateEditing(isEditable)
            // Incoming periods are marked as saved. Without arguments, a single default model is
            // shown.
            val initialPeriods = args?.periods
                ?.map { WorkingPeriodModel(it.start, it.end, true) }
                ?: listOf(WorkingPeriodModel())
            viewModel.updateState(initialPeriods)
        }

        collectData()
        initViews()
    }

    /**
     * Начать коллектить данные, приходящие во вьюмодель диалога.
     */
    private fun collectData() {
        // Registered on childFragmentManager because showDatePicker opens the picker there with
        // the same request key.
        childFragmentManager.setFragmentResultListener(PERIOD_REQUEST_KEY, this) { requestKey, bundle ->
            if (requestKey == PERIOD_REQUEST_KEY) {
                val range = bundle.getParcelableUniversally(
                    "sbisPeriodPickerResultKey",
                    SbisPeriodPickerRange::class.java
                ) as? SbisPeriodPickerRange
                if (range != null) {
                    // Both ends are force-unwrapped, so a returned range that lacks start or end
                    // throws here.
                    viewModel.savePeriodDates(range.start!!, range.end!!)
                }
            }
        }
        // Collected in the view lifecycle scope, so updates stop with the view and never touch a
        // cleared binding.
        viewModel.state
            .onEach(::updateState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Wraps one model in a list cell whose date click opens the picker with that model's dates and
     * whose delete action removes that exact model from the view model.
     */
    private fun createListItem(model: WorkingPeriodModel): BindingItem<WorkingPeriodCell> {
        val cell = WorkingPeriodCell(
            isReadOnly = args?.isReadOnly ?: true,
            model = model,
            onDateClickListener = { showDatePicker(model.start, model.end) },
            deleteClickListener = { viewModel.deletePeriod(model) }
        )
        val options = Options(null, null, 0, false, false, true, false, false, false, true)
        // Falls back to a default merge strategy when the cell does not implement MergeableItem
        // itself.
        val mergeable = cell as? MergeableItem<WorkingPeriodCell> ?: DefaultMergeable<WorkingPeriodCell>()
        // Ячейкам с собственной обработкой холдера нужен отдельный помощник привязки.
        return if (cell is ViewHolderCallback) {
            BindingItem(cell, DataBindingViewHolderHelper(cell.layoutId, cell), cell, options, mergeable)
        } else {
            BindingItem(cell, cell.layoutId, cell, options, mergeable)
        }
    }

    /**
     * Keeps only periods that have both dates. For example, three rows where one has no end
     * produce an Args with two Period entries.
     */
    private fun getFragmentResult() = Bundle().apply {
        putSerializable(
            "WORKING_PERIODS_RESULT_BUNDLE_KEY",
            WorkingDaysPeriodsDialog.Args(periods = viewModel.state.value.periods.mapNotNull {
                if (it.start != null && it.end != null) Period(it.start, it.end) else null
            })
        )
    }

    private fun initViews() {
        binding.btnAdd.setIcon(SabyIcon.Icon.roundPlus)
        binding.btnApply.setIcon(SabyIcon.Icon.yes)
        binding.btnCancel.apply {
            // The cancel button shows the close icon's glyph as text, drawn in that icon's bold
            // typeface.
            setText(PlatformSbisString.Value(SabyIcon.Icon.close.symbol))
            setTypeface(SabyIcon.Icon.close.getTypeface(context), Typeface.BOLD)
        }
        binding.btnAdd.setOnClickListener {
            viewModel.addNewPeriod()
        }
        binding.btnApply.setOnClickListener {
            // The result is set before close, so the listener for this key in the parent fragment
            // manager receives it.
            parentFragmentManager.setFragmentResult(
                "WORKING_PERIODS_RESULT_KEY",
                getFragmentResult()
            )
            close()
        }
        binding.btnCancel.setOnClickListener {
            close()
        }
    }


    /**
     * Показать диалог выбора дат.
     */
    private fun showDatePicker(start: LocalDate?, end: LocalDate?) =
        CadresDocumentsPlugin.dependencies.showPeriodPicker(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            startDate = start?.toDate()?.toCalendar(),
            endDate = end?.toDate()?.toCalendar(),
            availableRanges = args
                ?.min
                ?.takeIf { args?.max != null }
                ?.let { listOf(
                    SbisPeriodPickerRange(
                        Calendar.getInstance().apply {
                            time = it.toDate()
                        },
                        Calendar.getInstance().apply {
                            time = args?.max!!.toDate()
                        }
                    )
                ) }.orEmpty(),
            mode = SbisPeriodPickerMode.MONTH,
            requestKey = PERIOD_REQUEST_KEY
        )

    /**
     * Rebuilds every list item from the state on each emission rather than patching rows.
     */
    private fun updateState(state: WorkingDaysPeriodsViewModel.State) {
        binding.btnAdd.visibility = if (state.isAddVisible) View.VISIBLE else View.GONE
        binding.btnApply.visibility = if (state.isSaveVisible) View.VISIBLE else View.GONE

        val sectionOptions = ru.gardetra.sbis.list.view.section.Options(hasTopMargin = false, hasDividers = false)
        binding.periodsList.setListData(Plain(state.periods.map {
            createListItem(it)
        }, 0, sectionOptions))

        // When the first period has not been saved yet, the list scrolls to the top so that row is
        // visible.
        state.periods.firstOrNull()
            ?.takeIf { !it.isSaved }
            ?.let {
                binding.periodsList.scrollToPosition(0)
            }
    }

    companion object {

        /**
         * Shared by the picker request in showDatePicker and the result listener in collectData.
         * The two must stay equal for picked dates to arrive.
         */
        private const val PERIOD_REQUEST_KEY = "PERIOD_REQUEST_KEY"
    }
}
