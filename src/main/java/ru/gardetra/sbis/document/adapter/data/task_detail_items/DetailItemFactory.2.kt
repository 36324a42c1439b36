/*
 * Turns a TaskRead into the data behind the document detail card: a regulation header with
 * creation date, state icon and importance flag, a sender comment and a description as rich text,
 * a bank or common date block, localized labels and payment fields. createDocumentDetailItem is
 * the entry point and calls the private helpers to build each of these parts. A previous
 * DocumentDetailItem can be passed in so that its importance ObservableField is reused and updated
 * rather than replaced. Helpers that load data asynchronously write into ObservableField instances
 * and add their Rx subscriptions to the caller's DisposableContainer, so disposing that container
 * stops later updates.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan

import androidx.annotation.StyleRes
import androidx.databinding.ObservableField

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers
import java.util.Date

import kotlinx.coroutines.rx2.asObservable

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.profile.R as SbisPersonR
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.DetailSenderCommentItem
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory
import ru.gardetra.sbis.document.adapter.data.payment_fields.ValuePaymentField
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DocumentCreateWithFlags
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.RegulationWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.DocumentStateToIconMapper
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.task_common.data.DirectBankState
import ru.gardetra.sbis.task_common.data.Employee
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.MainPaymentType
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.utils.Utils
import ru.gardetra.sbis.verification_decl.login.LoginInterface

import timber.log.Timber

/**
 * Фабрика для создания различных подэлементов карточки документа с общими данными.
 *
 */
@Deprecated("Переход на CRUD-овый модуль задач")
internal class DetailItemFactory(
    private val rxBus: RxBus,
    private val context: Context,
    private val richTextConverter: TextConverter,
    private val resourceProvider: TaskCardResourcesProvider,
    private val paymentFieldsFactory: PaymentFieldsFactory,
    private val documentStateToIconMapper: DocumentStateToIconMapper,
    private val activityStatusNotifier: PersonActivityStatusNotifier,
    private val loginInterface: LoginInterface,
    private val linkDecorator: DependencyProvider<LinkDecoratorService>,
    private val personCardProvider: PersonCardProvider
) {

    /**
     * Only hour and shift payment types get a localized prefix; every other type gives an empty
     * string, so the result can be concatenated without checks.
     */
    private fun getPaymentTypePrefix(type: MainPaymentType) =
        when (type) {
            MainPaymentType.HOUR -> resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_payment_type_hour)
            MainPaymentType.SHIFT -> resourceProvider.resourceProvider.getString(R.string.document_cadres_edo_payment_type_shift)
            else -> ""
        }

    /**
     * With start "8", startUnit "h", end "17" and endUnit "h" the result reads "8 h - 17 h": the
     * two values and the dash go through applyBigSpan, while the units are appended without it.
     */
    private fun getPeriodString(start: String, startUnit: String, end: String, endUnit: String): CharSequence {
        val string = SpannableStringBuilder(applyBigSpan(start)).apply {
            append(" $startUnit")
        }
        string.append(applyBigSpan(" - "))
        return string.append(applyBigSpan(end)).append(" $endUnit")
    }

    private fun getRegulation(
        taskRead: TaskRead,
        regulationTitle: String,
        existCreatingWithFlagOrNull: RegulationWithStatuses?,
        date: String? = null,
        task: Task? = null
    ): RegulationWithStatuses {
        // With a previous item, its existing isImportant field is handed to the new object and
        // then set to the current flag, so views already bound to that field receive the change
        // instead of holding an orphaned instance.
        val creatingWithFlag = if (existCreatingWithFlagOrNull != null) {
            DocumentCreateWithFlags(
                date ?: getCreationDate(taskRead.creationDate),
                documentStateToIconMapper.apply(taskRead.state),
                existCreatingWithFlagOrNull.creatingWithFlag.isImportant
            ).also { existCreatingWithFlagOrNull.creatingWithFlag.isImportant.set(taskRead.isImportant) }
        } else {
            DocumentCreateWithFlags(
                date ?: getCreationDate(taskRead.creationDate),
                documentStateToIconMapper.apply(taskRead.state),
                taskRead.isImportant
            )
        }

        // The deleted flag is false when task or any link in the document chain is null.
        return RegulationWithStatuses(
            regulationTitle,
            creatingWithFlag,
            task?.document?.document?.deleted ?: false
        )
    }

    /**
     * The field holds the raw comment at once; the rich-text conversion runs on the io scheduler
     * and replaces it on the main thread. When the task is not addressed to the sender alone or
     * there is no comment, an empty field with a null value is returned.
     */
    private fun getSelfComment(
        employees: List<EmployeeViewModel>,
        faces: List<Face>,
        compositeDisposable: DisposableContainer
    ): ObservableField<Spannable> {
        return if (isTaskToMyself(employees, faces) && employees.getOrNull(0)?.comment != null) {
            val observableField = ObservableField<Spannable>(SpannableString(employees[0].comment))
            val observable = Observable.fromCallable {
                // The comment was checked for null above; the callable reads it again on the io
                // thread.
                richTextConverter.convert(linkDecorator.get().toJson(employees[0].comment!!))
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            // On failure the error is only logged and the field keeps the plain comment.
            compositeDisposable += observable.subscribe({ observableField.set(it) }, { Timber.e(it) })
            observableField
        } else {
            ObservableField()
        }
    }


    /**
     * A non-empty comment takes precedence over senderText.
     */
    private fun getSenderCommentItem(taskRead: TaskRead): DetailSenderCommentItem {
        val senderText = if (taskRead.comment.isNotEmpty()) {
            taskRead.comment
        } else {
            taskRead.senderText
        }
        // A blank text is not converted. A comment of " " is non-empty, so it wins over senderText
        // and then yields an empty string.
        val text = if (senderText.isBlank()) {
            SpannableString("")
        } else {
            richTextConverter.convert(senderText)
        }
        return DetailSenderCommentItem(text)
    }

    /**
     * The style is applied from the last dot to the end, so "1 234.50" gets it on ".50". If there
     * is no dot (-1) or the dot is at index 0, the text stays unstyled.
     */
    private fun getSpannableStringForMoneyFraction(money: String, @StyleRes style: Int): SpannableString {
        val moneyString = SpannableString(money)
        val dotPosition = money.lastIndexOf('.')
        TextAppearanceSpan(context, style).also {
            if (dotPosition > 0) {
                moneyString.setSpan(it, dotPosition, money.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return moneyString
    }

    private fun getSumWithSpan(sum: Double) =
        getSpannableStringForMoneyFraction(
            FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(sum, false),
            R.style.MoneyFractionPart
        )

    /**
     * A non-empty description JSON is converted as rich text; an empty one falls back to the plain
     * description.
     */
    private fun getTaskDescription(taskRead: TaskRead): CharSequence {
        val jsonData = taskRead.taskDescriptionJson
        return if (jsonData.isEmpty()) {
            taskRead.taskDescription
        } else {
            richTextConverter.convert(jsonData)
        }
    }

    /**
     * An empty formatted term gives "" rather than a label with no value; otherwise the term is
     * substituted into the label format.
     */
    private fun getTerm(date: Date): String {
        val term = Utils.formatTermDate(date)
        return if (term.isNotEmpty()) {
            String.format(resourceProvider.getTaskTermLabelString(), term)
        } else ""
    }

    /**
     * True only when there is exactly one employee and exactly one face and both have the same
     * uuid.
     */
    private fun isTaskToMyself(
        employees: List<EmployeeViewModel>,
        faces: List<Face>
    ): Boolean {
        return employees.size == 1 && faces.size == 1 && faces[0].uuid == employees[0].uuid
    }

    /**
     * Same check as isTaskToMyself, but over raw Employee objects rather than view models.
     */
    private fun isTaskToMyselfEmployee(
        employees: List<Employee>,
        faces: List<Face>
    ): Boolean {
        return employees.size == 1 && faces.size == 1 && faces[0].uuid == employees[0].uuid
    }

    /**
     * Формируем список данных для вьюхи из списка [Employee]
     */
    private fun mapToViewModel(
        employees: List<Employee>,
        zeroSumSuffix: Boolean = false
    ): List<EmployeeViewModel> {
        // Each employee maps to exactly one view model. A null position, department or duration
        // becomes an empty string, and the sum gets the fraction style.
        return employees.map { employee ->
            EmployeeViewModel(
                name = employee.name,
                uuid = employee.uuid,
                photo = employee.photo,
                position = employee.position ?: "",
                department = employee.department ?: "",
                money = getSpannableStringForMoneyFraction(
                    money = formatSum(employee.sum, zeroSumSuffix),
                    style = R.style.DocumentDetailEmployeeSumUnitAppearance
                ),
                date = employee.durationFormatted ?: "",
                timeZone = employee.timeZone,
                comment = employee.comment,
                photoSize = context.resources.getDimensionPixelSize(SbisPersonR.dimen.design_profile_sbis_person_view_photo_medium_size),
                personCardProvider = personCardProvider
            )
        }
    }

    /**
     * Возвращает строку со знаком
     */
    private fun printWithSign(minutes: Int): String {
        // Integer division truncates toward zero: 90 gives "+1", -90 gives "-1" (the sign comes
        // from toString), and 30 or -30 gives "0".
        val hours = minutes / 60
        return if (hours > 0) "+$hours" else hours.toString()
    }

    private fun requestTimeZone(
        taskRead: TaskRead,
        taskDateWithStatuses: ObservableField<List<EmployeeViewModel>>,
        employees: List<EmployeeViewModel>,
        date: ObservableField<String>,
        compositeDisposable: DisposableContainer
    ) {
        // Returns without doing anything if there is no account or its person id does not parse as
        // a UUID.
        val personId = loginInterface.currentAccount?.personId ?: return
        val uuid = UUIDUtils.fromString(personId) ?: return

        // When the employees are judged to be the current user, no status is registered and date
        // is left unchanged.
        if (isTaskToMyself(employees, uuid)) {
            return
        }

        // Registration comes first, the subscription next, and updateStatuses last, so the
        // requested refresh is triggered only once a subscriber exists.
        activityStatusNotifier.register(uuid)
        val observable = activityStatusNotifier.observe(uuid)
            .asObservable()
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observable.subscribe({
            // A null status counts as offset 0, and an employee without a time zone takes the
            // user's own zone, which gives "0". For example, employee 180 and user 120 differ by
            // 60 minutes and give "+1".
            val zone = it?.timeZoneOffset ?: 0
            val employeeZone = employees.firstOrNull()?.timeZone ?: zone
            date.set(printWithSign(employeeZone - zone))
        }, { Timber.e(it) }))
        activityStatusNotifier.updateStatuses(true)
    }

    /**
     * Null maps to PERIOD; any other value is used as an ordinal, so 0 is HOURS, 1 is DAY and 2 is
     * PERIOD.
     */
    private fun toPeriodType(typeId: Int?): PeriodType {
        return when (typeId) {
            null -> PeriodType.PERIOD
            else -> PeriodType.values()[typeId]
        }
    }

    /**
     * The declaration order is significant, because toPeriodType looks constants up by ordinal.
     */
    enum class PeriodType {
        HOURS,
        DAY,
        PERIOD
    }

    /**
     * Создание элемента детального отображения документа
     *
     * @param taskRead Данные для детального отображения
     * @param prevDocumentDetailItem Документ с прошлого заполнения
     *
     * @return Элемент информации о документе
     */
    internal fun createDocumentDetailItem(
        taskRead: TaskRead,
        setClickableWithDisposable: Boolean,
        binder: DocumentDetailItem.Binder,
        additionalBinder: DocumentDetailItem.Binder,
        prevDocumentDetailItem: DocumentDetailItem?
    ): DocumentDetailItem {

        // Missing regulation info gives an empty title.
        val regulationTitle = taskRead.reglInfo?.title ?: ""
        // The previous statuses are passed on so that getRegulation can keep the same importance
        // field.
        val currentRegulationStatuses = prevDocumentDetailItem?.regulationWithStatuses
        val regulation = getRegulation(
            taskRead = taskRead,
            regulationTitle = regulationTitle,
            existCreatingWithFlagOrNull = currentRegulationStatuses
        )

        val senderCommentItem = getSenderCommentItem(taskRead)
        val money = taskRead.money
        val contractor = getContractor(taskRead.contractor)
        val description = getTaskDescription(taskRead)
        val cloudDocId = taskRead.cloudDocId.toString()
        val docType = taskRead.docType
        val event = getActiveEventID(taskRead.activeEvent)

        // specificInfo is shown as the period text, or an empty string when it is null.
        val period = taskRead.specificInfo ?: ""

        val directBankStatus = taskRead.directBankStatus
        val directBankState: DirectBankState? = directBankStatus?.state

        // The bank variant is chosen only when both the status and its state are present and the
        // state is not UNUSED; in every other case the common date block is built.
        val dateWithStatuses = if (directBankStatus != null && directBankState != null && directBankState != DirectBankState.UNUSED) {
            DateWithStatuses.Bank(
                bankState = directBankState,
                date = directBankStatus.date
            )
        } else {
            createCommonDateWithStatuses(
                taskRead = taskRead,
                setClickableWithDisposable = setClickableWithDisposable
            )
        }

        val localizedStrings = DocumentDetailItem.LocalizedStrings(
            payDateTitle = resourceProvider.getReceiptString(),
            payRequestDateTitle = resourceProvider.getRequestString()
        )

        // The payment fields are passed as they are, even when null, together with a text paint
        // built from the resources.
        val additionalFields = paymentFieldsFactory.create(
            additionalFields = taskRead.additionalFields?.paymentFields,
            paint = ValuePaymentField.createTextPaint(resourceProvider.resourceProvider)
        )

        // binder becomes the item's binder and additionalBinder becomes its cardBinder.
        return DocumentDetailItem(
            regulationWithStatuses = regulation,
            senderCommentItem = senderCommentItem,
            money = money,
            contractor = contractor,
            description = description,
            cloudDocId = cloudDocId,
            docType = docType,
            activeEventUuid = event,
            period = period,
            dateWithStatuses = dateWithStatuses,
            localizedStrings = localizedStrings,
            rxBus = rxBus,
            additionalFields = additionalFields,
            binder = binder,
            cardBinder = additionalBinder
        )
    }
}
