/*
 * Hosts the month mode of the period picker. onCreate reads a parcelled transfer model from the
 * arguments and normalises its start and end values through getPeriod. It then builds a Dagger
 * component with a view factory and the model, and takes the controller from it. The
 * CalendarUpdateDelegate calls all forward to that controller, so they work only after onCreate
 * has run.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerMonthModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.month.di.DaggerMonthModePeriodPickerComponent
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.period_picker.view.utils.getPeriod
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Фрагмент с компактным пикером дат в подмоде "Месяцы".
 */
internal class MonthModePeriodPickerFragment : BaseFragment(), CalendarUpdateDelegate {

    /** @SelfDocumented */
    companion object {

        /**
         * newInstance stores the model under this key and onCreate reads it back, so both must use
         * the same key.
         */
        private const val TRANSFER_MODEL_KEY = "MONTH_COMPACT_TRANSFER_MODEL"

        /**
         * A fragment built without these arguments fails in onCreate, because requireArguments
         * throws and the non-null assertion follows it.
         */
        fun newInstance(transferModel: CompactPickerTransferModel): MonthModePeriodPickerFragment {
            return MonthModePeriodPickerFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(TRANSFER_MODEL_KEY, transferModel)
                }
            }
        }
    }

    /**
     * Assigned from the result of the component chain in onCreate; any delegate call before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: MonthModePeriodPickerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = requireArguments().getParcelableUniversally<CompactPickerTransferModel>(
            TRANSFER_MODEL_KEY,
            CompactPickerTransferModel::class.java
        )!!
        // Both bounds go through getPeriod, so the view and the controller get the normalised
        // period rather than the raw input.
        val period = getPeriod(model.base.startValue, model.base.endValue)
        // The copy keeps every other field and replaces only the two base bounds.
        val periodModel = model.copy(
            base = model.base.copy(
                startValue = period.startDate,
                endValue = period.endDate
            )
        )
        // The view factory receives a view later and binds it instead of inflating one, so that
        // view must come from the layout inflated in onCreateView.
        controller = DaggerMonthModePeriodPickerComponent
            .factory()
            .create(
                contextWrapper = requireContext().applicationContext,
                viewFactory = { view ->
                    MonthModePeriodPickerViewImpl(
                        binding = PeriodPickerMonthModeFragmentBinding.bind(view),
                        isAdapterEnabled = periodModel.base.isEnabled,
                        isCompact = periodModel.isCompact,
                        isBottomPosition = periodModel.base.isBottomPosition,
                        customViewProvider = periodModel.customViewProvider,
                        tabletHeightPercent = periodModel.heightPercent,
                        viewHost = PeriodPickerHost.detectFrom(view = view, isSingleScreen = periodModel.isSingleFragment)
                    )
                },
                model = periodModel
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = PeriodPickerMonthModeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The inflater is cloned with a themed context, so the fragment layout picks up the period
        // picker theme from the attribute, or the fallback style if the attribute is not set.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ThemeContextBuilder(
                requireContext(),
                R.attr.sbisPeriodPickerViewTheme,
                R.style.SbisPeriodPickerViewTheme
            ).build()
        )
    }

    override fun resetSelection() {
        controller.resetSelection()
    }

    override fun scrollToDate(date: Calendar) {
        controller.scrollToDate(date)
    }

    override fun updateScrollPosition() {
        controller.updateScrollPosition()
    }
}
