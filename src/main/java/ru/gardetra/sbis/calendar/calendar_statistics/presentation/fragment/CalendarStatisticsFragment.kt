/*
 * Shows the calendar statistics list for one employee and period. A Dagger component is built
 * lazily from the fragment arguments; it injects the view models and date picker feature and
 * supplies the presenter. Streams from the view model are pushed into the adapter: the row list
 * and column widths, the header title, the pie chart data and the header highlight flag. The same
 * period stream also produces a period title, which goes to the host view model. Clicks on rows,
 * arrows and the host's calendar icon either go to the presenter or open a link, an event card, a
 * document or a period date picker.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_statistics.conrtact.internal.CalendarStatisticsViewContract
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItemDetail
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsType
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsFragmentBinding
import ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsComponent
import ru.gardetra.sbis.calendar.calendar_statistics.di.DaggerCalendarStatisticsComponent
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.CalendarStatisticsAdapter
import ru.gardetra.sbis.calendar.calendar_statistics.presentation.viewmodel.CalendarStatisticsViewModel
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.ListVertShadowHelper
import ru.gardetra.sbis.calendar.util.DocumentOpenUtils
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventViewHelper
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventViewHelperImpl
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.Mode
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.date_picker.R as DatePickerR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Фрагмент статистики календаря.
 */
internal class CalendarStatisticsFragment :
    BasePresenterFragment<CalendarStatisticsViewContract.View, CalendarStatisticsViewContract.Presenter>(),
    CalendarStatisticsViewContract.View {

    companion object {
        /**
         * Метод для создания аргументов для инициализации [CalendarStatisticsFragment]
         * @param profileUuid идентификатор сотрудника, статистика которого будет отображена
         * @param viewType тип календаря
         * @param activityTab показываем фрагмент на табе со списком событий или нет
         * */
        internal fun createBundle(profileUuid: UUID?, date: LocalDate, viewType: ViewType, activityTab: Boolean): Bundle {
            // Every value is stored with putSerializable; the component initializer reads date,
            // profile and view type back as nullable casts with fallbacks, and reads the tab flag
            // with getBoolean defaulting to false.
            return Bundle().apply {
                putSerializable(DATE_TAG, date)
                putSerializable(PROFILE_UUID_TAG, profileUuid)
                putSerializable(VIEW_TYPE_TAG, viewType)
                putSerializable(ACTIVITY_TAG, activityTab)
            }
        }

        /** Тэг диалога загрузки. */
        private const val PROGRESS_DIALOG_FRAGMENT_TAG = "PROGRESS_DIALOG_FRAGMENT_TAG"

        /**
         * Тэг для получения даты с аргументов [CalendarStatisticsFragment].
         */
        private const val DATE_TAG = "CalendarStatisticsFragment.DATE_TAG"

        /**
         * Тэг для получения uuid профиля с аргументов [CalendarStatisticsFragment].
         */
        private const val PROFILE_UUID_TAG = "CalendarStatisticsFragment.PROFILE_UUID_TAG"

        /**
         * Тэг для получения типа календаря с аргументов [CalendarStatisticsFragment].
         */
        private const val VIEW_TYPE_TAG = "CalendarStatisticsFragment.VIEW_TYPE_TAG"

        /**
         * Тэг для получения типа таба с аргументов [CalendarStatisticsFragment].
         */
        private const val ACTIVITY_TAG = "CalendarStatisticsFragment.ACTIVITY_TAG"
    }

    //<editor-fold desc="View binding">
    private var _binding: CalendarStatisticsFragmentBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; any access outside that window throws,
     * so subscriptions that touch the binding must be cleared with the view.
     */
    private val binding: CalendarStatisticsFragmentBinding
        get() = _binding!!
    //</editor-fold>

    //<editor-fold desc="Declarative UI">
    private val paint: Paint by lazy {
        // Used only to measure text for column widths; lazy because requireContext is unavailable
        // before the fragment is attached.
        Paint().apply {
            this.textSize = FontSize.M.getScaleOffDimen(requireContext())
            this.typeface = TypefaceManager.getRobotoRegularFont(requireContext())
        }
    }
    //</editor-fold>

    private val disposer = CompositeDisposable()
    /**
     * Subscription for a document loaded from a detail click; disposed on the next detail click,
     * in onPause and in onDestroy, so at most one load is pending.
     */
    private var disposableDocumentsShow: Disposable? = null
    /**
     * Created in each onResume and disposed in each onPause, so pie chart updates arrive only
     * while the fragment is resumed.
     */
    private var pieChartDataDisposer: Disposable? = null

    /**
     * Holds the progress dialog only briefly; dismissProgressDialog looks it up by tag instead of
     * trusting this field.
     */
    private var dialog: BaseProgressDialogFragment? = null
    /**
     * Built during construction with four callbacks: detail icon toggles, detail row clicks, and
     * left and right period arrows; both arrows log the same analytics event before calling the
     * presenter. The presenter is read only inside the lambdas, so it is needed only when a click
     * happens.
     */
    private var adapter: CalendarStatisticsAdapter? = CalendarStatisticsAdapter(
        { item, isExpanded, data -> presenter.onDetailIconClick(item, isExpanded, data) },
        ::onDetailClick,
        {
            sendAnalyticsEvent(AnalyticsEvent.calendarStatsPeriodChanged("arrow_tap"))
            presenter.onLeftIconClick()
        },
        {
            sendAnalyticsEvent(AnalyticsEvent.calendarStatsPeriodChanged("arrow_tap"))
            presenter.onRightIconClick()
        }
    )


    /** Помощник отображения диалогов при открытии события/документа. */
    private val calendarOpenEventViewHelperImpl: CalendarOpenEventViewHelper = CalendarOpenEventViewHelperImpl()

    //  <editor-fold desc="Dependencies, injects and lazies initialization">
    /** Главная вью-модель. */
    @Inject
    lateinit var hostViewModel: CalendarHostViewModel

    /** Основной вью-модель для отображения статистики. */
    @Inject
    internal lateinit var viewModel: CalendarStatisticsViewModel

    /** @SelfDocumented */
    @Inject
    lateinit var datePickerFeature: DatePickerFeature

    /**
     * Reading arguments here assigns the viewType field as a side effect, so viewType is
     * initialized only once the component is first used, by inject or createPresenter. Missing
     * date falls back to today and missing view type to MONTH; a null profile UUID is passed
     * through. Needs an attached fragment because of requireContext and requireActivity.
     */
    private val component: CalendarStatisticsComponent by lazy {
        val date = (arguments?.getSerializable(DATE_TAG) as? LocalDate) ?: LocalDate.now()
        val profileUuid = (arguments?.getSerializable(PROFILE_UUID_TAG) as? UUID)
        viewType = (arguments?.getSerializable(VIEW_TYPE_TAG) as? ViewType) ?: ViewType.MONTH
        val activityTab = requireArguments().getBoolean(ACTIVITY_TAG, false)
        // The statistics view model is scoped to this fragment, while the host view model is
        // scoped to the activity, so it is the same instance other screens of that activity see.
        DaggerCalendarStatisticsComponent.factory()
            .create(
                dependencies = CalendarCommonComponent.getInstance(requireContext()),
                viewModel = viewModels<CalendarStatisticsViewModel>().value,
                date = date,
                profileUuid = profileUuid,
                viewType = viewType,
                hostViewModel = requireActivity().viewModels<CalendarHostViewModel>().value,
                activityTab = activityTab
            )
    }

    /**
     * Получение ширины колонки длительности за день в графике.
     * @param data данные для отображения.
     * @return ширина колонки, которую нужно использовать
     * */
    private fun findWidthDayColumn(data: List<CalendarStatistics>): Int {
        // Width comes from the longest formatted duration among non-violation day items: if the
        // formatted lengths are 5 and 7, the paint measures "TTTTTTT". With no such items the
        // fixed dimension from resources is used instead.
        val durationValues = data.filterIsInstance<CalendarStatisticsItem>()
            .filter { !it.isViolation }
            .map {
                it.duration.toSpannable(format).length
            }
        return if (durationValues.isNotEmpty()) {
            paint.measureText("T".repeat(durationValues.maxOrNull() ?: 0)).toInt()
        } else {
            resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_statistics_item_duration_width)
        }
    }

    /**
     * Получение ширины колонки длительности детализации в графике.
     * @param data данные для отображения.
     * @return ширина колонки, которую нужно использовать
     * */
    private fun findWidthPartColumn(data: List<CalendarStatistics>): Int {
        // Same measurement as the day column, but over detail items, and with no violation filter.
        val durationValues = data.filterIsInstance<CalendarStatisticsItemDetail>()
            .map {
                it.duration.toSpannable(format).length
            }
        return if (durationValues.isNotEmpty()) {
            paint.measureText("T".repeat(durationValues.maxOrNull() ?: 0)).toInt()
        } else {
            resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_statistics_item_duration_width)
        }
    }

    /** Формат длительности за день. */
    private val format by lazy {
        // Duration template passed to toSpannable in both width calculations; lazy because
        // resources need an attached context.
        getString(CalendarDesignR.string.calendar_design_statistics_item_detail_day_duration)
    }

    /**
     * Assigned inside the component initializer, not in onCreate or from arguments directly.
     */
    private lateinit var viewType: ViewType
    /**
     * First access to component here builds the Dagger graph from the arguments.
     */
    override fun inject() {
        component.inject(this)
    }
    // </editor-fold>

    // <editor-fold desc="Lifecycle methods">
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is released in onDestroyView, so a view recreated from the back stack gets a
        // fresh inflation.
        _binding = CalendarStatisticsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Initializers run in declaration order, so adapter is already built here. PREVENT_WHEN_EMPTY
     * makes the RecyclerView hold back scroll state restoration until the adapter has items.
     */
    init {
        adapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * dispose is final: after it the composite disposes anything added to it at once, so this only
     * happens when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposer.dispose()
        disposableDocumentsShow?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, keeps the composite usable when the view is recreated and
        // onViewCreated subscribes again.
        disposer.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Both are disposed here, so a document that is still loading is never shown once the
        // fragment is paused.
        disposableDocumentsShow?.dispose()
        pieChartDataDisposer?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // throttleLast emits only the latest value of each 50 ms window, so a burst of pie chart
        // updates becomes one header update. The header is copied, keeping the title and highlight
        // set by the other streams.
        pieChartDataDisposer =
            viewModel
                .pieChartData
                .throttleLast(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pieChartData ->
                    if (adapter != null) {
                        adapter?.setHeader(adapter!!.header.copy(statistics = pieChartData))
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the subscriptions so the adapter is attached before the first data arrives.
        initStatisticsList()
        val disposableArray = arrayOf(
            viewModel.statisticsData
                .doOnNext { data ->
                    adapter?.setWidthDayColumn(findWidthDayColumn(data))
                    // doOnNext comes before observeOn, so the widths are measured on the thread
                    // the stream emits on and reach the adapter before the list they belong to.
                    adapter?.setWidthPartColumn(findWidthPartColumn(data))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { statisticsList ->
                    binding.calendarStatisticsRecyclerView.stopNestedScroll()
                    // Any running nested scroll is stopped before the rows are replaced.
                    adapter?.setStatisticsData(statisticsList)
                },

            viewModel
                .status
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { status ->
                        if (adapter != null) {
                            // Only the title changes; pie chart data and highlight stay as the
                            // other streams last set them.
                            adapter?.setHeader(adapter!!.header.copy(title = status))
                        }
                    },
                    {

                    }
                ),

            viewModel.period
                .subscribe {
                    // No observeOn here, so this handler runs on the thread the period stream
                    // emits on. The pair holds start and end dates; the calendar starts at the
                    // start date and is reused for the end date.
                    val statisticsDateCalendar = GregorianCalendar()
                    statisticsDateCalendar.time = it.first.toDate()
                    // The period kind, chosen from its start and end dates, decides both the title
                    // format and the header highlight below.
                    val statisticsType = StatisticsType.QualifierStatisticsType.setStatisticsType(it.first, it.second)
                    val title = when (statisticsType) {
                        StatisticsType.ONE_DAY -> {
                            DateFormatUtils.format(it.first.toDate(), DateFormatTemplate.DAY_WITH_MONTH).toString()
                        }
                        StatisticsType.ONE_DAY_YEAR -> {
                            DateFormatUtils.format(
                                it.first.toDate(),
                                DateFormatTemplate.LONG_DATE_WITHOUT_LEADING_ZERO
                            ).toString()
                        }
                        StatisticsType.FULL_MONTH -> {
                            Utils.TimeUtils.getMonthAndYearString(statisticsDateCalendar)
                        }
                        StatisticsType.FULL_YEAR -> {
                            DateFormatUtils.format(it.first.toDate(), DateFormatTemplate.ONLY_YEAR).toString()
                        }
                        StatisticsType.SEVERAL_MONTHS -> {
                            val monthAndYear1 = Utils.TimeUtils.getMonthAndYearString(statisticsDateCalendar)
                            // The same calendar object is moved to the end date, read from the
                            // view model's current period value rather than from the emitted pair.
                            statisticsDateCalendar.time = viewModel.period.value!!.second.toDate()
                            val monthAndYear2 = Utils.TimeUtils.getMonthAndYearString(statisticsDateCalendar)
                            "$monthAndYear1 - $monthAndYear2"
                        }
                        StatisticsType.SEVERAL_FULL_YEARS -> {
                            val monthAndYear1 = DateFormatUtils.format(
                                it.first.toDate(),
                                DateFormatTemplate.ONLY_YEAR
                            )
                            val monthAndYear2 = DateFormatUtils.format(
                                it.second.toDate(),
                                DateFormatTemplate.ONLY_YEAR
                            )
                            "$monthAndYear1 - $monthAndYear2"
                        }
                        StatisticsType.ANOTHER_TYPE -> {
                            val monthAndYear1 = DateFormatUtils.format(
                                it.first.toDate(),
                                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                            )
                            val monthAndYear2 = DateFormatUtils.format(
                                it.second.toDate(),
                                DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
                            )
                            "$monthAndYear1 - $monthAndYear2"
                        }
                    }
                    // Only whole months and whole years highlight the header; every other kind
                    // turns highlight off, so a stale highlight never survives a period change.
                    if (statisticsType == StatisticsType.FULL_MONTH || statisticsType == StatisticsType.FULL_YEAR) {
                        if (adapter != null) {
                            adapter?.setHeader(adapter!!.header.copy(isHighlighted = true))
                        }
                    } else {
                        if (adapter != null) {
                            adapter?.setHeader(adapter!!.header.copy(isHighlighted = false))
                        }
                    }
                    // The title is not shown here; the host view model receives it for display
                    // elsewhere.
                    hostViewModel.statisticsCurrentDay.onNext(title)
                }
        )

        // All three subscriptions live until onDestroyView.
        disposer.addAll(*disposableArray)

        // On each click from the host's calendar icon, opens a period date picker seeded with the
        // current period, using the mode from predicateMode. The current period value must be set,
        // since both dates are read with non-null assertions.
        hostViewModel
            .onStatisticsCalendarIconClick
            .subscribe {
                val mode = predicateMode(viewModel.period.value)
                // The picker's client feature id is the host view model's canonical class name.
                val clientFeatureId = hostViewModel::class.java.canonicalName!!
                val pickerType = PickerType.PERIOD
                val period = Period(
                    viewModel.period.value!!.first.toDate().toCalendar(),
                    viewModel.period.value!!.second.toDate().toCalendar(),
                    null
                )
                val params = DatePickerParams(
                    clientFeatureId = clientFeatureId,
                    pickerType = pickerType,
                    period = period,
                    visualParams = VisualParams(
                        title = DatePickerR.string.date_picker_date_picker_title,
                        startDayOfWeekIsMonday = true,
                        mode = mode,
                    )
                )
                // Shown on childFragmentManager under this fragment's own tag.
                datePickerFeature
                    .createDatePickerDialogFragment(params)
                    .show(childFragmentManager, tag)
            }.also { disposer += it }
    }
    // </editor-fold>

    //  <editor-fold desc="Local methods">
    private fun onDetailClick(event: CalendarStatisticsItemDetail) {
        // Rows with neither a document UUID nor an event UUID do nothing. Otherwise any earlier
        // document load is cancelled first.
        if (event.documentUUID != null || event.event?.uuid != null) {
            disposableDocumentsShow?.dispose()
            if (event.openViaLinkOpener && event.documentUUID != null) {
                // Link-opener rows with a document UUID are turned into an opendoc link and passed
                // to the open-link controller instead of loading anything.
                val url = CommonUtils.createLinkByUuid("/opendoc.html?guid=", event.documentUUID.toString())
                CalendarCommonComponent.getInstance(requireContext()).dependency.openLinkController.processAndForget(url)
            } else {
                // An attached event model wins over a document UUID: it opens an event card with
                // an empty callback, and the document is loaded and shown in a web view only when
                // there is no event.
                event.event?.let { eventModel ->
                    presenter.openEventCard(
                        eventModel,
                        this
                    ) {
                    }
                } ?: event.documentUUID?.let { documentUUID ->
                    disposableDocumentsShow = presenter
                        .loadDocument(documentUUID)
                        .subscribe { documentModel ->
                            DocumentOpenUtils.showDocumentInWebView(requireContext(), documentModel)
                        }
                }
            }
        }
    }

    /** Скрывает диалог загрузки. */
    private fun dismissProgressDialog() {
        // The dialog is found by tag in parentFragmentManager, where startProgressDialog shows it,
        // so dismissal does not depend on this field still holding it.
        dialog = (parentFragmentManager
            .findFragmentByTag(PROGRESS_DIALOG_FRAGMENT_TAG)) as? BaseProgressDialogFragment
        dialog?.dismiss()
        dialog = null
    }

    /** Отображает диалог загрузки. */
    private fun startProgressDialog() {
        // A new dialog is created on every show, with no title and a please-wait message, under a
        // fixed tag.
        dialog = BaseProgressDialogFragment()
        dialog?.init(
            null,
            requireContext().getString(DesignR.string.design_please_wait)
        )
        dialog?.show(parentFragmentManager, PROGRESS_DIALOG_FRAGMENT_TAG)
    }

    /** Инициализируем список статистики. */
    private fun initStatisticsList() {
        // Fixed size is declared to the RecyclerView; the shadow helper listens to scrolling and
        // is given the shadow view from the layout.
        binding.calendarStatisticsRecyclerView.setHasFixedSize(true)
        binding.calendarStatisticsRecyclerView.adapter = adapter
        val shadowHelper = ListVertShadowHelper()
        shadowHelper.headerView = binding.calendarStatisticsShadow
        binding.calendarStatisticsRecyclerView.addOnScrollListener(shadowHelper)
    }

    override fun createPresenter(): CalendarStatisticsViewContract.Presenter {
        // Going through component here can also be the first access that builds the graph.
        return component.presenter
    }

    override fun getPresenterView(): CalendarStatisticsViewContract.View {
        return this
    }

    /**
     * Visible shows a new progress dialog; hidden dismisses whatever dialog carries the progress
     * tag.
     */
    override fun setDialogVisibility(isVisible: Boolean) {
        if (isVisible) {
            startProgressDialog()
        } else {
            dismissProgressDialog()
        }
    }

    override fun showServerMessage(message: String) {
        // Server messages and loading errors are both shown the same way, as a toast.
        showToast(message)
    }

    override fun showLoadingError(message: String) {
        showToast(message)
    }

    override fun showSyncInProgressDialog() {
        // The sync and rights dialogs are shown on childFragmentManager, so they belong to this
        // fragment.
        calendarOpenEventViewHelperImpl.showSyncInProgressDialog(
            requireContext(),
            childFragmentManager
        )
    }

    override fun showSyncErrorDialog(title: String) {
        calendarOpenEventViewHelperImpl.showSyncErrorDialog(
            title,
            requireContext(),
            childFragmentManager
        )
    }

    override fun showRightDialog(message: String) {
        calendarOpenEventViewHelperImpl.showRightDialog(requireContext(), childFragmentManager, message)
    }

    /** Находятся ли обе даты в одном месяце одного года */
    private fun isSameMonth(firstDate: LocalDate, secondDate: LocalDate): Boolean {
        // Requires both year and month to match; the day is ignored.
        return firstDate.year == secondDate.year && firstDate.monthOfYear == secondDate.monthOfYear
    }

    /**
     * Предикат для вычесления режима отображения для датапикера
     * @param period период
     * @return Mode.YEAR при отсутствии периода или для периода из нескольких целых месяцев, иначе Mode.MONTH
     */
    private fun predicateMode(period: Pair<LocalDate, LocalDate>?): Mode =
        when {
            // A null period gives YEAR. Examples: Mar 1–Mar 1 gives MONTH; Mar 5–Apr 30 gives
            // MONTH because it starts mid-month; Mar 1–Apr 20 gives MONTH because it does not end
            // on a month end; Mar 1–Mar 31 gives MONTH because both dates are in one month; Mar
            // 1–May 31 gives YEAR.
            period == null -> Mode.YEAR
            period.first.dayOfMonth == 1 && period.first == period.second -> Mode.MONTH
            period.first.dayOfMonth > 1 -> Mode.MONTH
            // withMaximumValue gives the last day of the end date's month, so this is true
            // whenever the period does not end on a month end.
            period.second.dayOfMonth().withMaximumValue() != period.second -> Mode.MONTH
            isSameMonth(period.first, period.second) -> Mode.MONTH
            else -> Mode.YEAR
        }
    // </editor-fold>
}
