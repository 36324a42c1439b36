/*
 * Opens pickers for the fields of a card and turns what the user picks into typed value-picked
 * events. A show method stores the id of the field being edited in a slot for its kind of picker.
 * It then opens a dialog in the attached fragment's child fragment manager, starts the faces
 * selection component, or launches the universal selection activity. Results come back through the
 * public on*Picked methods or through Rx subscriptions. Each result is paired with the stored id
 * by emitFieldValuePickedEvent and pushed into one shared flow, which the typed event flows filter
 * by class. attachTo must run before any show call, and release disposes the Rx subscriptions.
 */
package ru.gardetra.sbis.edo.additional_fields.mode.edit

import androidx.annotation.StringRes
import dagger.Reusable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.universal.data.BaseUniversalItemId
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalPreselectedData
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResult
import ru.gardetra.sbis.date_picker.DatePickerParams
import ru.gardetra.sbis.date_picker.MAX_DATE
import ru.gardetra.sbis.date_picker.MIN_DATE
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.PickerType
import ru.gardetra.sbis.date_picker.R
import ru.gardetra.sbis.date_picker.VisualParams
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.date_picker.getCurrentDay
import ru.gardetra.sbis.date_picker.getYear
import ru.gardetra.sbis.date_picker.toCalendar
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.additional_fields.decl.model.raw_data.FieldRawData
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.AppliedListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.BooleanValue
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.FaceListType
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.ListItem
import ru.gardetra.sbis.edo.additional_fields.decl.model.value.TimeValue
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.BooleanPickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.ListItemsPickerFragment
import ru.gardetra.sbis.edo.additional_fields.mode.edit.picker.TimePickerFragment
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListPickedEvent
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimePickedEvent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionConfig
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType
import ru.gardetra.sbis.edo.faces.selection.decl.event.EdoFacesSelectionEvent
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.reflect.KMutableProperty0

/**
 * Реализация основных функций редатирования полей карточки.
 *
 * @property datePeriodPickedEvent событие изменения значения поля - период дат.
 *
 * @see FieldsEditor
 */
@Reusable
internal class FieldsEditorImpl @Inject constructor(
    private val datePickerFeature: DatePickerFeature,
    private val facesSelectionComponentFactory: EdoFacesSelectionComponentFactory?,
    private val universalSelectionProvider: UniversalSelectionProvider?
) : FieldsEditor {

    /**
     * Set by attachTo and cleared by detach; every show method reads it through
     * safeRequireFragment and does nothing while it is null.
     */
    private var fragment: Fragment? = null

    /**
     * With replay 0, an event emitted while nothing collects is lost, and a late collector never
     * sees earlier picks. The single extra buffer slot lets tryEmit succeed without suspending
     * while one event waits for a collector. The Boolean returned by tryEmit is not checked.
     */
    private val mutableValuePickedEvent =
        MutableSharedFlow<Any>(replay = 0, extraBufferCapacity = 1)

    /**
     * Each getter access builds a new filtered view of the shared flow, so every collector
     * receives only events of its own class.
     */
    override val appliedListPickedEvent: Flow<AppliedListPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance()

    override val booleanPickedEvent: Flow<BooleanPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance()

    override val datePickedEvent: Flow<DatePickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance()

    /**
     * Unlike the getters around it, this view is built once at construction and the same Flow
     * instance is returned on every access.
     */
    override val datePeriodPickedEvent: Flow<DatePeriodPickedEvent> =
        mutableValuePickedEvent.filterIsInstance()

    override val faceListPickedEvent: Flow<FaceListPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance()

    override val selectableListPickedEvent: Flow<SelectableListPickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance()

    override val timePickedEvent: Flow<TimePickedEvent>
        get() = mutableValuePickedEvent.filterIsInstance()

    /**
     * Pending-field slots, one per picker kind. A show method sets its slot, and the matching
     * result reads it and resets it to null. Opening the same kind twice keeps only the latest id,
     * and the slots of different kinds do not affect each other.
     */
    private var currentEditAppliedListFieldId: UUID? = null

    private var currentEditBooleanFieldId: UUID? = null

    private var currentEditDateFieldId: UUID? = null

    private var currentEditDatePeriodFieldId: UUID? = null

    private var currentEditFaceListFieldId: UUID? = null

    private var currentEditSelectableListFieldId: UUID? = null

    private var currentEditTimeFieldId: UUID? = null

    /**
     * Stays null until attachTo creates it, and again after clearFacesSelectionComponent; while it
     * is null, showFaceListPicker returns without opening anything.
     */
    private var facesSelectionComponent: EdoFacesSelectionComponent? = null
    private var facesSelectionDisposable: Disposable? = null

    /**
     * Subscribed once from init, for the whole life of this instance, and disposed only by
     * release.
     */
    private var universalSelectionProviderDisposable: Disposable? = null

    /**
     * The applied-list result subscription is opened at construction, before any fragment is
     * attached, so it is ready when the selection activity returns.
     */
    init {
        subscribeToUniversalSelectionProvider()
    }

    /**
     * Эмитит событие выбора значения для поля, id которого хранится в [filedIdProperty], и сбрасывает это свойство.
     * [filedIdProperty] - свойство с ссылкой на id поля.
     * [factory] - функция, обрабатывающая полученный [UUID]
     */
    private fun emitFieldValuePickedEvent(
        filedIdProperty: KMutableProperty0<UUID?>,
        factory: (valueId: UUID) -> Any
    ) {
        // The id is read through the property reference, so one helper serves all seven slots.
        val fieldId = filedIdProperty.get()
        if (fieldId != null) {
            // The event is emitted before the slot is cleared; a second result of the same kind
            // then finds null and takes the safeThrow branch instead of emitting.
            mutableValuePickedEvent.tryEmit(factory(fieldId))
            filedIdProperty.set(null)
        } else {
            // With no pending field, the result is reported through safeThrow and dropped without
            // an event.
            safeThrow(IllegalStateException("${filedIdProperty.name} was null"))
        }
    }

    /**
     * Подписка на результат выбора прикладного списка
     */
    private fun subscribeToUniversalSelectionProvider() {
        // Without a provider, applied-list results are never observed, and showAppliedListPicker
        // refuses to open.
        if (universalSelectionProvider == null) {
            safeThrow(IllegalStateException("UniversalSelectionProvider is null"))
            return
        }
        val universalSelectionResultManager = universalSelectionProvider.universalSelectionResultManager
        // Only results with APPLIED_LIST_PICKER_KEY reach this subscriber. It subscribes on the IO
        // scheduler and delivers on the main thread, so the pending-id slots are touched on the
        // main thread.
        universalSelectionProviderDisposable = universalSelectionResultManager
            .getSelectionResultObservable(APPLIED_LIST_PICKER_KEY)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result: UniversalSelectionResult ->
                if (result.isSuccess()) {
                    // Only a successful result is turned into an event. After a failed or
                    // cancelled one, currentEditAppliedListFieldId keeps its value until the next
                    // success or the next showAppliedListPicker call.
                    emitFieldValuePickedEvent(::currentEditAppliedListFieldId, UniversalSelectionToPickedEvent(result))
                }
                // The result manager is cleared after every result, whether or not it was
                // successful.
                universalSelectionResultManager.clear()
            }
    }

    /**
     * Disposes both subscriptions but keeps the fragment and the faces component references;
     * neither subscription is renewed here.
     */
    override fun release() {
        facesSelectionDisposable?.dispose()
        universalSelectionProviderDisposable?.dispose()
    }

    /**
     * Can be called again with a new fragment. The faces component is created only on the first
     * attach, or on the first attach after clearFacesSelectionComponent, and it stays bound to the
     * fragment it was created with.
     */
    fun attachTo(fragment: Fragment) {
        this.fragment = fragment
        if (facesSelectionComponent == null) {
            initFacesSelectionComponent(fragment)
        }
    }

    /**
     * Инициализация модуля работы с Сотрудниками/Контрагентами.
     */
    private fun initFacesSelectionComponent(fragment: Fragment) {
        val factory = facesSelectionComponentFactory
        if (factory == null) {
            safeThrow(IllegalStateException("EdoFacesSelectionComponentFactory is null"))
            return
        }
        // If the factory returns null, the component stays null, so the next attachTo tries again.
        val component = factory.createFacesSelectionComponent(fragment)
        if (component == null) {
            safeThrow(IllegalStateException("EdoFacesSelectionComponentFactory is null"))
            return
        }
        // Only Success events produce a face-list event; every other event kind is ignored, and
        // the pending id stays set after it.
        facesSelectionDisposable = component.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event is EdoFacesSelectionEvent.Success) {
                    emitFieldValuePickedEvent(
                        ::currentEditFaceListFieldId,
                        FaceListPickedEventFactory(event)
                    )
                }
            }
        // The component is stored only after its events are subscribed, so a stored component
        // always has a live subscription until it is disposed.
        facesSelectionComponent = component
    }

    /**
     * Only the fragment reference is dropped. The subscriptions and the faces component survive,
     * and show calls made before the next attachTo report an error and return.
     */
    fun detach() {
        fragment = null
    }

    /**
     * Отписаться от компонента выбора лиц и забыть его: он живёт во фрагменте, который уничтожается.
     * Следующий [attachTo] создаст компонент заново.
     */
    fun clearFacesSelectionComponent() {
        facesSelectionDisposable?.dispose()
        facesSelectionDisposable = null
        facesSelectionComponent = null
    }

    /**
     * Result entry points for the picker dialogs: each one pairs its value with the slot of its
     * kind. For example, onDatePicked(d) after showDatePicker(id, …) emits DatePickedEvent(id, d).
     */
    fun onBooleanPicked(booleanValue: BooleanValue) {
        emitFieldValuePickedEvent(
            filedIdProperty = ::currentEditBooleanFieldId,
            factory = { fieldId -> BooleanPickedEvent(fieldId, booleanValue) }
        )
    }

    /**
     * Uses the same slot as showDatePeriodPicker, so a call here with no pending period field is
     * only reported.
     */
    fun onDatePeriodPicked(calendarFrom: Calendar, calendarTo: Calendar) {
        emitFieldValuePickedEvent(
            filedIdProperty = ::currentEditDatePeriodFieldId,
            factory = DatePeriodPickedEventFactory(calendarFrom, calendarTo)
        )
    }

    fun onDatePicked(date: Date) {
        emitFieldValuePickedEvent(
            filedIdProperty = ::currentEditDateFieldId,
            factory = { fieldId -> DatePickedEvent(fieldId, date) }
        )
    }

    fun onSelectableListItemsPicked(list: List<ListItem>) {
        emitFieldValuePickedEvent(
            filedIdProperty = ::currentEditSelectableListFieldId,
            factory = SelectableListPickedEventFactory(list)
        )
    }

    /**
     * A null timeValue is still emitted as an event, which carries the null on to the collectors.
     */
    fun onTimePicked(timeValue: TimeValue?) {
        emitFieldValuePickedEvent(
            filedIdProperty = ::currentEditTimeFieldId,
            factory = { fieldId -> TimePickedEvent(fieldId, timeValue) }
        )
    }

    /**
     * The stored id is paired with the result in the subscription opened from init, not in this
     * method.
     */
    override fun showAppliedListPicker(
        fieldRawData: FieldRawData,
        valueId: UUID,
        selected: List<AppliedListItem>,
        isMultiple: Boolean,
    ) {
        if (universalSelectionProvider == null) {
            safeThrow(IllegalStateException("UniversalSelectionProvider is null"))
            return
        }
        // If no fragment is attached, the method returns before the preselection or the pending id
        // is touched.
        val fragment = safeRequireFragment() ?: return
        universalSelectionProvider.universalSelectionResultManager
            .preselect(
                UniversalPreselectedData(
                    selected.map {
                        // Each cloudId is narrowed with toInt() to build the integer item id that
                        // the universal selection takes.
                        BaseUniversalItemId(id = it.cloudId.toInt())
                    }
                )
            )
        // The slot is set before the activity starts, so it is in place when the result arrives
        // through the subscription.
        currentEditAppliedListFieldId = valueId
        // requestKey matches the key that the init subscription filters on, which is the only
        // thing that routes this result back here.
        val config = UniversalSelectionConfig(
            useCase = UniversalSelectionUseCase.SelectAppliedAddFieldsUseCase(
                typeName = fieldRawData.typeName,
                kindName = fieldRawData.kindName,
                isMultiple = isMultiple,
            ),
            requestKey = APPLIED_LIST_PICKER_KEY
        )
        val context = fragment.requireContext()
        val intent = universalSelectionProvider.getUniversalSelectionIntent(context, config)
        context.startActivity(intent)
    }

    /**
     * The slot is updated even if a dialog with this tag is already showing, so that dialog's
     * answer goes to the most recently requested field.
     */
    override fun showBooleanPicker(valueId: UUID, title: String, value: BooleanValue) {
        val fragment = safeRequireFragment() ?: return
        currentEditBooleanFieldId = valueId
        if (fragment.childFragmentManager
                .findFragmentByTag(BOOLEAN_PICKER_FRAGMENT_TAG) == null
        ) {
            // On tablets the field id string is passed as the anchor tag; on phones the anchor is
            // null.
            val pickerKey = if (fragment.isTablet()) valueId.toString() else null
            BooleanPickerFragment.newInstance(
                title = title,
                selectedValue = value,
                anchorTag = pickerKey
            )
                .show(fragment.childFragmentManager, BOOLEAN_PICKER_FRAGMENT_TAG)
        }
    }

    /**
     * A null period becomes a Period with both ends null, which makes the date picker start from
     * the current day.
     */
    override fun showDatePeriodPicker(valueId: UUID, period: DatePeriod?) {
        val fragment = safeRequireFragment() ?: return
        currentEditDatePeriodFieldId = valueId
        showDatePicker(
            fragment = fragment,
            pickerKey = DATE_PERIOD_PICKER_KEY,
            titleId = R.string.date_picker_title,
            period = Period(
                dateFrom = period?.calendarFrom,
                dateTo = period?.calendarTo
            ),
            isSingleDate = false
        )
    }

    /**
     * Single-date picks and period picks share one dialog tag. While either dialog is showing, no
     * new dialog opens, yet the slot of this kind is already set.
     */
    override fun showDatePicker(valueId: UUID, date: Date?) {
        val fragment = safeRequireFragment() ?: return
        currentEditDateFieldId = valueId
        // Example: 15 March 1970 opens as 15 March of the current year, with day and month kept. A
        // null date gives no initial date, so the picker starts at the current day.
        val initDate = date?.toCalendar()?.apply {
            // Для даты из 1970 года подставляется текущий год
            if (getYear() == 1970) {
                set(Calendar.YEAR, Calendar.getInstance().getYear())
            }
        }
        showDatePicker(
            fragment = fragment,
            pickerKey = DATE_PICKER_KEY,
            titleId = R.string.date_picker_date_picker_title,
            period = Period(dateFrom = initDate, dateTo = null),
            isSingleDate = true
        )
    }

    override fun showFaceListPicker(
        valueId: UUID,
        selected: List<DocFace>,
        type: FaceListType,
        isMultiple: Boolean,
    ) {
        val fragment = safeRequireFragment() ?: return
        // A missing component ends the call silently, without a safeThrow report, and the slot is
        // left unchanged.
        val component = facesSelectionComponent ?: return
        currentEditFaceListFieldId = valueId
        // Person opens document executor selection and Contractor opens contractor selection;
        // isSingleSelection is the inverse of isMultiple.
        val selectionType = when (type) {
            FaceListType.Person -> EdoFacesSelectionType.DocumentExecutors()
            FaceListType.Contractor -> EdoFacesSelectionType.Contractors()
        }
        component.start(
            fragmentManager = fragment.childFragmentManager,
            config = EdoFacesSelectionConfig(
                type = selectionType,
                isSingleSelection = !isMultiple,
                selectedFaces = selected
            )
        )
    }

    override fun showSelectableListPicker(
        valueId: UUID,
        title: String,
        list: List<ListItem>,
        isMultiple: Boolean,
        isNullable: Boolean,
    ) {
        val fragment = safeRequireFragment() ?: return
        currentEditSelectableListFieldId = valueId
        // Only one list picker is shown at a time. The slot is updated even when a picker is
        // already showing.
        if (fragment.childFragmentManager
                .findFragmentByTag(SELECTABLE_LIST_PICKER_FRAGMENT_TAG) == null
        ) {
            // The items flagged isSelected are passed as the current selection and the whole list
            // as the choices, each copied into an ArrayList. Search is turned off.
            ListItemsPickerFragment.newInstance(
                title = title,
                selectedValue = list.filter { it.isSelected }.toCollection(ArrayList()),
                availableValue = list.toCollection(ArrayList()),
                isSingleChoice = !isMultiple,
                withSearch = false,
                anchor = if (fragment.isTablet()) valueId.toString() else null
            )
                .show(fragment.childFragmentManager, SELECTABLE_LIST_PICKER_FRAGMENT_TAG)
        }
    }

    override fun showTimePicker(valueId: UUID, value: TimeValue?) {
        val fragment = safeRequireFragment() ?: return
        currentEditTimeFieldId = valueId
        // As with the other dialog pickers, the slot is set before the check for an already shown
        // dialog.
        if (fragment.childFragmentManager.findFragmentByTag(TIME_PICKER_FRAGMENT_TAG) == null) {
            TimePickerFragment.newInstance(
                value?.let {
                    // A TimeValue of, for example, 9 hours and 5 minutes becomes Time(9, 5). A
                    // null value opens the picker with no initial time, with OK and reset buttons
                    // labelled from common strings.
                    TimePickerFragment.Time(
                        hours = it.hours.toInt(),
                        minutes = it.minutes.toInt(),
                    )
                },
                fragment.getString(ru.gardetra.sbis.common.R.string.dialog_button_ok),
                fragment.getString(ru.gardetra.sbis.common.R.string.common_reset_button_label)
            ).show(fragment.childFragmentManager, TIME_PICKER_FRAGMENT_TAG)
        }
    }

    /**
     * Возвращает текущий фрагмент или сообщает об ошибке, если он не установлен.
     */
    private fun safeRequireFragment(): Fragment? {
        // The field is copied into a local val so that the null check smart-casts, and callers
        // return on null after the report.
        val fragment = fragment
        if (fragment == null) {
            safeThrow(IllegalStateException("Fragment was null"))
        }
        return fragment
    }

    /**
     * Отображает экран выбора даты/периода.
     * [fragment] - текущий используемый фрагмент.
     * [pickerKey] - ключ, уникально идентифицирующий вышестоящий фрагмент, из которого инициирован вызов экрана выбора даты.
     * [titleId] - идентификатор строки заголовка экрана.
     * [period] — период с выбранными значениями или начальное значение в случае [isSingleDate]
     * [isSingleDate] — признак выбора одной даты.
     */
    private fun showDatePicker(
        fragment: Fragment,
        pickerKey: String,
        @StringRes titleId: Int,
        period: Period,
        isSingleDate: Boolean,
    ) {
        // Dialogs are added to the child fragment manager of the given fragment, so they belong to
        // that fragment.
        with(fragment.childFragmentManager) {
            if (findFragmentByTag(DATE_PICKER_FRAGMENT_TAG) == null) {
                // Bounds come from MIN_DATE and MAX_DATE. The initial date falls back to the
                // current day when dateFrom is null. resultReceiverId carries DATE_PICKER_KEY or
                // DATE_PERIOD_PICKER_KEY, which tells a single-date result apart from a period
                // result.
                datePickerFeature
                    .createDatePickerDialogFragment(
                        DatePickerParams(
                            pickerType = if (isSingleDate) PickerType.DATE_ONCE else PickerType.PERIOD,
                            minDate = MIN_DATE,
                            maxDate = MAX_DATE,
                            selectedPeriod = period,
                            initPeriodDate = period.dateFrom ?: getCurrentDay(),
                            resultReceiverId = pickerKey,
                            visualParams = VisualParams(title = titleId)
                        )
                    )
                    .show(this, DATE_PICKER_FRAGMENT_TAG)
            }
        }
    }

    /**
     * The two date keys are public while the other keys and tags are private.
     */
    companion object {
        /**
         * Тэг для фрагмента выбора даты.
         */
        private const val DATE_PICKER_FRAGMENT_TAG = "date_picker_fragment_tag"

        /**
         * Ключ для выбора периода дат.
         */
        const val DATE_PERIOD_PICKER_KEY = "date_period_picker_key"

        /**
         * Ключ для выбора даты.
         */
        const val DATE_PICKER_KEY = "date_picker_key"

        /**
         * Fragment tag that keeps only one time picker dialog open at a time.
         */
        private const val TIME_PICKER_FRAGMENT_TAG = "time_picker_fragment_tag"

        /**
         * Тэг для фрагмента выбора булевого значения.
         */
        private const val BOOLEAN_PICKER_FRAGMENT_TAG = "boolean_picker_fragment_tag"

        /**
         * Тэг для фрагмента выбора списка.
         */
        private const val SELECTABLE_LIST_PICKER_FRAGMENT_TAG = "selectable_list_picker_fragment_tag"

        /**
         * Ключ результата выбора прикладного списка.
         */
        private const val APPLIED_LIST_PICKER_KEY = "applied_list_picker_key"
    }

}
