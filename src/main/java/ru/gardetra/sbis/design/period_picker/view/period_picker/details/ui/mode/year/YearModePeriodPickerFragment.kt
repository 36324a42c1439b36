/*
 * Shows the year-mode period picker page and hands its calendar updates to a controller. The
 * fragment is created through newInstance, which stores a CompactPickerTransferModel in its
 * arguments. onCreate reads the model back and passes it, with a view factory, to a Dagger
 * component that injects the controller. The layout is inflated with a themed inflater, and the
 * CalendarUpdateDelegate calls go straight to the controller.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerYearModeFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.CompactPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.delegate.CalendarUpdateDelegate
import ru.gardetra.sbis.design.period_picker.view.period_picker.details.ui.mode.year.di.DaggerYearModePeriodPickerComponent
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Фрагмент выбора года
 *
 *
 * @property controller контроллер фрагмента
 */
internal class YearModePeriodPickerFragment : BaseFragment(), CalendarUpdateDelegate {

    /**
     * Assigned only by inject in onCreate, so a delegate call made before onCreate fails on the
     * uninitialized property.
     */
    private lateinit var controller: YearModePeriodPickerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires arguments holding the model under TRANSFER_MODEL_KEY; without them this throws
        // instead of continuing.
        val compactTransferModel = requireArguments().getParcelableUniversally(
            TRANSFER_MODEL_KEY, CompactPickerTransferModel::class.java
        )!!
        // The view factory binds an already inflated view instead of inflating one. It takes the
        // enabled and bottom-position flags from the model's base and detects the host from that
        // view.
        controller = DaggerYearModePeriodPickerComponent.factory()
            .create(
                requireContext().applicationContext,
                { view ->
                    YearModePeriodPickerViewImpl(
                        PeriodPickerYearModeFragmentBinding.bind(view),
                        compactTransferModel.base.isEnabled,
                        compactTransferModel.base.isBottomPosition,
                        PeriodPickerHost.detectFrom(view),
                    )
                },
                compactTransferModel
            ).injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PeriodPickerYearModeFragmentBinding.inflate(inflater, container, false).root

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val themedContext = ThemeContextBuilder(
            requireContext(),
            R.attr.sbisPeriodPickerViewTheme,
            R.style.SbisPeriodPickerViewTheme
        ).build()

        // Cloning keeps the inflater's settings but swaps in the themed context, so the layout
        // inflated in onCreateView picks up the picker theme.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(themedContext)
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

    companion object {

        /**
         * onCreate reads the model under the same key that newInstance writes.
         */
        private const val TRANSFER_MODEL_KEY = "YEAR_COMPACT_TRANSFER_MODEL"

        fun newInstance(transferModel: CompactPickerTransferModel) =
            YearModePeriodPickerFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putParcelable(TRANSFER_MODEL_KEY, transferModel)
                }
            }
    }
}
