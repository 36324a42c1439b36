/*
 * Turns task and document data into display text for a detail screen: money sums with payment-type
 * prefixes and styled fractions, dates and work periods, time-zone differences, the
 * responsible-person block and rich-text reasons and comments. Sum formatting runs from
 * formatSumWithPrefix or formatTotalCost through formatSum and addApproximate, then through
 * getSpannableStringForMoneyFraction for fraction styling. The two asynchronous helpers return an
 * ObservableField at once, holding the plain value. They convert text on the io scheduler and set
 * the result on the main thread. Their subscriptions go into the caller's DisposableContainer, so
 * the caller must dispose it to stop pending conversions.
 */
package ru.gardetra.sbis.document.adapter.data.task_detail_items

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import androidx.databinding.ObservableField
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.abs
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DateWithStatuses
import ru.gardetra.sbis.document.adapter.data.task_detail_items.common.DocumentResponsible
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.DocumentStateToIconMapper
import ru.gardetra.sbis.document.adapter.data.task_detail_items.mapper.FaceToSbisPersonMapper
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.task_common.data.Accrual
import ru.gardetra.sbis.task_common.data.Event
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.TaskRead
import ru.gardetra.sbis.task_common.utils.Utils
import ru.gardetra.sbis.task_common.utils.toPhotoData
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import timber.log.Timber

/**
 * Holds no per-task state: apart from the constant offset, every field is an injected
 * collaborator, and each method works only on its arguments.
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class DetailItemFactory @Inject constructor(
    private val rxBus: RxBus,
    private val context: Context,
    private val richTextConverter: TextConverter,
    private val resourceProvider: TaskCardResourcesProvider,
    private val paymentFieldsFactory: PaymentFieldsFactory,
    private val documentStateToIconMapper: DocumentStateToIconMapper,
    private val faceToSbisPersonMapper: FaceToSbisPersonMapper,
    private val activityStatusNotifier: PersonActivityStatusNotifier,
    private val loginInterface: LoginInterface,
    private val linkDecorator: DependencyProvider<LinkDecoratorService>,
    private val personCardProvider: PersonCardProvider,
) {

    /**
     * Добавляет символ приближения к сумме, если flag == true
     */
    private fun addApproximate(sum: String, flag: Boolean): String {
        return if (flag)
            "≈ $sum"
        else
            sum
    }

    /**
     * Выделяет цветом и размером первые endIndex символов текста
     */
    private fun applyBigSpan(text: CharSequence, endIndex: Int = text.length): CharSequence {
        // Color and text size are read from resources on every call, so each returned builder gets
        // its own span objects.
        val foreground = ForegroundColorSpan(resourceProvider.getColor(DesignR.color.text_color_accent_1))
        val resource = AbsoluteSizeSpan(resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_additional_field_date_text_size))
        return SpannableStringBuilder(text).apply {
            // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at index 0 take the style, while text
            // appended after endIndex stays plain; endIndex must not exceed the text length, or
            // setSpan throws.
            setSpan(foreground, 0, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(resource, 0, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Создание объекта DateWithStatuses.Common, содержащего дату и ответственного
     */
    private fun createCommonDateWithStatuses(taskRead: TaskRead, showResponsibleInfo: Boolean): DateWithStatuses.Common {
        val hasResponsible = taskRead.responsible != null
        val responsiblePhoto: PhotoData? = taskRead.responsible?.toPhotoData(resourceProvider.resourceProvider.getDimensionPixelSize(R.dimen.document_details_executor_photo_size))
        val responsibleName: String? = taskRead.responsible?.let { Utils.getPersonSurnameAndName(it) }

        // When responsible info is requested, any responsible person is treated as an outsider;
        // without a responsible person, isOutsider is always false.
        val isOutsider = if (showResponsibleInfo && hasResponsible) {
            true
        } else {
            // Example: responsible id 7 with header faces 3 and 7 gives false; header faces 3 and
            // 5 give true.
            hasResponsible && (taskRead.headerFace.none { face -> face.id == taskRead.responsible?.id ?: -1L })
        }
        // With no responsible person, the block gets a null photo and an empty name.
        val documentResponsible = DocumentResponsible(responsiblePhoto, responsibleName.orEmpty(), isOutsider)
        return DateWithStatuses.Common(getTerm(taskRead.term), documentResponsible)
    }

    /**
     * Создаёт поле с текстом причины, которое затем асинхронно заменяется на форматированный rich-текст
     */
    private fun createReasonObservable(text: String, disposable: DisposableContainer): ObservableField<Spannable?> {
        // Starts with the raw text, so the view has something to show before the conversion
        // finishes or if it fails.
        val reasonOfChange = ObservableField<Spannable?>(SpannableString(text))

        val setter: (Spannable) -> Unit = { reasonOfChange.set(it) }

        // Link decoration and rich-text conversion run on the io scheduler. On success the field
        // is replaced on the main thread; on an error the failure is logged and the plain text
        // stays.
        disposable += Observable.fromCallable { richTextConverter.convert(linkDecorator.get().toJson(text)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(setter::invoke, Timber::e)

        return reasonOfChange
    }

    /**
     * Возвращает форматированный текст с временем и продолжительностью периода,
     * либо продолжительность из первого сотрудника для личной задачи
     */
    private fun durationFormatted(
        startDate: Date?,
        endDate: Date?,
        periodType: PeriodType?,
        termParsed: String,
        taskRead: TaskRead,
        viewModels: List<EmployeeViewModel>
    ): String {
        // Both dates are needed for any period formatting; if either is null, the parsed term is
        // returned unchanged.
        return if (startDate != null && endDate != null) {
            val formatter = SimpleDateFormat("H:mm", LocaleUtils.getDefaultLocale(context))
            val difference: Long = endDate.time - startDate.time
            // For HOURS, a start of 9:00 and an end of 10:30 give "9:00-10:30 (1:30)".
            when (periodType) {
                // случай, когда есть начало + конец периода
                PeriodType.HOURS ->
                    formatter.format(startDate) + "-" + formatter.format(endDate) + " (" + getDurationWithoutZeros(difference) + ")"
                // DAY and PERIOD show a duration only for a personal task, wrapped in the
                // document_for_time string; in every other case they yield an empty string, not
                // the term.
                PeriodType.DAY, PeriodType.PERIOD -> {
                    // ищем сотрудника, который является текущим авторизованным пользователем (задача "Личная")
                    if (isTaskToMyself(viewModels, taskRead.headerFace)) {
                        // Only the first view model is used, and a null or empty duration also
                        // yields an empty string.
                        viewModels.firstOrNull()?.durationFormatted
                            ?.let {
                                if (it.isNotEmpty()) {
                                    context.getString(R.string.document_for_time, it)
                                } else {
                                    ""
                                }
                            } ?: ""
                    } else {
                        ""
                    }
                }
                else -> {
                    // Reached only when periodType is null, because HOURS, DAY and PERIOD are all
                    // handled above.
                    termParsed
                }
            }
        } else {
            termParsed
        }
    }

    /**
     * Example: 5,400,000 ms gives 5400 s, so 90 % 60 = 30 minutes and 1 hour, returning "1:30";
     * 1,800,000 ms returns "0:30".
     */
    private fun getDurationWithoutZeros(millis: Long): String {
        var seconds = millis / 1000
        // Integer division drops leftover seconds, so 89 seconds becomes "0:01".
        val minutes: Int = (seconds / 60 % 60).toInt()
        val hours: Int = (seconds / 3600).toInt()
        // abs keeps negative differences readable: -5,400,000 ms gives hours -1 and minutes -30,
        // printed as "1:30".
        val hoursStr = String.format(Locale.getDefault(), "%d", abs(hours))
        val minutesStr = String.format(Locale.getDefault(), "%02d", abs(minutes))
        return if (hours == 0) "0:$minutesStr" else "$hoursStr:$minutesStr"
    }

    /**
     * Возвращает id события или -1, если события нет
     */
    private fun getActiveEventID(event: Event?): Long = event?.id ?: -1L

    /**
     * Возвращает полное имя контрагента
     */
    private fun getContractor(face: Face?): String {
        return Utils.getPersonFullName(face)
    }

    /**
     * возвращает отформатированные дату создания документа
     */
    private fun getCreationDate(date: Date?): String {
        return DateFormatUtils.format(
            date,
            DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        )
    }

    /**
     * Возвращает форматированную строку вида "от 12.09.19 г."
     */
    private fun getDateWithStringPrefix(prefix: String, date: String, suffix: String): CharSequence {
        val dateString = StringBuilder()
        dateString.append("$prefix ")
        // The date is styled by applyBigSpan before it is appended, so only the date carries the
        // accent color and size; the prefix and suffix stay plain.
        val builder = SpannableStringBuilder(dateString)
        builder.append(applyBigSpan(date))
        builder.append(" $suffix")
        return builder
    }

    /**
     * Для личной задачи возвращает пустой список, иначе список сотрудников,
     * комментарии которых асинхронно преобразуются в rich-текст
     */
    private fun getEmployeeListWithoutOwner(
        collection: List<EmployeeViewModel>,
        headerFace: List<Face>,
        disposable: DisposableContainer
    ): ObservableField<List<EmployeeViewModel>> {
        // For a personal task, an empty list is returned and no conversion is subscribed.
        return if (isTaskToMyself(collection, headerFace)) {
            val result: ObservableField<List<EmployeeViewModel>> = ObservableField(emptyList())
            result
        } else {
            // The field first holds the unconverted view models, so the list can render before the
            // comments are converted.
            val result: ObservableField<List<EmployeeViewModel>> = ObservableField(collection)
            val employeeObservable = Observable.fromIterable(collection)
            val setter: (List<EmployeeViewModel>) -> Unit = { result.set(it) }

            // Each view model's richComment is set in place on the io thread. The collected list
            // is then set on the main thread; an error is logged and leaves the field as it was.
            disposable += employeeObservable
                .subscribeOn(Schedulers.io())
                .doOnNext { vm ->
                    if (!vm.comment.isNullOrEmpty()) {
                        // Entries with a null or empty comment keep their richComment untouched.
                        vm.richComment = richTextConverter.convert(linkDecorator.get().toJson(vm?.comment))
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribe(setter::invoke, Timber::e)

            result
        }
    }

    /**
     * Применяет отдельный стиль к префиксу типа оплаты и стиль дробной части к сумме
     */
    private fun getFormattedPaymentTypeWithMoney(paymentTypeName: String, moneyString: String): SpannableString {
        // Two spaces separate the type name from the amount, and the fraction styling is applied
        // across the whole string.
        val fullString = "$paymentTypeName  $moneyString"
        val result = getSpannableStringForMoneyFraction(fullString, R.style.MoneyFractionPart)

        val resource = TextAppearanceSpan(context, R.style.PaymentPrefix)
        // PaymentPrefix covers exactly the type-name characters, e.g. indices 0 to 5 for a
        // five-letter name.
        result.setSpan(resource, 0, paymentTypeName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return result
    }

    /**
     * Формирует строку со схемой оплаты и, при необходимости, припиской о закрытии переработки отгулом
     */
    private fun getPaymentScheme(typeName: String, count: Float?, showDownTime: Boolean): String {
        // Example: "Overtime" with count 1.5 gives "Overtime (1.5)", followed by the time-off note
        // when showDownTime is true.
        var string = typeName
        val downTime = resourceProvider.resourceProvider.getString(R.string.document_overwork_closed_with_time_off)
        if (count != null) string += " ($count)"
        // A blank type name wins over everything: the result is empty even when a count is given.
        if (typeName.isBlank()) string = ""
        else if (showDownTime)
            string += downTime
        return string
    }

    /**
     * Chooses the branch in durationFormatted.
     */
    enum class PeriodType {
        HOURS, DAY, PERIOD
    }

    /**
     * Subtracted from localEvent in formatTimeZone to decide whether a local offset is shown.
     */
    private val MOSCOW_TIME_ZONE = 180


    /**
     * Форматирует сумму, добавляя при необходимости символ приближения; для null или нуля возвращает пустую строку
     */
    private fun formatSum(sum: Double?, showApproximate: Boolean): String {
        // Null and exactly zero sums both give an empty string, so nothing is printed for them.
        return if (sum != null && sum != 0.0) {
            // Whole sums such as 1500.0 use formatCurrency; sums such as 1500.25 leave a remainder
            // of 0.25 and use the always-decimal variant.
            if (sum % 1 == 0.0) {
                addApproximate(FormatCurrencyUtil.formatCurrency(sum, false), showApproximate)
            } else {
                addApproximate(FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(sum, false), showApproximate)
            }

        } else {
            ""
        }
    }

    /**
     * Если пришло значение процента и сумма для расчета равна -1 или 0,
     * что является признаком отсутствия суммы, удаляем сумму
     */
    private fun formatSumWithPrefix(accrual: Accrual): CharSequence {
        // A percent with sum -1.0 or 0.0 shows only the percentage, e.g. "13.0%", and ignores the
        // payment type.
        val showOnlyPercent = accrual.isPercent && (accrual.sum == -1.0 || accrual.sum == 0.0)
        val formattedType = getPaymentTypePrefix(accrual.mainPaymentType)
        // Computed before the branch, even when only the percent is shown.
        val formattedSum = FormatCurrencyUtil.formatCurrencyAlwaysIncludeDecimal(accrual.sum, false)
        return when {
            showOnlyPercent -> {
                "${accrual.percent}%"
            }
            formattedType.isBlank() -> {
                getSpannableStringForMoneyFraction(formattedSum, R.style.MoneyFractionPart)
            }
            else -> {
                getFormattedPaymentTypeWithMoney(formattedType, formattedSum)
            }
        }
    }

    internal fun formatTimeZone(localEvent: Int, serverEvent: Int): String {
        val timeZoneLocal = localEvent - MOSCOW_TIME_ZONE
        // Example: local 240 and server 180 give differences 60 and 60, so the first string is
        // used. Local 240 and server 240 give 60 and 0, so the msk string is used. Local 180 and
        // server 120 give 0 and 60, so the first string is used with an empty local part. Both
        // differences at 0 give "".
        val timeZoneServer = localEvent - serverEvent
        return when {
            timeZoneLocal != 0 && timeZoneServer != 0 -> context.getString(R.string.document_item_timezone, printWithSign(timeZoneLocal), printWithSign(timeZoneServer))
            timeZoneServer == 0 && timeZoneLocal != 0 -> context.getString(R.string.document_item_timezone_msk, printWithSign(timeZoneLocal))
            timeZoneServer != 0 && timeZoneLocal == 0 -> context.getString(R.string.document_item_timezone, "", printWithSign(timeZoneServer))
            else -> ""

        }
    }

    /**
     * Форматирует итоговую сумму, применяя стиль к дробной части
     */
    private fun formatTotalCost(sum: Double?, showApproximate: Boolean): SpannableString {
        // For a null or zero sum, formatSum yields an empty string, so the span helper gets empty
        // text.
        return getSpannableStringForMoneyFraction(
            formatSum(sum, showApproximate),
            R.style.DocumentDetailTotalSumUnitAppearance
        )
    }

}
