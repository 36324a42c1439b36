/*
 * Runs the business-trip destination screen by tying one MVI store to whichever fragment view
 * currently exists. The init block watches each new view lifecycle: on its ON_CREATE it builds the
 * view, registers the date-result listener, sets up the address chooser and binds states, view
 * events and labels. States go through toModel into the view, view events go through toIntent into
 * the store, and labels go to consume, which drives the router. The address-chooser component is
 * rebuilt for each view through a resettable lazy holder and feeds chosen addresses back to the
 * store as intents.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import ru.gardetra.sbis.address_chooser.api.AddressChooserMapComponent
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.address_chooser.impl.component.addressChooserDataSource
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripDestinationFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStoreFactory
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.select_map_address.BusinessTripAddressMapDialogContract
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Компонент экрана выбора пункта назначения командировки.
 *
 * @param viewFactory конструктор вью экрана выбора пункта назначения командировки.
 * @param fragment фрагмент, в котором отображается вью.
 * @param storeFactory фабрика для создания хранилища.
 * @param router объект для выполнения навигации на целевые экраны.
 *
 */
internal class BusinessTripDestinationController @AssistedInject constructor(
    @Assisted private val fragment: BusinessTripDestinationFragment,
    viewFactory: (View) -> BusinessTripDestinationView,
    private val storeFactory: BusinessTripDestinationStoreFactory,
    private val router: BusinessTripDestinationRouter

) {

    /**
     * Obtained through the fragment's provideStore, keyed by the store class; the lambda receives
     * a variant and hands it to storeFactory.create. The store is internal, so code outside this
     * class can also send it intents or read it.
     */
    internal val store: BusinessTripDestinationStore =
        fragment.provideStore(BusinessTripDestinationStore::class) { variant ->
            storeFactory.create(variant)
        }

    /**
     * API фичи поля выбора адреса.
     */
    private val addressChooserComponentFeature by lazy {
        // The provider is nullable, so this may be null; then every addressChooserComponent call
        // below becomes a no-op through the safe calls.
        CalendarEventCardsPlugin.addressChooserComponentFeatureProvider?.get()
    }

    /**
     * API компонента выбора адреса.
     */
    private val addressChooserComponent
        get() = addressChooserComponentHolder.value

    /**
     * A var because createAddressField swaps in a fresh, unevaluated holder for every new view.
     * Reading addressChooserComponent then creates the component against the current view
     * lifecycle.
     */
    private var addressChooserComponentHolder = newAddressChooserComponentHolder()

    /**
     * Returns an unevaluated Lazy. It yields null when the feature is unavailable.
     */
    private fun newAddressChooserComponentHolder() = lazy {
        // Created on first access, which reads viewLifecycleOwner, so that access must happen
        // while a view exists. A new holder is set for each view in createAddressField during ON_CREATE.
        addressChooserComponentFeature?.createComponent(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner
        )
    }

    /**
     * The observer is added per view lifecycle rather than once, so the screen rebuilds its view,
     * listeners and bindings after each view recreation while the store and router persist.
     */
    init {
        // The navigator wraps the fragment and is attached once here. It stays the same across
        // view recreations.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        with(fragment) {
            // The LiveData emits null when a view is destroyed; the safe calls skip those
            // emissions.
            viewLifecycleOwnerLiveData.observeForever {
                it?.lifecycle?.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        when (event) {
                            Lifecycle.Event.ON_CREATE -> {
                                // requireView is valid here because ON_CREATE of the view
                                // lifecycle arrives only after the fragment's view exists.
                                val view: BusinessTripDestinationView = viewFactory(requireView())
                                setupFragmentResultListener()
                                // Must run before bind, because the first state mapped in toModel
                                // calls addressChooserComponent and should reach the component
                                // created for this view.
                                createAddressField(view)
                                // BinderLifecycleMode.CREATE_DESTROY ties the bindings to this
                                // view lifecycle, so they stop when the view is destroyed and a
                                // new binder is made for the next view.
                                bind {
                                    // requireContext is read on every emission, so strings are
                                    // resolved against the current context.
                                    store.states.map { toModel(it, requireContext()) } bindTo view
                                    view.events.map { toIntent(it) } bindTo store
                                    // Labels carry one-off side effects; see consume.
                                    store.labels bindTo { label -> consume(label) }
                                }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                            }
                            Lifecycle.Event.ON_DESTROY -> {
                                // Unregisters from a destroyed view's lifecycle so this observer
                                // is not retained with it.
                                source.lifecycle.removeObserver(this)
                            }
                            else -> {
                                // игнорируем остальные ивенты
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Обрабатывает сайд-эффект лейблы.
     * Навигация.
     */
    private fun consume(label: BusinessTripDestinationStore.Label) {
        // The when covers each label type and has no else branch, so adding a label type requires
        // a branch here.
        when (label) {
            is BusinessTripDestinationStore.Label.NavigateContactsSelectionScreen -> {
                router.navigateContactsSelectionScreen(label.contractorUUID, label.selectedContactsPks)
            }
            BusinessTripDestinationStore.Label.NavigateClientsListScreen -> {
                router.navigateClientsListScreen()
            }
            is BusinessTripDestinationStore.Label.ShowArrivalDatePicker -> {
                // Both date labels use the same router call. Only their resultKey values tell the
                // results apart in setupFragmentResultListener.
                router.showDatePicker(
                    anchorDate = label.anchorDate,
                    selectDate = label.currentDate,
                    resultKey = label.resultKey
                )
            }
            is BusinessTripDestinationStore.Label.ShowDepartureDatePicker -> {
                router.showDatePicker(
                    anchorDate = label.anchorDate,
                    selectDate = label.currentDate,
                    resultKey = label.resultKey
                )
            }
        }
    }

    /**
     * Создаёт поле выбора адреса.
     *
     * Подключает компонент выбора адреса к вью и задаёт обработку выбора точки на карте.
     *
     * @param view Вью экрана.
     */
    private fun createAddressField(view: BusinessTripDestinationView) {
        // Read before the holder is replaced, so the component binds to the chooser view of the
        // view just created.
        val addressChooserView: AddressChooserView = view.addressChooserView
        // Replacing the holder before the first access below makes the component get created with
        // the current viewLifecycleOwner. The previous view's component is no longer referenced.
        addressChooserComponentHolder = newAddressChooserComponentHolder()
        // в этом фрагменте заполнение адреса по текущей геолокации не нужно
        addressChooserComponent?.fillAddressFromCurrentLocation = false
        addressChooserComponent?.bind(addressChooserView)
        addressChooserComponent?.setCustomDataSource(addressChooserDataSource)
        // Supplies the chooser with map navigation and result handling. The object captures this
        // controller and reads the store on each result.
        addressChooserComponent?.setMapComponent(
            object : AddressChooserMapComponent {

                /**
                 * Родительский менеджер фрагментов экрана.
                 */
                override val fragmentManager: FragmentManager = fragment.parentFragmentManager

                // The parameter shadows the controller's fragment field. Here it is the map screen
                // to show, and it is passed on as mapFragment.
                override fun launchMap(fragment: Fragment, tag: String) {
                    showAddressMapScreen(fragment, tag)
                }

                // Only a ChooserAddress result changes state. Any other result type is ignored.
                override fun onMapResult(result: AddressChooserMapComponent.Result) {
                    if (result is AddressChooserMapComponent.Result.ChooserAddress) {
                        store.accept(BusinessTripDestinationStore.Intent.ChangeAddress(result.addressModel))
                    }
                }
            }
        )
    }

    /**
     * Установить обработку результата выбора даты.
     */
    private fun setupFragmentResultListener() {
        // One listener on the child fragment manager serves both pickers and is scoped to the view
        // lifecycle, so it goes away with the view. A new one is registered on each ON_CREATE.
        fragment.childFragmentManager.setFragmentResultListener(
            "sbisPeriodPickerRequestKey",
            fragment.viewLifecycleOwner
        ) { _, bundle ->
            val arrivalDateResult: SbisPeriodPickerRange? =
                bundle.getParcelableUniversally("arrivalDatePickerResultKey", SbisPeriodPickerRange::class.java)

            // Each key is looked up separately. A bundle holding only the departure key yields
            // null here and sends just ChangeDepartureDate.
            arrivalDateResult?.let { periodPickerRange ->
                if (periodPickerRange.start != null) {
                    store.accept(
                        BusinessTripDestinationStore.Intent.ChangeArrivalDate(
                            arrivalDateResult.start.let {
                                // Converts the picker's start value into a Joda LocalDate from its
                                // calendar fields. A range without a start sends no intent.
                                LocalDate.fromCalendarFields(it)
                            }
                        )
                    )
                }
            }
            // Read from the same bundle independently of the arrival value, so a bundle carrying
            // both keys sends both intents, arrival first.
            val departureDateResult: SbisPeriodPickerRange? =
                bundle.getParcelableUniversally("departureDatePickerResultKey", SbisPeriodPickerRange::class.java)
            departureDateResult?.let { periodPickerRange ->
                if (periodPickerRange.start != null) {
                    store.accept(
                        BusinessTripDestinationStore.Intent.ChangeDepartureDate(
                            departureDateResult.start.let {
                                LocalDate.fromCalendarFields(it)
                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Отображает экран для выбора адреса на карте.
     *
     * @param mapFragment Фрагмент, в котором будет отображен экран выбора точки на карте.
     * @param tag Тэг, специфичный для поля выбора адреса, с которого вызывается экран выбора точки на карте.
     */
    private fun showAddressMapScreen(mapFragment: Fragment, tag: String) {
        // Navigation happens before the listener is registered. Both steps run synchronously in
        // this call.
        router.navigateAddressMapScreen(mapFragment, tag)
        BusinessTripAddressMapDialogContract.apply {
            // Removes any listener left from an earlier launch before adding a new one. Repeated
            // launches therefore keep one listener instead of piling them up.
            removeResultListener(fragment.childFragmentManager)
            // Scoped to the view lifecycle owner, so the listener is dropped when the view is
            // destroyed.
            listenResult(fragment.childFragmentManager, fragment.viewLifecycleOwner) { result ->
                if (result is AddressChooserMapComponent.Result.ChooserAddress) {
                    store.accept(BusinessTripDestinationStore.Intent.ChangeAddress(result.addressModel))
                }
            }
        }
    }

    /**
     * Преобразует [BusinessTripDestinationView.Event] в [BusinessTripDestinationStore.Intent].
     */
    private fun toIntent(event: BusinessTripDestinationView.Event): BusinessTripDestinationStore.Intent =
        when (event) {
            // Mostly a one-to-one mapping from view events to store intents with no side effects.
            // The exception is OnClickClient.
            BusinessTripDestinationView.Event.AcceptButtonClicked -> {
                BusinessTripDestinationStore.Intent.AcceptChanges
            }
            is BusinessTripDestinationView.Event.AddressChanged -> {
                BusinessTripDestinationStore.Intent.ChangeAddress(event.addressModel)
            }
            BusinessTripDestinationView.Event.DepartureDateClicked -> {
                BusinessTripDestinationStore.Intent.ShowDepartureDatePicker
            }
            BusinessTripDestinationView.Event.ArrivalDateClicked -> {
                BusinessTripDestinationStore.Intent.ShowArrivalDatePicker
            }
            BusinessTripDestinationView.Event.ContactsLabelClicked -> {
                BusinessTripDestinationStore.Intent.NavigateContactsSelectionScreen
            }
            is BusinessTripDestinationView.Event.ContactsSelected -> {
                BusinessTripDestinationStore.Intent.ChangeContacts(event.contacts)
            }
            BusinessTripDestinationView.Event.ContractorSelectIconClicked -> {
                BusinessTripDestinationStore.Intent.NavigateClientsListScreen
            }
            is BusinessTripDestinationView.Event.OnClickClient -> {
                // Before the intent is returned, the chooser is asked to resolve the client's
                // actual address, or its legal address when the actual one is null. This keeps the
                // address field in step with the chosen client.
                addressChooserComponent?.fetchAddress(
                    event.client.actualAddress ?: event.client.legalAddress ?: ""
                )
                // The store receives the full client object. Its effect on the entity happens
                // inside the store.
                BusinessTripDestinationStore.Intent.ChangeClientFromList(event.client)
            }
            is BusinessTripDestinationView.Event.CounterpartyFreeFormChanged -> {
                BusinessTripDestinationStore.Intent.ChangeCounterpartyFreeFormValue(event.counterpartyFreeForm)
            }
        }

    /**
     * Преобразует [BusinessTripDestinationStore.State] в [BusinessTripDestinationView.Model].
     */
    private fun toModel(state: BusinessTripDestinationStore.State, context: Context) =
        BusinessTripDestinationView.Model(

            acceptButtonVisible = with(state.entity) {
                // Runs on every state emission, pushing the entity's address into the chooser
                // component. The field therefore follows store state, including changes made
                // through intents.
                addressChooserComponent?.fetchAddress(address)
                // Accepting needs a non-empty address.
                address.isNotEmpty()
            },
            headerTitle = context.getString(if (state.entity.beginPoint) {
                // The begin-point entry gets its own header. Any other destination uses the
                // address header.
                R.string.calendar_design_business_trip_begin_point
            } else {
                R.string.calendar_design_business_trip_menu_address
            }),
            contactsString = run {
                val contacts = state.entity.contacts
                val assignees = state.entity.assignees
                // Builds the shortened text from both contacts and assignees.
                val contactTitle = BtDestinationDtoUi.contactsAsShortenedString(contacts, assignees, context)
                // A blank result, such as when there are no contacts or assignees, falls back to
                // the placeholder label.
                if (contactTitle.isBlank()) {
                    context.getString(R.string.calendar_design_business_trip_contactor_contacts)
                } else {
                    contactTitle
                }
            },
            contactsVisible = with(state.entity) {
                // Contacts need both the counterparty UUID and ID, and are never shown for
                // the begin point.
                counterpartyUuid != null && counterpartyId != null && beginPoint != true
            },
            contractorName = if (state.entity.counterpartyId != null) {
                // A counterparty ID means one was picked from the list, so its stored name is
                // shown. Otherwise the free-form text typed by the user is shown.
                state.entity.counterpartyName
            } else {
                state.entity.counterpartyFreeForm
            },
            arrivalDateString = run {
                // Two-digit day, month and year separated by dots. A missing date gives an empty
                // string.
                val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yy")
                // Joda formatters are immutable. A new one is built here on each emission.
                state.entity.arrivalDate?.let { formatter.print(it) } ?: ""
            },
            departureDateString = run {
                // Same pattern and empty fallback as the arrival date, applied to departureDate.
                val formatter: DateTimeFormatter = DateTimeFormat.forPattern("dd.MM.yy")
                state.entity.departureDate?.let { formatter.print(it) } ?: ""
            },
            isVisibleDatesContainer = state.entity.beginPoint == false && state.isSelectedPeriod

        )

}
