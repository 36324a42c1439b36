/*
 * Turns additional-field models into list items, publishes them as a content state with all and
 * visible items, switches those items between view and edit modes, re-runs conditions checks when
 * a field value is fixed, and validates models when asked. Data goes from setModels through an
 * optional conditions check to applyModels, which maps the selected group's models to items, and
 * then to updateItems, which sets each field's editability, filters visible items and publishes a
 * new ContentState.Items. The current mode, the current models and the two jobs are shared state,
 * and the work runs in coroutines on mainScope. setModels must come first; until then getModels
 * succeeds with null models. release cancels all running work.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import androidx.recyclerview.widget.RecyclerView
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.additional_fields.R
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.logAddFields
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.logDesc
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModelsGroup
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsExternalValidator
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AutoValidationFail
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldValuePickedEvent
import ru.gardetra.sbis.edo.additional_fields.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.router.AdditionalFieldsUIHost
import ru.gardetra.sbis.edo.additional_fields.save_state.AdditionalFieldsSavedState
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.AppliedListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.BooleanFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.CollapseVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.CompoundFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.DateFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.DatePeriodFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.FaceListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.FieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.GroupVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.RichTextFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.SelectableListFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.SimpleFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldEditor
import ru.gardetra.sbis.edo.additional_fields.vm.item.TimeFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.item.safeCastToFieldVM
import ru.gardetra.sbis.edo.additional_fields.vm.mapper.AdditionalFieldsItemsMapper
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import timber.log.Timber

/**
 * Обработчик режимов дополнительных полей.
 *
 * @property config конфиг компонента (прокидывается в конструктор).
 * @property uiHost интерфейс для взаимодействия с UI клиента.
 * @property additionalFieldsExternalValidator объект колбеков для внешней валидации данных в дополнительных полях.
 *                                             Может быть null (валидация не используется).
 * @property itemsMapper конвертер моделей дополнительных полей в [Item].
 */
internal class ModeHandler @AssistedInject constructor(
    private val uiHost: AdditionalFieldsUIHost,
    private val additionalFieldsExternalValidator: AdditionalFieldsExternalValidator?,
    private val itemsMapper: AdditionalFieldsItemsMapper,
    private val fieldsEditor: FieldsEditor,
    @Assisted var config: AdditionalFieldsComponentConfig,
) : FieldValueChangedListener {

    /**
     * SupervisorJob keeps one failing child from cancelling the other collectors. Main.immediate
     * runs a launch at once when the caller is already on the main thread. This property must stay
     * above the init block, because init launches on it.
     */
    internal val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val disposable = CompositeDisposable()

    /**
     * Starts in View mode with default settings and changes only in setMode. getVisibleItems,
     * isVisibleField, hasNestedVisibleFields and updateItems all read it.
     */
    private var currentMode: AdditionalFieldsComponentMode = AdditionalFieldsComponentMode.View()
    /**
     * Null until setModels. After that it holds either the models given there or the last result
     * of the conditions checker. fixModels builds on it but does not write back to it.
     */
    private var currentModels: AdditionalItemsModels? = null
    private var updateItemsJob: Job? = null
    private var checkConditionsJob: Job? = null

    /**
     * Read from config on every access, so assigning a new config changes the service used by the
     * next call.
     */
    private val service: AdditionalFieldsService get() = config.service

    /**
     * Stays Empty until the first updateItems run publishes items.
     */
    private val _contentStateFlow = MutableStateFlow<ContentState>(ContentState.Empty)
    /**
     * With no replay, an emit that happens while nobody collects is lost. The extra buffer lets up
     * to 10 values wait for slow collectors without suspending the emitter.
     */
    private val _fieldValueChangedEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 10)
    internal val _autoValidationFails = MutableSharedFlow<AutoValidationFail>(extraBufferCapacity = 10)

    /**
     * Both subscriptions start at construction and run until release cancels mainScope's children.
     */
    init {
        listenPassageFailedEvents()
        listenFieldValuePickedEvents()
    }

    /**
     * Comes from the last published state, so it lags behind an updateItems job that has not yet
     * finished.
     */
    val allItems: List<BindingItem<*>>
        get() = contentStateFlow.value.let { state ->
            when (state) {
                ContentState.Empty -> emptyList()
                is ContentState.Items -> state.allItems
            }
        }
    val autoValidationFails: Flow<AutoValidationFail>
        get() = _autoValidationFails
    val contentStateFlow: StateFlow<ContentState>
        get() = _contentStateFlow
    val fieldValueChangedEvents: Flow<Unit>
        get() = _fieldValueChangedEvents

    /**
     * Created on first use. Its callback recomputes only the visible list from the current
     * allItems. The copy is a new Items instance, and because equality is by identity, the state
     * flow always emits it.
     */
    private val collapseVM : CollapseVM by lazy {
        CollapseVM {
            // пересчитать видимые элементы после сворачивания/разворачивания
            val state = _contentStateFlow.value
            if (state is ContentState.Items) {
                _contentStateFlow.value = state.copy(visibleItems = getVisibleItems(state.allItems))
            }
        }
    }
    /**
     * One shared instance, appended at the end of the visible list whenever the collapse button is
     * needed.
     */
    private val collapseItem: BindingItem<CollapseVM> by lazy {
        BindingItem(
            collapseVM,
            R.layout.edoaddfields_collapse_item,
            collapseVM,
            Options(isFullSpan = true),
            collapseVM,
        )
    }

    /**
     * Заменить возможность редактирования [vm] по списку [editableInViewModeGroupIds].
     */
    private fun applyEditing(
        vm: FieldVM<*, *, *>,
        editableInViewModeGroupIds: List<UUID>,
    ) {
        // Each compound type gets a new editor bound to the shared fieldsEditor. The factory runs
        // only in the editable branch, so no editor is built for read-only fields. Rich text uses
        // the RichTextEditor object itself.
        when (vm) {
            is SimpleFieldVM -> applyEditingSimple(vm, editableInViewModeGroupIds)
            is BooleanFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                BooleanFieldEditor(fieldsEditor, vm)
            }
            is DateFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                DateFieldEditor(fieldsEditor, vm)
            }
            is DatePeriodFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                DatePeriodFieldEditor(fieldsEditor, vm)
            }
            is TimeFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                TimeFieldEditor(fieldsEditor, vm)
            }
            is SelectableListFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                SelectableListFieldEditor(fieldsEditor, vm)
            }
            is AppliedListFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                AppliedListFieldEditor(fieldsEditor, vm)
            }
            is FaceListFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) {
                FaceListFieldEditor(fieldsEditor, vm)
            }
            is RichTextFieldVM -> applyEditingCompound(vm, editableInViewModeGroupIds) { RichTextEditor }
        }
    }

    /**
     * When editable, this handler is passed as the FieldValueChangedListener, so value changes
     * come back to onFieldValueChanged and onFieldValueChangedFixed.
     */
    private fun applyEditingSimple(
        vm: SimpleFieldVM<*, *, *>,
        editableInViewModeGroupIds: List<UUID>,
    ) {
        if (isEditable(vm, editableInViewModeGroupIds)) {
            vm.enableEditing(this)
        } else {
            vm.disableEditing()
        }
    }

    private fun <EDITOR: Any> applyEditingCompound(
        vm: CompoundFieldVM<*, *, *, EDITOR, *>,
        editableInViewModeGroupIds: List<UUID>,
        editorFactory: () -> EDITOR,
    ) {
        if (isEditable(vm, editableInViewModeGroupIds)) {
            vm.setEditor(editorFactory(), this)
        } else {
            vm.clearEditor()
        }
    }

    /**
     * Matches the field's own model id against the provided ids. An empty list makes every field
     * read-only, even in Edit mode.
     */
    private fun isEditable(
        vm: FieldVM<*, *, *>,
        editableInViewModeGroupIds: List<UUID>,
    ): Boolean = vm.currentModel.id in editableInViewModeGroupIds

    /**
     * When checkConditionsIfNeed is true, models and savedChangesState are not used here. The
     * check runs on currentModels with applyIfNoChanges set, and it later calls back with the
     * checker's result and a null saved state.
     */
    private fun applyModels(
        models: AdditionalItemsModels,
        savedChangesState: AdditionalFieldsSavedState?,
        checkConditionsIfNeed: Boolean,
    ) {
        if (checkConditionsIfNeed) {
            checkConditions(currentModels, true)
            return
        }

        logAddFields("applyModels ${models.logDesc()} MAP START")
        // Only the models of the selected group are mapped, together with the current mode and any
        // saved state.
        val itemVMs = itemsMapper.mapToViewModels(models.selectedModels(), currentMode, savedChangesState)
        logAddFields("applyModels MAP END")
        updateItems(itemVMs)
    }

    /**
     * Walks allItems in list order and compares each field with every item of every failed rule.
     * The first match becomes firstInvalidItem and each later match overwrites lastInvalidItem.
     * For example, with items A, B and C where B and C fail, the result is first = B and last = C;
     * with no matches, both are null. A field named in several rules gets the message of the last
     * rule. With needToShowError false, the edges are still computed but no status is set.
     */
    internal fun applyValidationFailure(
        validationResult: AdditionalFieldsValidator.Result.Error,
        needToShowError: Boolean = true,
    ): InvalidEdgeItems {
        var firstInvalidItem: BindingItem<*>? = null
        var lastInvalidItem: BindingItem<*>? = null
        allItems.forEach { item ->
            val fieldVM = item.safeCastToFieldVM() ?: return@forEach
            validationResult.validationFailures.forEach { failedRule ->
                failedRule.items.forEach { failedItem ->
                    if (fieldVM.currentModel.id == failedItem.id) {
                        if (firstInvalidItem == null) {
                            firstInvalidItem = item
                        }

                        if (needToShowError) {
                            @Suppress("KotlinConstantConditions") // false warning
                            fieldVM.setValidationStatus(ValidationStatus.Error(failedRule.userErrorMessage))
                        }
                        lastInvalidItem = item
                    }
                }
            }
        }
        return InvalidEdgeItems(firstInvalidItem, lastInvalidItem)
    }

    /**
     * The local copy shadows the field, so the old job can be cancelled while
     * this.checkConditionsJob receives the new one.
     */
    private fun checkConditions(
        models: AdditionalItemsModels?,
        applyIfNoChanges: Boolean,
    ) {
        logAddFields("checkConditions checkConditionsJob isCompleted - ${checkConditionsJob?.isCompleted}")
        val checkConditionsJob = checkConditionsJob
        // A new check starts when there is no previous job, it has completed, or applyIfNoChanges
        // is set, which cancels a running check. Other calls made while a check is running are
        // dropped, not queued.
        if (applyIfNoChanges || checkConditionsJob?.isCompleted != false) {
            checkConditionsJob?.cancel()
            this.checkConditionsJob = mainScope.launch {
                this@ModeHandler.logAddFields("checkConditions ${models?.logDesc()} START")
                // A null models argument ends the job right after logging, and the content state
                // is left unchanged.
                if (models == null) return@launch
                try {
                    // The checker's result is stored even when it is the same instance, so later
                    // fixModels calls build on it.
                    val newModel = service.conditionsChecker.checkConditions(models)
                    currentModels = newModel
                    this@ModeHandler.logAddFields("checkConditions END")
                    // When the check was not forced and the checker returned the identical
                    // instance, nothing changed and no remap is done.
                    if (!applyIfNoChanges && models === newModel) return@launch
                    applyModels(newModel, null, false)
                } catch (t: Exception) {
                    this@ModeHandler.logAddFields("checkConditions END with exception")
                    // In the Empty state the given models are mapped as they are, which leaves
                    // Empty without starting another conditions check.
                    if (t !is CancellationException && contentStateFlow.value is ContentState.Empty) applyModels(models, null, false)   // необходимо запустить пере-рисовку, но не нужно запускать лишний checkCondition.
                    // Cancellation is rethrown so the coroutine ends as cancelled. Network errors
                    // are logged at debug level, SbisException at error level, and anything else
                    // goes to safeThrow.
                    when (t) {
                        is CancellationException -> throw t
                        is NetworkException -> {
                            Timber.d(t)
                        }
                        is SbisException -> {
                            Timber.e(t)
                        }
                        else -> {
                            safeThrow(t)
                        }
                    }
                }
            }
        }
    }

    /**
     * fixModels runs first, so the check sees the values the fields hold right now.
     */
    private fun checkConditionsIfNeed() {
        logAddFields("checkConditionsIfNeed")
        if (service.conditionsChecker.isNeedCheckConditions) {
            checkConditions(fixModels(), false)
        }
    }

    /**
     * Зафиксировать значения полей выбранной группы и вернуть актуальные модели.
     */
    private fun fixModels(): AdditionalItemsModels? {
        // With no group map, the models are returned as they are and no field's fixValue is
        // called.
        val currentModels = currentModels ?: return null
        val modelsGroups = currentModels.modelsGroups
        if (modelsGroups.isNullOrEmpty()) return currentModels

        // Without a selected id, the first key of the map is used, in the map's own iteration
        // order.
        val selectedModelsGroupId = currentModels.selectedModelsGroupId
            ?: modelsGroups.keys.first()
        // Only the selected group is rebuilt. Each Field entry directly in its list is replaced by
        // the currentModel of the field VM with the same id, after fixValue has run on it. Group
        // entries, fields without a matching VM, and all other groups are kept as they are.
        val fixedModelsGroups = currentModels.modelsGroups
            .mapValues { entry ->
                if (entry.key == selectedModelsGroupId) {
                    val itemModels = entry.value.toMutableList()
                    itemModels.forEachIndexed { index, model ->
                        if (model !is AdditionalItemModel.Field<*>) return@forEachIndexed
                        for (item in allItems) {
                            val fieldVM = item.safeCastToFieldVM() ?: continue
                            if (fieldVM.currentModel.id == model.id) {
                                fieldVM.fixValue()
                                itemModels[index] = fieldVM.currentModel
                                break
                            }
                        }
                    }
                    itemModels
                } else {
                    entry.value
                }
            }
        return currentModels.copy(modelsGroups = fixedModelsGroups)
    }

    /**
     * Преобразовать [items] в видимые согласно текущему режиму работы.
     */
    private fun getVisibleItems(items: List<BindingItem<*>>): List<BindingItem<*>> {
        logAddFields("getVisibleItems all - ${items.size} START")
        if (items.isEmpty()) {
            logAddFields("getVisibleItems result - ${items.size} END")
            return items
        }
        val result = mutableListOf<BindingItem<*>>()

        // Collapsing applies only in View mode with a positive collapsedFieldsCount; any other
        // case shows every visible item.
        val numberToCollapse = when(val mode = currentMode) {
            is AdditionalFieldsComponentMode.View -> mode.collapsedFieldsCount
            else -> null
        }

        // Example with a limit of 3 and 5 visible fields: when collapsed, fields 1–3 are added,
        // the 4th fails the condition and ends the scan, and the button is added. When expanded,
        // all 5 are added, 5 > 3, and the button is still shown so the list can be collapsed
        // again. With exactly 3 fields and the list expanded, no button is added.
        if (numberToCollapse != null && numberToCollapse > 0) {
            var collapseNeeded = false
            var visibleViewedField = 0
            val condition = {
                // в свёрнутом состоянии показывается не больше [numberToCollapse] полей
                if (collapseVM.isCollapsed.value && visibleViewedField >= numberToCollapse) {
                    collapseNeeded = true
                    false
                } else {
                    true
                }
            }
            addVisibleItems(
                all = items,
                result = result,
                handler = this,
                additionalCondition = condition,
                onAddViewField = { visibleViewedField++},
            )
            // кнопка нужна, если есть скрытые поля или полей больше порога сворачивания
            val needShowCollapse = collapseNeeded || visibleViewedField > numberToCollapse
            if (needShowCollapse) {
                result.add(collapseItem)
            }
        } else {
            addVisibleItems(
                all = items,
                result = result,
                handler = this,
            )
        }

        logAddFields("getVisibleItems result - ${result.size} END")
        return result
    }

    //true - продолжаем читать элементы
    private fun addVisibleItems(
        all: List<BindingItem<*>>,
        result: MutableList<BindingItem<*>>,
        handler: ModeHandler,
        additionalCondition: () -> Boolean = { true },
        onAddViewField: () -> Unit = {},
    ) {
        // Items whose data is neither a FieldVM nor a GroupVM are never added to the visible list.
        for (i in 0 until all.size) {
            val item = all[i]
            when (val data = item.data) {
                is FieldVM<*, *, *> -> {
                    if (data.currentModel.isVisibleField(handler)) {
                        // A failed condition on a field ends the whole scan, not just this item,
                        // so nothing after it is shown.
                        if (!additionalCondition.invoke()) return
                        onAddViewField.invoke()
                        result.add(item)
                    }
                }
                is GroupVM -> {
                    // The nested check comes first, so the condition and its side effect run only
                    // for groups that would be shown.
                    if (hasNestedVisibleFields(handler, data.model) && additionalCondition.invoke()) {
                        result.add(item)
                    }
                }
            }
        }
    }

    /**
     * Есть ли хоть одно видимое поле (см. [isVisibleField]) в [AdditionalItemModel.Group.nestedItems] группы.
     */
    private fun hasNestedVisibleFields(
        handler: ModeHandler,
        group: AdditionalItemModel.Group,
    ): Boolean {
        // In Edit mode an empty group always counts as visible; in View mode it counts only when
        // showEmptyGroups is set. This also applies to empty groups nested inside another group.
        if (group.nestedItems.isEmpty()) {
            return handler.currentMode.let { mode ->
                when (mode) {
                    is AdditionalFieldsComponentMode.Edit -> true
                    is AdditionalFieldsComponentMode.View -> mode.showEmptyGroups
                }
            }
        }
        return group.nestedItems.any { nestedItem ->
            when (nestedItem) {
                is AdditionalItemModel.Group -> hasNestedVisibleFields(handler, nestedItem)
                is AdditionalItemModel.Field<*> -> nestedItem.isVisibleField(handler)
            }
        }
    }

    /**
     * Должно ли дополнительное поле быть видимым согласно текущему режиму работы.
     */
    private fun AdditionalItemModel.Field<*>.isVisibleField(
        handler: ModeHandler
    ): Boolean = handler.currentMode.let { mode ->
        when (mode) {
            is AdditionalFieldsComponentMode.Edit -> {
                true
            }
            is AdditionalFieldsComponentMode.View -> {
                // In View mode an optional, empty field with no validation condition stays hidden
                // unless showEmptyNotRequired is set. Being required, having a validation
                // condition or holding a value is each enough to show it.
                isRequired || rawData.valueValidationCondition != null || !isEmptyValue || mode.showEmptyNotRequired
            }
        }
    }

    /**
     * Подписка на события выбора значений полей из [FieldsEditor].
     */
    private fun listenFieldValuePickedEvents() {
        // Each flow gets its own coroutine so the flows are collected independently. Each picked
        // value goes to the field of the matching VM type whose model id matches the event.
        mainScope.launch {
            fieldsEditor.booleanPickedEvent.collect { updateFieldValue<_, BooleanFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.datePickedEvent.collect { updateFieldValue<_, DateFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.datePeriodPickedEvent.collect { updateFieldValue<_, DatePeriodFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.timePickedEvent.collect { updateFieldValue<_, TimeFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.selectableListPickedEvent.collect { updateFieldValue<_, SelectableListFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.faceListPickedEvent.collect { updateFieldValue<_, FaceListFieldVM>(it) }
        }
        mainScope.launch {
            fieldsEditor.appliedListPickedEvent.collect { updateFieldValue<_, AppliedListFieldVM>(it) }
        }
    }

    /**
     * Подписка на события [AdditionalFieldsExternalValidator].
     */
    private fun listenPassageFailedEvents() {
        // With a validator present, its failures are collected for as long as mainScope's children
        // are not cancelled.
        val validator = additionalFieldsExternalValidator ?: return // то подписываться не на что
        mainScope.launch {
            collectValidationFailures(validator)
        }
    }

    /**
     * Получить [VM] по [fieldId].
     */
    private inline fun <reified VM : FieldVM<*, *, *>> safeRequireFieldVM(fieldId: UUID): VM? {
        // Returns the first item whose data has the reified type and the given id. If none is
        // found, an IllegalStateException goes to safeThrow, and null is returned if that call
        // returns.
        return allItems.firstNotNullOfOrNull { item ->
            (item.data as? VM)?.takeIf { it.currentModel.id == fieldId }
        } ?: run {
            safeThrow(IllegalStateException("Field with type ${VM::class} and id $fieldId not found"))
            null
        }
    }

    /**
     * Установить [FieldValuePickedEvent.pickedValue] в поле [FieldVM], чей id [FieldValuePickedEvent.fieldId].
     */
    private inline fun <VALUE, reified VM: FieldVM<VALUE, *, VM>> updateFieldValue(pickedEvent: FieldValuePickedEvent<VALUE>) {
        val fieldId = pickedEvent.fieldId
        // This is the same lookup as in safeRequireFieldVM, written inline. The reified VM type is
        // what lets the as? check tell field kinds apart at run time.
        val fieldVM = allItems.firstNotNullOfOrNull { item ->
            (item.data as? VM)?.takeIf { it.currentModel.id == fieldId }
        } ?: run {
            safeThrow(IllegalStateException("Field with type ${VM::class} and id $fieldId not found"))
            null
        }
        logAddFields("updateFieldValue, pickedEvent - $pickedEvent, fieldVM - $fieldVM")
        fieldVM?.updateValue(pickedEvent.pickedValue)
    }

    private fun updateItems(items: List<BindingItem<*>>) {
        val itemsLogSize = items.size
        logAddFields("updateItems $itemsLogSize START updateItemsJob isCompleted - ${updateItemsJob?.isCompleted}")
        // Cancelling the previous job means only the latest item list gets published.
        updateItemsJob?.cancel()
        updateItemsJob = mainScope.launch {
            this@ModeHandler.logAddFields("updateItems inside launch")
            val isEditing = when (currentMode) {
                is AdditionalFieldsComponentMode.View -> false
                is AdditionalFieldsComponentMode.Edit -> true
            }
            // The editable ids come from the provider, keyed by the selected group's key and the
            // edit flag. No items, no selected group or a null answer all give an empty list.
            val editableInViewModeGroupIds = if (items.isEmpty()) emptyList() else {
                val selectedModelsGroup = currentModels?.selectedModelsGroup()
                if (selectedModelsGroup == null) emptyList() else {
                    service.editableInViewModeIdsProvider
                        .getEditableInViewModeIds(selectedModelsGroup.key, isEditing) ?: emptyList()
                }
            }
            // Editability is applied to every field item, including those that will be hidden.
            items.forEach { item ->
                val fieldVM = item.safeCastToFieldVM() ?: return@forEach
                applyEditing(fieldVM, editableInViewModeGroupIds)
            }

            val allItems = items
            val visibleItems = getVisibleItems(items)
            _contentStateFlow.value = ContentState.Items(
                allItems = allItems,
                visibleItems = visibleItems
            )
            this@ModeHandler.logAddFields("updateItems END")
        }
    }

    suspend fun getModels(
        showValidationErrorMessage: Boolean
    ): AdditionalFieldsGetModelsResult = withContext(Dispatchers.Main) {
        // Clears focus before fixModels reads the field values.
        uiHost.clearCurrentFocus()
        val currentModels = fixModels()
        // Before any models have been set, there is nothing to validate and the result is Success
        // with null models.
        val validationResult = if (currentModels == null) {
            AdditionalFieldsValidator.Result.Success
        } else {
            service.validator
                .validate(currentModels)
        }
        when (validationResult) {
            AdditionalFieldsValidator.Result.Success -> {
                AdditionalFieldsGetModelsResult.Success(currentModels)
            }
            is AdditionalFieldsValidator.Result.CheckFailed -> {
                // The popup text depends on the exception: a fixed string for network errors, the
                // exception's own user message for SbisException, and a generic string after
                // safeThrow for anything else. No field is reported as the first invalid item.
                uiHost.showPopupNotification(
                    SbisPopupNotificationStyle.ERROR,
                    when (val throwable = validationResult.exception) {
                        is NetworkException -> PlatformSbisString.Res(R.string.edoaddfields_validation_network_error)
                        is SbisException -> {
                            Timber.e(throwable)
                            PlatformSbisString.Value(throwable.errorUserMessage)
                        }
                        else -> {
                            safeThrow(IllegalStateException(throwable.toString()))
                            PlatformSbisString.Res(R.string.edoaddfields_validation_unknown_error)
                        }
                    }
                )
                AdditionalFieldsGetModelsResult.ValidationFail(null)
            }
            is AdditionalFieldsValidator.Result.Error -> {
                // Fields are always matched, but their error status is set only when
                // showValidationErrorMessage is true. The first invalid item in list order is
                // returned.
                val invalidEdgeItems = applyValidationFailure(validationResult, showValidationErrorMessage)
                AdditionalFieldsGetModelsResult.ValidationFail(invalidEdgeItems.firstInvalidItem)
            }
        }
    }

    fun getModelsWithoutValidate(): AdditionalItemsModels? {
        // Runs fixValue on the selected group's fields just as getModels does, but skips
        // validation.
        return fixModels()
    }

    override fun onFieldValueChanged(fieldId: UUID) {
        // The listener method does not suspend, so the emit is launched on mainScope. The field id
        // is not part of the event.
        mainScope.launch {
            _fieldValueChangedEvents.emit(Unit)
        }
    }

    override fun onFieldValueChangedFixed(fieldId: UUID) {
        logAddFields("onFieldValueChangedFixed")
        // A fixed value may change conditions, so the check is requested before subscribers are
        // notified.
        checkConditionsIfNeed()
        onFieldValueChanged(fieldId)
    }

    fun release() {
        // Only the children are cancelled and mainScope stays active. The init subscriptions are
        // not restarted, so picked values no longer reach the fields afterwards.
        mainScope.coroutineContext.cancelChildren()
        disposable.clear()
        fieldsEditor.release()
    }

    /**
     * Изменить режим обработки на [mode].
     *
     * При отличном от текущего [mode] вызовет [updateItems] с [allItems].
     *
     * @param resetChangedValues сбросить текущие изменения полей
     */
    fun setMode(mode: AdditionalFieldsComponentMode, resetChangedValues: Boolean) {
        logAddFields("setCurrentMode $mode, resetChangedValues - $resetChangedValues")
        // The reset runs on every call that sets the flag, even when the mode does not change.
        if (resetChangedValues) allItems.forEach { item ->
            val fieldVM = item.safeCastToFieldVM() ?: return@forEach
            fieldVM.resetChangedValues()
        }
        if (currentMode != mode) {
            currentMode = mode

            logAddFields("setCurrentMode success")
            // The existing items are reused instead of being mapped again, so field values stay
            // and only editability and visibility are recomputed for the new mode.
            updateItems(allItems)
        }
    }

    /**
     * Установить разом модели дополнительных полей с восстановлением [savedState] ранее проставленных значений.
     *
     * Отобразит в интерфейсе клиента принятые данные.
     */
    fun setModels(
        models: AdditionalItemsModels,
        savedState: AdditionalFieldsSavedState?,
    ) {
        logAddFields("setModels ${models.logDesc()}")
        // Must be set before applyModels, because the conditions path reads currentModels instead
        // of its models argument.
        currentModels = models
        applyModels(models, savedState, service.conditionsChecker.isNeedCheckConditions)
    }

    internal sealed interface ContentState {
        data object Empty : ContentState

        data class Items(
            val allItems: List<BindingItem<*>>,
            val visibleItems: List<BindingItem<*>>,
        ) : ContentState {
            // каждое новое состояние считается отличным от прежнего, чтобы StateFlow всегда его отдавал
            override fun equals(other: Any?): Boolean = this === other

            /**
             * A constant hash still meets the contract, because two Items are equal only when they
             * are the same instance.
             */
            override fun hashCode(): Int = Items::class.java.hashCode()
        }
    }

    /**
     * Holds the first and last matching items in allItems order; both are null when no field
     * matched.
     */
    class InvalidEdgeItems(
        val firstInvalidItem: BindingItem<*>?,
        val lastInvalidItem: BindingItem<*>?,
    )
}
