/*
 * Shows one beauty-salon sale as a calendar card, built from a sale id placed in the fragment
 * arguments by newInstance and handed, with cardsModel, to the view model factory. onCreateView
 * inflates the main binding. onViewCreated then sets up the toolbar, month picker, time range,
 * fixed icons, customer details, and the service list with its order status. Each block subscribes
 * to Rx streams from the view model or from cardsModel and adds the subscription to viewDisposer.
 * Both bindings exist only between view creation and onDestroyView, so every init call must run
 * inside that window.
 */
package ru.gardetra.sbis.calendar.events.master

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.UUID
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import org.joda.time.Period
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarCardBaseFragment
import ru.gardetra.sbis.calendar.eventcards.base.view.CalendarEventSbisTitleView
import ru.gardetra.sbis.calendar.eventcards.base.view_model.PersonData
import ru.gardetra.sbis.calendar.events.beautysalonorder.databinding.CalendarBeautySalonOrderFragmentBinding
import ru.gardetra.sbis.calendar.events.beautysalonorder.databinding.CalendarBeautySalonOrderToolbarContentBinding
import ru.gardetra.sbis.calendar.generated.OrderStatusTypeDto
import ru.gardetra.sbis.calendar.ui.getIconColor
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.person_decl.profile.model.ActivityStatus
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент для отображения заказа салона красоты.
 */
internal class BeautySalonOrderFragment : CalendarCardBaseFragment<BeautySalonOrderViewModel>() {

    /**
     * The companion works as the card factory expected by the base class; getNewInstance creates
     * an empty fragment, and newInstance adds the arguments to it.
     */
    companion object : CalendarCardBaseFragment.BaseCompanion<BeautySalonOrderFragment>() {

        override fun getNewInstance(): BeautySalonOrderFragment = BeautySalonOrderFragment()

        /**
         * Ключ id продажи в [Bundle]
         */
        const val SALE_ID = "BeautySalonOrderFragment.SALE_ID"

        /**
         * Наполнить [Bundle] аргументами для создания компонента [BeautySalonOrderFragment].
         */
        fun newInstance(saleId: Long): BeautySalonOrderFragment =
            getNewInstance().apply {
                // The factory below receives these arguments unchanged, so SALE_ID is the only
                // value the view model gets from here.
                arguments = Bundle().apply {
                    putLong(SALE_ID, saleId)
                }
            }
    }

    /**
     * Scoped to the fragment, so each card gets its own view model and it outlives view
     * recreation. The lazy init defers requireContext() and arguments until first
     * use.
     */
    override val eventCardViewModel: BeautySalonOrderViewModel by lazy {
        // ViewModelProvider hands back the stored instance for this owner on later lookups, so the
        // factory only takes effect the first time.
        val factory = BeautySalonOrderViewModelFactory(requireContext(), arguments, cardsModel)
        ViewModelProvider(this, factory).get(BeautySalonOrderViewModel::class.java)
    }

    /**
     * An empty stream completes at once without items, so this card never reports a subtype.
     */
    override val subtypeObservable: Observable<String> = Observable.empty()
    /**
     * Lazy because requireContext() throws until the fragment is attached, and field initializers
     * run at construction.
     */
    override val toolbarText by lazy { requireContext().getString(R.string.calendar_design_beauty_salon_order_client) }

    /**
     * The formatter is created on first use and shared by every status emission.
     */
    private val unitFormatter by lazy { MoneyFormatter() }

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null binding getter throws
     * NullPointerException outside that window.
     */
    private var _binding: CalendarBeautySalonOrderFragmentBinding? = null
    /**
     * Inflated in initToolbarContent rather than onCreateView, so the toolbar accessors below
     * return null until then.
     */
    private var customViewBinding: CalendarBeautySalonOrderToolbarContentBinding? = null

    private val binding: CalendarBeautySalonOrderFragmentBinding
        get() = _binding!!

    /**
     * Built at construction, when Fragment.context is still null; "dd MMMM" yields a two-digit day
     * and the full month name, with no year.
     */
    internal val simpleDateFormatMonth = SimpleDateFormat("dd MMMM", LocaleUtils.getDefaultLocale(context))

    /**
     * Инициализирует данные и названия полей с информацией о заказе
     */
    private fun initDetailsViews() {
        // Показывает контейнер поля только при непустом значении
        fun initTextField(
            value: String?,
            textField: TextView,
            fieldContainer: View
        ) {
            // Null and "" are treated alike: either hides the whole container rather than showing
            // an empty row.
            if (!value.isNullOrEmpty()) {
                fieldContainer.visibility = View.VISIBLE
                textField.text = value
                return
            }
            fieldContainer.visibility = View.GONE
        }

        val name = binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerName
        val nameContainer = binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerNameContainer
        val phone = binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerPhone
        val phoneContainer = binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerPhoneContainer
        val phoneIcon = binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerPhoneIcon
        val comment = binding.calendarBeautySalonOrderDetails.beautySalonOrderComment

        // All four subscriptions share viewDisposer, so they live only as long as the current
        // view.
        viewDisposer.addAll (
            eventCardViewModel.customerName.subscribe { container ->
                val text: String
                // A missing name is replaced by a "not specified" text in the unaccented colour,
                // so the name row is never hidden.
                if (!container.value.isNullOrEmpty()) {
                    text = container.value!!
                    name.setTextColor(TextColor.DEFAULT.getValue(requireContext()))
                } else {
                    text = getString(R.string.calendar_design_beauty_salon_client_not_specified)
                    name.setTextColor(StyleColor.UNACCENTED.getTextColor(requireContext()))
                }
                initTextField(text, name, nameContainer)
            },

            eventCardViewModel.customerPhoneNumber.subscribe { container ->
                initTextField(container.value, phone, phoneContainer)
                // The listener is replaced on every emission and captures that emission's
                // container, so a tap dials the newest number and does nothing when it is null or
                // empty.
                phoneContainer.setOnClickListener {
                    container.value?.takeIf { !it.isNullOrEmpty() }?.let {
                        CommonUtils.callPhone(requireContext(), it)
                    }
                }
            },

            eventCardViewModel.canCallPhone.subscribe { canCallPhone ->
                phoneContainer.isEnabled = canCallPhone
                // When calling is off, the row both stops responding and loses its phone icon.
                phoneIcon.visibility = if (canCallPhone) View.VISIBLE else View.GONE
            },

            eventCardViewModel.description.subscribe { container ->
                initTextField(container.value, comment, comment)
            },
        )
    }

    /**
     * Инициализирует время начала и конца оказания услуг
     */
    @SuppressLint("DefaultLocale")
    private fun initDurationView() {
        val shortTimePicker = binding.calendarBeautySalonOrderDuration
        // Each emission is destructured into a start and end; the three branches below cover no
        // start, a single point in time, and a real range.
        viewDisposer += cardsModel.timeChangeObservable.subscribe { (start, end) ->
            when {
                // With no start, all three texts are blanked, the hint is shown and the duration
                // view stops taking clicks.
                start == null -> {
                    shortTimePicker.beautySalonOrderShortTimeStart.text = ""
                    shortTimePicker.beautySalonOrderShortTimeEnd.text = ""
                    shortTimePicker.beautySalonOrderShortPeriod.text = ""

                    shortTimePicker.beautySalonOrderShortTimeHint.visibility = View.VISIBLE
                    shortTimePicker.beautySalonOrderDurationView.isClickable = false
                }

                // Covers equal times and a missing end; only this branch writes the date text on
                // the month picker.
                start == end || end == null -> {
                    shortTimePicker.beautySalonOrderShortTimeStart.text = timeFormat.format(start.toDate())
                    shortTimePicker.beautySalonOrderShortTimeEnd.text = ""

                    shortTimePicker.beautySalonOrderShortPeriod.text =
                        requireContext().getString(R.string.calendar_design_time_selection_duration)

                    shortTimePicker.beautySalonOrderShortTimeHint.visibility = View.GONE
                    shortTimePicker.beautySalonOrderDurationView.isClickable = true

                    // Example: a start in the current year prints like "05 <month>, <Weekday>";
                    // any other year switches to simpleDateFormatYear.
                    val format =
                        if (LocalDate().year == start.year) simpleDateFormatMonth else simpleDateFormatYear

                    binding.beautySalonOrderFragmentMasterMonthPicker.eventDateStartToDateFinish.text =
                        StringBuilder().append(format.format(start.toDate())).append(", ")
                            .append(simpleDayFormat.format(start.toDate()).replaceFirstChar { it.uppercase() })
                }

                else -> {
                    // In this branch the month picker date text keeps whatever it held before.
                    shortTimePicker.beautySalonOrderShortTimeStart.text = timeFormat.format(start.toDate())
                    shortTimePicker.beautySalonOrderShortTimeEnd.text =
                        String.format(" - %s", timeFormat.format(end.toDate()))
                    // Period(start, end) spans the whole range; for example, 10:00 to 11:30 is a
                    // period of 1 hour 30 minutes, printed by periodFormat.
                    shortTimePicker.beautySalonOrderShortPeriod.text =
                        periodFormat.print(Period(start, end))

                    shortTimePicker.beautySalonOrderShortTimeHint.visibility = View.GONE
                    shortTimePicker.beautySalonOrderDurationView.isClickable = true
                }
            }
        }
    }

    /**
     * Инициализирует пикер месяца
     */
    private fun initMonthPicker() {
        // Properties and live data come from the view model; initDurationView also writes this
        // picker's date text directly.
        binding.beautySalonOrderFragmentMasterMonthPicker.apply {
            setBaseProperties(eventCardViewModel.getDatePickerBaseProperties(requireContext()))
            setLifeData(eventCardViewModel.monthPickerLifeData)
            setStringAutoSetter(false)
            setMonthExpandable(false)
        }
    }

    /**
     * Инициализирует ресайклер услуг и виджет-статус
     */
    private fun initServiceView() {
        // The adapter belongs to the view model, so after view recreation the new list is bound to
        // the same adapter and its items.
        binding.calendarBeautySalonOrderService.beautySalonOrderNomenclatureList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = eventCardViewModel.nomenclatureAdapter
        }

        val iconStatus = binding.calendarBeautySalonOrderService.beautySalonOrderIconStatus
        val totalPrice = binding.calendarBeautySalonOrderService.beautySalonOrderTotalPrice

        // The value pairs a status with an optional price. A null value hides only the icon and
        // leaves the status text and price as they were.
        viewDisposer += eventCardViewModel.orderStatus.subscribe {
            it.value?.let { (status, price) ->
                status.icon?.let { icon ->
                    val color = status.type.getIconColor(requireContext())
                    iconStatus.visibility = View.VISIBLE
                    // An unknown web name still leaves the icon visible and recoloured, with
                    // whatever glyph it had before.
                    SabyIcon.fromWebName(icon)?.let { sabyIcon -> iconStatus.setSabyIcon(sabyIcon) }
                    iconStatus.setTextColor(color)
                } ?: run { iconStatus.visibility = View.GONE }

                binding.calendarBeautySalonOrderService.beautySalonOrderTextStatus.text = status.text

                price?.let {
                    totalPrice.visibility = View.VISIBLE
                    // PAID and ARRIVED colour the amount with the success colour; every other
                    // status type uses the primary colour.
                    val currencyColor: Int = when (status.type) {
                        in arrayOf(
                            OrderStatusTypeDto.PAID,
                            OrderStatusTypeDto.ARRIVED
                        ) -> StyleColor.SUCCESS.getTextColor(requireContext())

                        else -> StyleColor.PRIMARY.getTextColor(requireContext())
                    }
                    // The amount is drawn at X4L size in that colour, and the remaining parts at
                    // XS size in the unaccented colour.
                    totalPrice.text = unitFormatter.formatMoneyWithColors(
                        it,
                        currencyColor,
                        FontSize.X4L.getScaleOnDimenPx(requireContext()),
                        StyleColor.UNACCENTED.getTextColor(requireContext()),
                        FontSize.XS.getScaleOnDimenPx(requireContext())
                    )
                } ?: run { totalPrice.visibility = View.GONE }
            } ?: run { iconStatus.visibility = View.GONE }
        }
    }

    /**
     * Fixed glyphs set once per view; the status icon is the only one that changes with data.
     */
    private fun initStaticIcons() {
        binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerIcon.setSabyIcon(SabyIcon.Icon.guy)
        binding.calendarBeautySalonOrderDetails.beautySalonOrderCustomerPhoneIcon.setSabyIcon(SabyIcon.Icon.phoneWork)
        binding.calendarBeautySalonOrderService.beautySalonOrderMasterIcon.setSabyIcon(SabyIcon.Icon.statusTable)
    }

    /**
     * These accessors go through customViewBinding, so they yield null before initToolbarContent
     * runs and after onDestroyView.
     */
    override val customToolbarContentRoot: View? get() = customViewBinding?.root
    override val customToolbarTitle: TextView? get() = customViewBinding?.beautySalonOrderFragmentMasterToolbarTitle
    override val calendarEventToolbarLayout: View?
        get() = customViewBinding?.beautySalonOrderFragmentMasterToolbarTitle
    /**
     * Each read builds a new offline profile with a freshly generated UUID and an empty third
     * field.
     */
    override val personDataObservable: Observable<PersonData>
        get() = Observable.just(
            PersonData(
                EmployeeProfileModel(PersonModel(UUID.randomUUID())),
                ActivityStatus.OFFLINE_HOME,
                ""
            )
        )
    override val description: EditText? get() = null
    /**
     * Read through _binding so it yields null, rather than throwing, once the view is destroyed.
     */
    override val toolbar: SbisTopNavigationView? get() = _binding?.beautySalonOrderFragmentMasterToolbar
    override val calendarPersonTitleView: CalendarEventSbisTitleView? get() = null

    override fun isNewDialogConfirmation(): Boolean = true

    override fun initToolbarContent() {
        super.initToolbarContent()

        toolbar?.apply {
            // The small title is left empty; the inflated left custom view carries the visible
            // title.
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))
            // Throws if the navigation view has no left container; inflation needs its context.
            val leftCustomViewContainer = leftCustomViewContainer!!
            val inflater = LayoutInflater.from(leftCustomViewContainer.context)

            // The toolbar is passed as parent only to resolve layout params; attachToParent is
            // false because assigning leftCustomView places the view.
            customViewBinding = CalendarBeautySalonOrderToolbarContentBinding.inflate(inflater, this, false)
            leftCustomView = customViewBinding!!.root
        }
        updateBackButton()
        // Collection is scoped to the view lifecycle, so it stops at onDestroyView together with
        // the bindings.
        viewLifecycleOwner.lifecycleScope.launch {
            personTitleViewVisible.collect {
                if (it) {
                    // A non-null empty listener makes the container clickable and lets it take
                    // taps; passing null only removes the listener.
                    toolbar?.leftCustomViewContainer?.setOnClickListener {}
                } else {
                    toolbar?.leftCustomViewContainer?.setOnClickListener(null)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        _binding = CalendarBeautySalonOrderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both bindings after super lets the destroyed view hierarchy be collected, while
        // the fragment itself may remain.
        _binding = null
        customViewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first with the owner UUID from the view model host; the init calls after it all
        // read binding, so they must stay after onCreateView.
        initToolbar(eventCardViewModel.host.ownerUUID)
        initMonthPicker()
        initDurationView()
        initStaticIcons()
        initDetailsViews()
        initServiceView()
    }

    override val onSaveCardClick: () -> Unit
        get() = {
        }

    override val onDeleteCardClick: () -> Unit
        get() = {
        }
}

/**
 * The public entry point returns a plain Fragment, so callers outside the module only need the
 * sale id and never see the internal class.
 */
fun createBeautySalonOrderFragment(saleId: Long): Fragment = BeautySalonOrderFragment.newInstance(saleId)
