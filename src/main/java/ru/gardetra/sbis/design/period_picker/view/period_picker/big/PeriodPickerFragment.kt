/*
 * Shows the big period picker from a BigPickerTransferModel stored in the fragment arguments.
 * onCreate reads the model, normalizes its dates and calendar mode in transformData, and builds a
 * Dagger component from that model and a view factory. Injection into the fragment returns the
 * controller. onCreateView inflates the layout through the themed inflater from
 * onGetLayoutInflater, and onViewCreated has the controller install content. The fragment should
 * be created with newInstance so that the arguments hold the model under the key onCreate reads.
 */
package ru.gardetra.sbis.design.period_picker.view.period_picker.big

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.period_picker.R
import ru.gardetra.sbis.design.period_picker.databinding.PeriodPickerFragmentBinding
import ru.gardetra.sbis.design.period_picker.decl.BigPickerTransferModel
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.di.DaggerPeriodPickerComponent
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerController
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerView
import ru.gardetra.sbis.design.period_picker.view.period_picker.big.ui.PeriodPickerViewImpl
import ru.gardetra.sbis.design.period_picker.view.utils.PeriodPickerHost
import ru.gardetra.sbis.design.period_picker.view.utils.getCalendarMode
import ru.gardetra.sbis.design.period_picker.view.utils.getPeriod
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Фрагмент большого контрола выбора периода.
 */
internal class PeriodPickerFragment : BaseFragment() {

    /**
     * Assigned in onCreate from the injector and used in onViewCreated, which the fragment
     * lifecycle calls later.
     */
    private lateinit var controller: PeriodPickerController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val parentComponent = DaggerPeriodPickerComponent.factory()
        // The lambda binds a view that already exists instead of inflating one, so the view passed
        // to it must have the PeriodPickerFragmentBinding layout, such as the root returned by
        // onCreateView.
        val viewFactory = PeriodPickerView.Factory {
            PeriodPickerViewImpl(PeriodPickerFragmentBinding.bind(it), PeriodPickerHost.detectFrom(it))
        }

        // The non-null assertion throws if the arguments lack the model, for example when the
        // fragment was not created through newInstance.
        val transferModel: BigPickerTransferModel = requireArguments()
            .getParcelableUniversally(TRANSFER_MODEL_KEY, BigPickerTransferModel::class.java)!!

        // The component receives the normalized model from transformData, not the raw arguments.
        controller = parentComponent.create(viewFactory, transformData(transferModel))
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PeriodPickerFragmentBinding.inflate(inflater, container, false).root
    }

    /**
     * Cloning the inflater into the context from ThemeContextBuilder applies the picker theme
     * attribute and style to every view that onCreateView inflates.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ThemeContextBuilder(
                requireContext(),
                R.attr.sbisPeriodPickerViewTheme,
                R.style.SbisPeriodPickerViewTheme
            ).build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The call runs only on first creation; when saved state exists, installContent is
        // skipped.
        if (savedInstanceState == null) controller.installContent()
    }

    private fun transformData(model: BigPickerTransferModel): BigPickerTransferModel {
        val inputPeriod = getPeriod(model.base.startValue, model.base.endValue)
        val presetPeriod = getPeriod(model.base.presetStartValue, model.base.presetEndValue)
        // A null input start falls back to the preset start. For example, startValue null and
        // presetStartValue March 1 give March 1 here. This fallback feeds only getCalendarMode;
        // base keeps the input and preset values apart.
        val startPeriod = inputPeriod.startDate ?: presetPeriod.startDate
        val endPeriod = inputPeriod.endDate ?: presetPeriod.endDate

        return model.copy(
            base = model.base.copy(
                startValue = inputPeriod.startDate,
                endValue = inputPeriod.endDate,
                presetStartValue = presetPeriod.startDate,
                presetEndValue = presetPeriod.endDate
            ),
            mode = getCalendarMode(startPeriod, endPeriod, model.isOneDaySelection, model.mode)
        )
    }

    companion object {

        /**
         * newInstance writes the model under this key, and onCreate reads it back.
         */
        private const val TRANSFER_MODEL_KEY = "BIG_TRANSFER_MODEL"

        /**
         * Создать новый экземпляр фрагмента.
         *
         * @param transferModel - модель данных.
         */
        fun newInstance(transferModel: BigPickerTransferModel): PeriodPickerFragment {
            return PeriodPickerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TRANSFER_MODEL_KEY, transferModel)
                }
            }
        }
    }
}
