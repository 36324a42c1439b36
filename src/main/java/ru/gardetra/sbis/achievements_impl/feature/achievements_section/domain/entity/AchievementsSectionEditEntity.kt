/*
 * Keeps the edit state of one achievement document: the document copy, the employees grouped by a
 * number, the entered primary value, and the comment and secondary-value text fields. Changes come
 * in through updateDocument, updateEmployees, deleteEmployee, selection results and the
 * currentValue setter. Each change rebuilds the reward totals in
 * updateDocumentWithNewEmployeesState, pushes the balance to FundSumHolder, and usually emits
 * EditEvent.Update so views refresh. Reading editState runs the validation chain, reports errors
 * through ErrorValidationHolder, and returns the merged document with a button-enabled flag. With
 * exactly one employee the shared input fields act as that employee's values, and comments move
 * between general and personal when the count crosses one.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlin.math.roundToInt
import ru.gardetra.sbis.achievements_impl.R
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.EmployeeMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.FundMapper
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.mapper.getRewardAsString
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.CoinType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.Employee
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.RewardType
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.VirtualCoinInfo
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionShowArgs
import ru.gardetra.sbis.piv_document.generated.FundInfo
import timber.log.Timber

/**
 * Сущность отвечающая за состояние редактируемого документа
 */
@AchievementsSectionScope
class AchievementsSectionEditEntity @Inject constructor(
    private val openArgs: AchievementsSectionOpenArgs,
    private val employeeMapper: EmployeeMapper,
    private val fundMapper: FundMapper,
    private val editValidator: AchievementsEditValidator,
    private val fundSumHolder: FundSumHolder,
    val errorValidationHolder: ErrorValidationHolder
) {
    /**
     * Текущая награда (процент, сумма или количество)
     */
    var currentValue: String = ""
        set(value) {
            field = value
            // The field is assigned first so recalculateSecondaryReward and updateFundBalance both
            // read the new text; this also runs when updateDocument sets the value, and here the
            // balance is always pushed with isReadMode false.
            recalculateSecondaryReward()
            updateFundBalance(false)
        }

    /**
     * Поле ввода для комментария
     */
    val generalComment = ObservableField<CharSequence>("")

    /**
     * Поле ввода для личного комментария
     */
    val comment = ObservableField<CharSequence>("")
    /**
     * Text of the secondary reward; recalculateSecondaryReward writes it only for virtual-coin
     * reward types, and it is read when assembling an employee's state and when updating the fund
     * balance.
     */
    val secondValue = ObservableField<CharSequence>("")

    /**
     * A PublishSubject does not replay, so a subscriber gets only the updates emitted after it
     * subscribes.
     */
    private val innerEditEvent = PublishSubject.create<EditEvent>()
    /**
     * Group number to employees keyed by uuid; linked maps keep insertion order, so list order and
     * first() follow the order employees were put, and a repeated uuid replaces the earlier entry.
     */
    private val innerEmployees = linkedMapOf<Int, MutableMap<UUID, Employee>>()

    /**
     * Stays null until updateDocument; every method reaches it through ?.let, so calls made before
     * that are no-ops or return defaults.
     */
    private var _document: AchievementDocument? = null

    val document
        get() = _document

    /**
     * Read straight from fundSumHolder, which updateFundBalance keeps current.
     */
    val currentFundBalance get() = fundSumHolder.fundBalance

    /**
     * Список сотрудников, сгруппированных по номеру группы
     */
    val employees: Map<Int, List<Employee>>
        get() = innerEmployees.mapValues { it.value.values.toList() }

    /**
     * Событие, реагируя на которое, мы обновляем состояние представлений
     */
    val editEvent: Observable<EditEvent>
        get() = innerEditEvent.hide()

    /**
     * Employee count recorded by the last updateEmployees; refillCommentFields compares it with
     * the current count to detect the one-to-many and many-to-one transitions, and zero (set by
     * reInit) means the first fill after a new document.
     */
    private var previousEmployeesListSize = 0
    /**
     * Uuid of the sole employee seen by the last refillCommentFields, null when the count was not
     * one; it tells which employee receives the general comment when the list grows.
     */
    private var previousSingleUserUuid: UUID? = null

    /**
     * Служебное поле, в которое записывается количество сотрудников, отправленных в компонент выбора.
     */
    var numberOfEmployeesSentToFiltration: Int = 0

    /**
     * Состояние отредактированного документа, можно использовать когда есть гарантия, что _document != null
     */
    @get:Synchronized
    val editState: Pair<AchievementDocument?, Boolean>
        get() {
            // Starts true, so with no document the getter returns null paired with true.
            var buttonEnabled = true
            // Reading this property changes state: in one-employee state the input fields are
            // first folded into that employee, which also recomputes the totals and stores a new
            // _document.
            document?.let {
                //set personal comment in case if single-employee state
                if (isOneEmployeeState()) updateEmployeeEditState(it.employeesData.employees.first().uuid)

                // Read after updateEmployeeEditState so the checks below see the copy that already
                // holds the folded input values.
                val fundBalance = _document?.fund?.balance?.toDouble()
                val editedDocument = _document!!
                //блокируем кнопку если есть хоть один сотрудник с неверным минимальным значением
                val hasEmployeeWithInvalidMin = editedDocument.employeesData.employees.any { employee ->
                    employee.canEdit &&
                            !editValidator.validateEmployeeState(
                                employee.rewardModel,
                                editedDocument.minValues,
                                editedDocument.maxValues
                            ).minIsValid
                }

                // These bans apply only when canGiveYourself is false; with a fund owner set the
                // owner uuid is checked, otherwise the author uuid, so at most one of the two
                // flags can become true.
                var banOnGivingYourself = false
                var banOnGivingFundOwner = false
                val fundInfo = editedDocument.fund
                if (!editedDocument.canGiveYourself) {
                    if (fundInfo?.fundOwnerUuid == null) {
                        banOnGivingYourself = editedDocument.employeesData.employees.any { employee ->
                            employee.uuid == editedDocument.authorUUID
                        }
                    } else {
                        banOnGivingFundOwner = editedDocument.employeesData.employees.any { employee ->
                            employee.uuid == fundInfo.fundOwnerUuid
                        }
                    }
                }

                // First matching branch wins, in this order: owner ban, self ban, invalid minimum,
                // no fund balance, fund limit; so only one error message is shown per read.
                buttonEnabled = when {
                    banOnGivingFundOwner -> {
                        errorValidationHolder.hideError() //на всякий случай скрываем инлайн баннер
                        errorValidationHolder.showErrorNotification(R.string.achievements_validation_error_ban_on_adding_fund_owner)
                        false
                    }

                    banOnGivingYourself -> {
                        errorValidationHolder.hideError() //на всякий случай скрываем инлайн баннер
                        errorValidationHolder.showErrorNotification(R.string.achievements_validation_error_ban_on_adding_yourself)
                        false
                    }

                    // A minimum violation in one-employee state gets both a banner chosen by
                    // reward type and the inline min error for currentValue; with several
                    // employees only the list-wide message is shown.
                    hasEmployeeWithInvalidMin -> { //set min error
                        if (isOneEmployeeState()) {
                            errorValidationHolder.showErrorNotification(
                                messageRes = validationErrorMessageForBannerNotification(
                                    type = editedDocument.totalValues.rewardModel.rewardType,
                                    newValue = currentValue
                                )
                            )
                            errorValidationHolder.setMinValidationError(
                                minValues = editedDocument.minValues,
                                newValue = currentValue
                            )

                        } else {
                            errorValidationHolder.showErrorNotification(R.string.achievements_validation_error_min_in_list_employees)
                        }
                        false
                    }

                    // No fund or a fund without balance skips the budget check and leaves the
                    // button enabled.
                    fundBalance == null -> true

                    // проверяем, не превышен ли бюджет фонда
                    else -> {
                        // The budget is the start sum plus the balance from getTotalFundSum; for
                        // example a start sum of 500 and a balance of 200 give a limit of 700.
                        val fundValidationResult = editValidator.validateFundExpended(
                            fundBalance = getTotalFundSum(),
                            employees = editedDocument.employeesData.employees,
                            rewardType = editedDocument.totalValues.rewardModel.rewardType
                        ).isValid

                        when {
                            !fundValidationResult -> {
                                if (isOneEmployeeState()) {
                                    errorValidationHolder.setExpendedFundError()
                                    errorValidationHolder.showErrorNotification(R.string.achievements_validation_error_change_employee_sum)
                                } else {
                                    errorValidationHolder.showErrorNotification(
                                        messageRes = R.string.achievements_validation_error_exceeding_fund_limit_for_list
                                    )
                                }
                            }
                        }

                        fundValidationResult
                    }
                }
            }
            // The returned copy carries the current general comment and the flattened employee
            // list, but it is not written back to _document.
            return _document?.let { it.copy(authorComment = generalComment.get().toString(),
                employeesData = it.employeesData.copy(employees = employees.values.flatten())) } to buttonEnabled
        }

    /**
     * Для случая, когда открыли документ к редактированию и оставили одного сотрудника в списке,
     * получить данного сотрудника, иначе null, если состояние документа != 1
     */
    private fun getEmployeeIfDocumentInOneEmployeeState(): Employee? {
        // Uses the flattened list, so the single employee is found whatever group holds it.
        return if (isOneEmployeeState()) employees.values.flatten().first() else null
    }

    /**
     * Собрать новое состояние данных для сотрудника
     */
    private fun assembleNewEditStateForEmployee(employee: Employee, virtualCoinInfo: VirtualCoinInfo): Employee {
        // The new employee values come from the shared input fields, so this is meaningful only
        // while those fields describe that one employee.
        return employeeMapper.assembleNewEmployee(
            employee = employee,
            newPersonalComment = comment.get().toString(),
            newPrimaryValue = currentValue,
            newSecondaryValue = secondValue.get().toString(),
            virtualCoinInfo = virtualCoinInfo
        )
    }

    /**
     * Resetting to zero makes the next refillCommentFields take its first-fill branch and load the
     * general comment from the document.
     */
    private fun reInit() {
        previousEmployeesListSize = 0
    }

    /**
     * Обновить состояние бюджетного фонда
     */
    private fun updateFundBalance(isReadMode: Boolean) {
        // No document means the fund holder is not touched.
        _document?.let {
            fundSumHolder.updateFundBalance(
                document = it,
                isOneEmployeeState = isOneEmployeeState(),
                value = currentValue,
                secondValue = secondValue.get().toString(),
                isReadMode = isReadMode
            )
        }
    }

    /**
     * Валидация фонда в зависимости от режима (редактирование одного или нескольких сотрудников)
     */
    private fun validateFundMaxAfterChanged() {
        // Runs only when a fund is chosen, and it only reports errors; nothing is returned or
        // blocked here.
        _document?.let { document ->
            if (document.fund != null && !editValidator.validateFundExpended(
                    getTotalFundSum(),
                    document.employeesData.employees,
                    document.totalValues.rewardModel.rewardType
                ).isValid) {
                if (isOneEmployeeState()) {
                    errorValidationHolder.setExpendedFundError()
                    errorValidationHolder.showErrorNotification(R.string.achievements_validation_error_change_employee_sum)
                } else {
                    errorValidationHolder.showErrorNotification(R.string.achievements_validation_error_exceeding_fund_limit_for_list)
                }
            }
        }
    }

    /**
     * Определить текст для баннера ошибки в зависимости от типа награды
     */
    @StringRes
    private fun validationErrorMessageForBannerNotification(
        type: RewardType, newValue: String
    ): Int {
        // For quantity types, "0" gives the sum message while "5", "abc" or an empty string give
        // the required-fields message; every other reward type always gets the sum message.
        return when (type) {
            RewardType.QUANTITY_WITH_VIRTUAL_SUM,
            RewardType.QUANTITY ->
                if (newValue.toLongOrNull() == 0L) R.string.achievements_validation_error_change_employee_sum
                else R.string.achievements_validation_error_required_fields_incorrectly_filled
            else -> R.string.achievements_validation_error_change_employee_sum
        }
    }

    /**
     * Добавить новых сотрудников
     */
    private fun addNewEmployeesToDocument(document: AchievementDocument, newEmployees: List<Employee>) {
        // Locks on the passed document object, while isOneEmployeeState and updateEmployees take
        // the lock on this entity inside it.
        synchronized(document) {
            //save state for previous employee if doc in one-employee state
            if (isOneEmployeeState()) {
                // Saves the input fields into the current single employee before the list is
                // replaced, so edits made in one-employee state are kept.
                previousSingleUserUuid?.let { updateEmployeeEditState(it) }
            }
            //объединяем сотрудников, которых уже добавили на закладке с редактированием c текущим списком
            val employeesFromCurrentState = linkedMapOf<UUID, Employee>().apply {
                // All groups are merged into one uuid map, so group numbers are lost at this
                // point.
                innerEmployees.values
                    .forEach { putAll(it) }
            }

            // For example, if A was edited earlier and the selection returns A and B, the new list
            // holds the edited A and the incoming B, in selection order.
            val newEmployeesList = linkedMapOf<UUID, Employee>()

            //добавляем список сотрудников из компонента выбора, учитывая выбранных ранее
            newEmployees.forEach { employeeMocked ->
                newEmployeesList[employeeMocked.uuid] =
                    employeesFromCurrentState[employeeMocked.uuid] ?: employeeMocked
            }

            //добавляем оставшихся сотрудников, которых нельзя редактировать
            employeesFromCurrentState.values.filter { !it.canEdit }.forEach {
                // Non-editable employees are kept even when the selection dropped them; one
                // already in the selection keeps its position, and the others are appended at the
                // end.
                newEmployeesList[it.uuid] = it
            }

            // After selection every employee goes into group 1.
            val mapOfEmployeesWithFunds = mapOf(1 to newEmployeesList.values.toList())

            // Replaces all groups, recomputes totals, moves comments as needed, and records the
            // new count.
            updateEmployees(mapOfEmployeesWithFunds)
        }
    }

    /**
     * Валидация фонда в случае редактирования списка
     */
    fun validateFundExpendedWithNewEmployeeState(id: UUID): FundExpenditureValidationResult {
        // Without a document the result is valid.
        val result = _document?.let {
            editValidator.validateFundExpendedWithNewEmployeeState(
                newFundValue = currentValue,
                currentEmployeeUuid = id,
                employees = employees.values.flatten(),
                fundBalance = getTotalFundSum(),
                rewardType = it.totalValues.rewardModel.rewardType
            )
        } ?: FundExpenditureValidationResult(true)
        return result
    }

    /**
     * Валидация минимального и максимального значения награды для нового значения
     */
    fun validateSingleEmployeeStateWithNewValue(type: RewardType, newValue: CharSequence): MinMaxValidationResult {
        // The validator may return null, and then the method falls through to a result where both
        // checks pass.
        _document?.let {
            val result = editValidator.validateEmployeeStateWithNewValue(
                newValue = newValue,
                rewardType = type,
                minValues = it.minValues,
                maxValues = it.maxValues
            )
            if (result != null) return result
        }
        return MinMaxValidationResult(true, true)
    }

    /**
     * Обновить данные по общей сумме, проценту и количеству
     */
    @Synchronized
    private fun updateDocumentWithNewEmployeesState() {
        // The comparison inside uses the previous count, because updateEmployees records the new
        // count only after this call returns.
        refillCommentFields(getEmployeeIfDocumentInOneEmployeeState())

        val resultEmployees = employees.values.flatten()
        // Null values count as zero; for example money of 100.0 and null sum to 100.0.
        val money = resultEmployees.sumOf { it.money ?: 0.00 }
        val virtualSum = resultEmployees.sumOf { it.virtualCoin ?: 0L }
        val quantity = resultEmployees.sumOf { it.quantity ?: 0L }
        val percent = resultEmployees.sumOf { it.percent ?: 0.00 }

        // Only the four totals are replaced; the other reward model fields stay as they were.
        _document = _document?.let {
            it.copy(
                authorComment = generalComment.get().toString(),
                employeesData = it.employeesData.copy(employees = resultEmployees),
                totalValues = it.totalValues.copy(
                    rewardModel = it.totalValues.rewardModel.copy(
                        money = money,
                        virtualCoin = virtualSum,
                        percent = percent,
                        quantity = quantity
                    )
                )
            )
        }

        updateFundBalance(false)
    }

    /**
     * Удалить сотрудника
     */
    @Synchronized
    fun deleteEmployee(uuid: UUID) {
        // Finds the first group holding the uuid; an unknown uuid changes nothing and emits no
        // event.
        val fundNumber =
            innerEmployees.values.firstOrNull { it.containsKey(uuid) }
        fundNumber?.let {
            fundNumber.remove(uuid)
            updateDocumentWithNewEmployeesState()
            // Decremented after the update, so the refill saw the old count; deleting one of two
            // employees gives current 1 against previous 2, which moves the remaining personal
            // comment into the general one, and then previous becomes 1.
            previousEmployeesListSize--
            innerEditEvent.onNext(EditEvent.Update())
        }
    }

    /**
     * Добавить новых сотрудников по итогу фильтрации компонента выбора сотрудников
     */
    fun addNewEmployeesToDocumentFromSelectionComponent(
        resultList: List<Employee>
    ) {
        _document?.let {
            // Compared with the count recorded before opening the selection; a mismatch adds the
            // not-all-added message to the update event.
            val sizeIsDifferent = resultList.size != numberOfEmployeesSentToFiltration
            // An empty result leaves the employee list unchanged but still emits an update.
            if (resultList.isNotEmpty()) {
                addNewEmployeesToDocument(it, resultList)
            }

            innerEditEvent.onNext(
                EditEvent.Update(
                    if (sizeIsDifferent) R.string.achievements_validation_error_some_employees_not_added
                    else null
                )
            )
        }

    }

    /**
     * Получить текущее состояние режима редактирования документа
     */
    private fun isOneEmployeeState(): Boolean {
        // Locks this instance; the lock is reentrant, so calls from the @Synchronized methods do
        // not block.
        synchronized(this) {
            return employees.values.flatten().size == 1
        }
    }

    /**
     * With no fund the result is 0.0; with a start sum of 500 and a balance of 200 it is 700.0.
     */
    private fun getTotalFundSum(): Double {
        var startSum = 0.0
        _document?.fund?.let {
            startSum = fundSumHolder.getStartSumForFund(it.id)
        }
        val totalSum = _document?.fund?.balance?.toDouble()
        return startSum + (totalSum ?: 0.0)
    }

    /**
     * Перенести комментарии при переходе между режимами одного и нескольких сотрудников
     */
    @Synchronized
    private fun refillCommentFields(singleEmployee: Employee?) {
        // Chooses one comment transition from the previous and current employee counts.
        val employeesSize = employees.values.flatten().size
        when {
            // First fill: a non-empty author comment wins, then the single employee's personal
            // comment, otherwise an empty string.
            previousEmployeesListSize == 0 -> {
                _document?.let { document ->
                    generalComment.set(
                        when {
                            document.authorComment.isNotEmpty() -> document.authorComment
                            singleEmployee != null -> singleEmployee.personalComment ?: ""
                            else -> ""
                        }
                    )
                }
            }

            // Going from many to one: a non-empty personal comment of the remaining employee
            // replaces the general comment.
            employeesSize == 1 && previousEmployeesListSize > 1 -> {
                //переносим личный комментарий оставшегося сотрудника в общий комментарий
                if (singleEmployee != null && singleEmployee.personalComment.isNotEmpty()) {
                    generalComment.set(singleEmployee.personalComment)
                }
            }

            // Going from one to many: the general comment becomes the former single employee's
            // personal comment and is cleared, but only if that employee can be edited; otherwise
            // it stays in the general field.
            employeesSize > 1 && previousEmployeesListSize == 1 -> {
                //сохраняем общий комментарий как личный комментарий прежнего единственного сотрудника
                var saveCommentToLocalEmployee = false
                previousSingleUserUuid?.let { employeeUuid ->
                    innerEmployees.values
                        .firstOrNull { employeesMap -> employeesMap.containsKey(employeeUuid) }
                        ?.let {
                            it[employeeUuid]?.let { localEmployee ->
                                if (localEmployee.canEdit) {
                                    it[employeeUuid] = localEmployee.copy(
                                        personalComment = generalComment.get().toString()
                                    )
                                    saveCommentToLocalEmployee = true
                                }
                            }
                        }

                }
                if (saveCommentToLocalEmployee) generalComment.set("")
            }

            else -> { /*do nothing*/
            }
        }
        // Remembered for the next transition; it becomes null whenever the list does not hold
        // exactly one employee.
        previousSingleUserUuid = singleEmployee?.uuid
    }

    /**
     * Валидация редактируемого поля
     */
    @Synchronized
    fun processValidationForOneEmployeeInDocument(
        sequence: CharSequence,
        employeeAdapter: AchievementsSectionEntity,
        employee: Employee,
        document: AchievementDocument,
        shouldHideNotification: Boolean
    ): Boolean {
        // Validates against the passed adapter's editEntity and updates that entity's error
        // holder, while visibility is read from this entity's holder; it returns true when hiding
        // is requested and no error is visible, or when both the minimum and the fund checks pass.
        val result = kotlin.run {
            val minMaxValidationResult = employeeAdapter.editEntity
                .validateSingleEmployeeStateWithNewValue(
                    employee.rewardModel.rewardType,
                    sequence
                )
            val fundMaxValidationResult = if (document.fund != null) {
                employeeAdapter.editEntity.validateFundExpendedWithNewEmployeeState(employee.uuid)
            } else FundExpenditureValidationResult(true)
            val errorValidationHolder = employeeAdapter.editEntity.errorValidationHolder

            // When hiding is requested and no error is visible, the error state is left untouched;
            // otherwise the inline state is refreshed.
            if (!shouldHideNotification || this.errorValidationHolder.errorIsVisible.get()) {
                when {
                    // Both valid hides every error; a minimum failure is shown before a fund
                    // failure.
                    minMaxValidationResult.minIsValid && fundMaxValidationResult.isValid -> {
                        errorValidationHolder.hideError() //hide all
                    }

                    !minMaxValidationResult.minIsValid -> {
                        errorValidationHolder.setMinValidationError(document.minValues, sequence.toString())
                    }

                    else -> {
                        errorValidationHolder.setExpendedFundError()
                    }
                }
                // The banner appears only in non-hiding mode with a failed check, and its text is
                // chosen from currentValue rather than the validated sequence.
                if (!shouldHideNotification && (!minMaxValidationResult.minIsValid || !fundMaxValidationResult.isValid)) {
                    errorValidationHolder.showErrorNotification(
                        messageRes = validationErrorMessageForBannerNotification(
                            type = document.totalValues.rewardModel.rewardType,
                            newValue = currentValue
                        )
                    )
                }
            }

            (shouldHideNotification && !this.errorValidationHolder.errorIsVisible.get()) ||
                    (minMaxValidationResult.minIsValid && fundMaxValidationResult.isValid)
        }
        return result
    }

    /**
     * Обновить данные по сотрудникам
     */
    @Synchronized
    fun updateEmployees(employeesWithFund: Map<Int, List<Employee>>) {

        // The map is cleared before refilling, so groups absent from the argument disappear.
        innerEmployees.clear()

        innerEmployees.putAll(
            employeesWithFund.mapValues {
                linkedMapOf<UUID, Employee>().apply {
                    it.value.forEach { employee -> put(employee.uuid, employee) }
                }
            }
        )
        // Totals and comments are rebuilt before the count is recorded, because
        // refillCommentFields needs the previous count.
        updateDocumentWithNewEmployeesState()
        previousEmployeesListSize = employeesWithFund.values.flatten().size
    }

    /**
     * Обновить дату начисления
     */
    @Synchronized
    fun updateCalcDate(calcDate: Date) {
        // Only the date changes; the totals and the fund balance are not recalculated.
        _document = _document?.copy(calcDate = calcDate)
        innerEditEvent.onNext(EditEvent.Update())
    }

    /**
     * Обновить документ и текущее значение награды по первому сотруднику
     */
    @Synchronized
    fun updateDocument(document: AchievementDocument) {
        // Needs at least one employee, since first() throws on an empty list.
        _document = document
        // Goes through the setter, which recalculates the secondary value and pushes the balance
        // with isReadMode false, before the next line pushes it again with the read-mode flag.
        currentValue = document.employeesData.employees.first().rewardModel.getRewardAsString()
        updateFundBalance(openArgs is AchievementsSectionShowArgs)
        errorValidationHolder.hideError()
        // Makes the next updateEmployees fill the general comment from the new document.
        reInit()
    }

    /**
     * Обновить выбранный фонд
     */
    @Synchronized
    fun updateSelectedFund(fund: FundInfo?) {
        // A null fund is ignored and emits no event.
        fund?.let {
            _document = _document?.copy(fund = fundMapper.map(fund))
            updateFundBalance(false)
            validateFundMaxAfterChanged()
            innerEditEvent.onNext(EditEvent.Update())
        }
    }

    /**
     * Обновить состояние представлений
     */
    fun updateState() {
        innerEditEvent.onNext(EditEvent.Update())
    }

    /**
     * Обновить состояние сотрудника
     */
    @Synchronized
    fun updateEmployeeEditState(uuid: UUID) {
        // Acts only when the uuid exists and a document is set; the entry is replaced in place,
        // keeping its order, and then the totals are rebuilt.
        innerEmployees.values.firstOrNull { employeesMap ->
            employeesMap.containsKey(uuid)
        }?.let {
            _document?.let { document ->
                it[uuid] = assembleNewEditStateForEmployee(
                    employee = it[uuid]!!,
                    virtualCoinInfo = document.virtualCoinInfo
                )
                updateDocumentWithNewEmployeesState()
            }
        }
    }

    /**
     * Пересчитать вторичную награду
     */
    @Synchronized
    private fun recalculateSecondaryReward() {
        _document?.let { document ->
            val coinType = document.virtualCoinInfo.virtualCoinType
            // The secondary value is computed only for the PERCENT or PER_COUNT coin types with a
            // reward type that includes a virtual sum and a non-null coin cost.
            when (coinType) {
                CoinType.PERCENT, CoinType.PER_COUNT -> {
                    val rewardType = document.totalValues.rewardModel.rewardType
                    when (rewardType) {
                        RewardType.SUM_WITH_VIRTUAL_SUM,
                        RewardType.PERCENT_WITH_VIRTUAL_SUM,
                        RewardType.QUANTITY_WITH_VIRTUAL_SUM -> {
                            document.virtualCoinInfo.virtualCoinCost?.let {
                                val cost = it.toDouble()
                                // Quantity rewards are parsed as whole numbers; other types are
                                // parsed as decimals.
                                val shouldMultiply = rewardType == RewardType.QUANTITY_WITH_VIRTUAL_SUM
                                // Covers an empty input for a PER_COUNT quantity reward whose
                                // minimum quantity is exactly 1, where the value is computed from
                                // that minimum.
                                val shouldSet = shouldMultiply &&
                                        document.minValues.quantity == 1L &&
                                        coinType == CoinType.PER_COUNT
                                when {
                                    currentValue.isNotEmpty() -> {
                                        // Spaces are removed first, so "1 000" with a cost of 2.5
                                        // gives 2500; a parse failure returns null and leaves
                                        // secondValue unchanged.
                                        calculateSecondValue(
                                            quantity = currentValue.replace(" ", ""),
                                            cost = cost,
                                            coinQuantity = shouldMultiply,
                                            coinType = coinType,
                                            minValues = document.minValues
                                        )?.let { secondValue.set(it.toString()) }
                                    }

                                    shouldSet -> {
                                        calculateSecondValue(
                                            quantity = document.minValues.quantity.toString(),
                                            cost = cost,
                                            coinQuantity = true,
                                            coinType = coinType,
                                            minValues = document.minValues
                                        )?.let { secondValue.set(it.toString()) }
                                    }

                                    else -> {
                                        // An empty input outside the minimum case clears the
                                        // secondary value.
                                        secondValue.set("")
                                    }
                                }
                            }
                        }

                        else -> { /*nothing*/
                        }
                    }
                }

                else -> { /*nothing*/
                }
            }
        }
    }

    /**
     * Рассчитать вторичную награду по стоимости виртуальной монеты, null при ошибке разбора значения
     */
    private fun calculateSecondValue(
        quantity: String,
        cost: Double,
        coinQuantity: Boolean,
        coinType: CoinType,
        minValues: RewardModel
    ): Int? {
        // Parse errors are caught and logged; for example "abc", or "2.5" parsed as a whole
        // number, gives null.
        val calculatedValue = runCatching {
            val multiplier = if (coinQuantity) quantity.toInt().toDouble() else quantity.toDouble()
            val potentialResult = multiplier * cost
            // roundToInt rounds halves up, so 3 times 0.5 gives 2; a NaN product throws and is
            // caught here too.
            potentialResult.roundToInt()
        }
        calculatedValue.exceptionOrNull()?.let { Timber.e(it) }
        val resultSum = calculatedValue.getOrNull()?.let {
            // A zero result for a PER_COUNT quantity falls back to minimum quantity times cost,
            // truncated; with a minimum of 1 and a cost of 3.7 that gives 3, and a null minimum
            // keeps 0.
            if (it == 0 && coinQuantity && coinType == CoinType.PER_COUNT) { /*try to set min value*/
                minValues.quantity?.let { minQuantity -> (minQuantity * cost).toInt() } ?: it
            } else it
        }
        return resultSum
    }
}
