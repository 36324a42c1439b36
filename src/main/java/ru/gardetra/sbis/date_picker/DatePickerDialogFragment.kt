/*
 * Shows the date and period picker in a dialog and passes the chosen period to the enclosing
 * content action handler. Parameters come from the arguments. A per-dialog Dagger component, built
 * on the plugin's singleton component, creates both presenters lazily. onCreateView binds the
 * dialog and calendar layouts to the main presenter's view model. showCurrentPeriods swaps the
 * calendar for the current-period list and attaches the second presenter. A selection from either
 * presenter ends in deliver. Views are detached and bindings cleared in onDestroyView, while the
 * main presenter's subscriptions are released only in onDestroy.
 */
package ru.gardetra.sbis.date_picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.date_picker.current.CurrentPeriodAdapter
import ru.gardetra.sbis.date_picker.current.CurrentPeriodSelectionPresenter
import ru.gardetra.sbis.date_picker.databinding.DatePickerLayoutBinding
import ru.gardetra.sbis.date_picker.databinding.FragmentCurrentPeriodSelectionContentBinding
import ru.gardetra.sbis.date_picker.databinding.FragmentDatePickerBinding
import ru.gardetra.sbis.date_picker.di.DaggerDatePickerComponent
import ru.gardetra.sbis.date_picker.di.DatePickerComponent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler

/**
 * Диалог пикера даты и периода.
 *
 * Выбранный период передаётся обработчику действий ([ContentActionHandler]) с действием [RESULT_KEY]:
 * в данных период лежит по ключу [RESULT_KEY], идентификатор получателя - по ключу [RESULT_RECEIVER_ID_KEY].
 */
class DatePickerDialogFragment : DialogFragment(), DatePickerView, CurrentPeriodSelectionPresenter.View {

    companion object {

        /** Действие и ключ выбранного периода. */
        const val RESULT_KEY = "DATE_PICKER_RESULT"

        /** Ключ идентификатора получателя результата. */
        const val RESULT_RECEIVER_ID_KEY = "DATE_PICKER_RESULT_RECEIVER_ID"

        /**
         * Key under which newInstance stores the parcelable params.
         */
        private const val PARAMS_KEY = "DatePickerDialogFragment:PARAMS"

        /** Создать диалог пикера с параметрами [params]. */
        fun newInstance(params: DatePickerParams): DatePickerDialogFragment =
            DatePickerDialogFragment().apply { arguments = bundleOf(PARAMS_KEY to params) }
    }

    /**
     * Read on first access; requireArguments throws if the fragment was created without arguments,
     * and requireNotNull throws if the params are missing.
     */
    private val params: DatePickerParams by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), PARAMS_KEY, DatePickerParams::class.java))
    }

    /**
     * Built once per dialog on the plugin's singleton component, with a null day counters
     * repository.
     */
    private val component: DatePickerComponent by lazy {
        DaggerDatePickerComponent.builder()
            .datePickerSingletonComponent(DatePickerPlugin.singletonComponent)
            .withDayCountersRepository(null)
            .build()
    }

    /**
     * Created on first use and kept for the fragment's life, so the same presenters are reattached
     * when the view is recreated.
     */
    private val presenter: DatePickerPresenter by lazy { component.getDatePickerPresenter() }
    private val currentPeriodPresenter: CurrentPeriodSelectionPresenter by lazy { component.getCurrentPeriodSelectionPresenter() }

    private var binding: FragmentDatePickerBinding? = null
    private var calendarBinding: DatePickerLayoutBinding? = null
    private var currentPeriodAdapter: CurrentPeriodAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDatePickerBinding.inflate(inflater, container, false)
        // The calendar layout is inflated straight into datePickerContent; showCurrentPeriods
        // later removes it from there.
        val calendarBinding = DatePickerLayoutBinding.inflate(inflater, binding.datePickerContent, true)
        this.binding = binding
        this.calendarBinding = calendarBinding
        // attachView comes before the bindings read viewModel, because the presenter creates
        // viewModel during its first attach.
        presenter.attachView(this, params)
        binding.viewModel = presenter.viewModel
        calendarBinding.viewModel = presenter.viewModel
        // Applies the bindings now instead of on the next frame.
        binding.executePendingBindings()
        calendarBinding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        // Bindings and adapter are nulled after detaching, so scrollTo, showCurrentPeriods and
        // showItems do nothing until a new view exists.
        presenter.detachView()
        currentPeriodPresenter.detachView()
        binding = null
        calendarBinding = null
        currentPeriodAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Subscriptions are disposed only when the fragment itself is destroyed, so loads survive
        // view recreation.
        presenter.destroy()
        super.onDestroy()
    }

    override fun scrollTo(position: Int) {
        // Does nothing when there is no view.
        calendarBinding?.datePickerCalendar?.scrollToItem(position)
    }

    override fun showCurrentPeriods(recent: List<Period>) {
        val binding = binding ?: return
        // Replaces the calendar with the current-period list in the same container.
        binding.datePickerContent.removeAllViews()
        val content = FragmentCurrentPeriodSelectionContentBinding.inflate(layoutInflater, binding.datePickerContent, true)
        content.viewModel = currentPeriodPresenter.viewModel
        val adapter = CurrentPeriodAdapter().also { currentPeriodAdapter = it }
        content.currentPeriodList.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // The adapter is installed before attaching, so items sent through showItems have
        // somewhere to go.
        currentPeriodPresenter.attachView(this, params.visualParams.startDayOfWeekIsMonday, recent, params.resultReceiverId)
    }

    override fun showItems(items: List<Any>) {
        currentPeriodAdapter?.setItems(items)
    }

    override fun onPeriodSelected(period: Period) = deliver(period)

    override fun onPeriodPicked(period: Period) = deliver(period)

    private fun deliver(period: Period) {
        // The action name and the period's bundle key are both RESULT_KEY. If no handler is found,
        // the period is not delivered, but the dialog is still dismissed.
        ContentActionHandler.getActionHandler(this)?.onContentAction(
            RESULT_KEY,
            bundleOf(RESULT_KEY to period, RESULT_RECEIVER_ID_KEY to params.resultReceiverId)
        )
        // Allowing state loss avoids an exception when the selection arrives after the state has
        // been saved.
        dismissAllowingStateLoss()
    }
}
