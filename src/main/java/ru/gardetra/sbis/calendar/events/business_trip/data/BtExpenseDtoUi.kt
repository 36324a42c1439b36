package ru.gardetra.sbis.calendar.events.business_trip.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceListParams
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Доходы или расходы.
 *
 * @param expenseItemId Ид отдельного расхода или доходя в рамках сущности расходов/доходов.
 * @param title Описание расхода/дохода/суточных.
 * @param comment Комментарий к расходам/дохода/суточных.
 * @param fullNames Список исполнителей.
 * @param sum Общая сумма для расходов/дохода/суточных.
 * @param amountLevel Уровень суммы.
 * @param persons Ид исполнителей.
 * @param hasParent Есть ли родитель у расходов или доходов.
 * @param dailyAllowance Это суточные или нет.
 * @param sumChangedManually Признак, указывающий на то, что сумма для этого расхода или дохода была отредактирована пользователем
 * @param expenseInfoToPerson Расходы/доходы, ассоциированные с отдельными исполнителями.
 * @param accountId Ид аккаунта.
 * @param canEdit Можно ли редактировать отчет.
 * @param expenseNew Исходный объект от сервиса.
 * @param dailyAllowanceListParams Параметры для открытия редактирования расходов для суточных.
 */
@Parcelize
data class BtExpenseDtoUi(
    val expenseItemId: Long,
    val title: String,
    var comment: String?,
    var fullNames: ArrayList<String>,
    var persons: ArrayList<Long>,
    var sum: Double?,
    var amountLevel: BtAmountLevelUi?,
    var hasParent: Boolean,
    var dailyAllowance: Boolean,
    var sumChangedManually: Boolean,
    var expenseInfoToPerson: Map<Long, BtExpenseInfoDtoUi>,
    var accountId: Long?,
    var canEdit: Boolean,
    var expenseNew: BTExpenseGrouped = BTExpenseGrouped(),
    var dailyAllowanceListParams: BTDailyAllowanceListParams? = null,
) : Parcelable {
    /**
     * Конструктор из исходного объекта от сервиса.
     */
    constructor(expenseNew: BTExpenseGrouped) : this(
        expenseItemId = expenseNew.expenseItemId ?: 0L,
        title = expenseNew.title ?: "",
        comment = null,
        fullNames = arrayListOf(),
        persons = arrayListOf(),
        sum = 0.0,
        amountLevel = null,
        hasParent = false,
        dailyAllowance = expenseNew.dailyAllowance ?: false,
        sumChangedManually = false,
        expenseInfoToPerson = mapOf(),
        accountId = expenseNew.accountId,
        canEdit = expenseNew.canEdit ?: false,
        expenseNew = expenseNew,
        dailyAllowanceListParams = null
    )
    /**
     * Упрощенный конструктор.
     */
    constructor(expenseItemId: Long, title: String, persons: ArrayList<Long>, dailyAllowance: Boolean, accountId: Long?,
                expenseNew: BTExpenseGrouped, dailyAllowanceListParams: BTDailyAllowanceListParams? = null
    ): this(expenseItemId = expenseItemId, title = title, comment = null, fullNames = arrayListOf(), persons = persons,
        sum = 0.0, amountLevel = null, hasParent = false, dailyAllowance = dailyAllowance,
        sumChangedManually = false, expenseInfoToPerson = mapOf(), accountId = accountId, canEdit = false,
        expenseNew = expenseNew, dailyAllowanceListParams = dailyAllowanceListParams)

    /**
     * Иконка уровня расхода.
     */
    val amountLevelIcon: Int?
        @DrawableRes
        get() = when (amountLevel) {
            // The icon is recomputed from the current amountLevel on every read, so changing that
            // var updates it without any extra state. Because it sits outside the primary
            // constructor, Parcelize does not write it into the Parcel. It is rebuilt from
            // amountLevel after restore. A null level, or any level not listed here, falls to the
            // else branch and returns null, meaning no icon.
            BtAmountLevelUi.MIN -> R.drawable.business_trip_money_amountsmall
            // Each level maps to exactly one drawable, rising in order: MIN is small, MIDDLE
            // medium, HIGH high, MAX max.
            BtAmountLevelUi.MIDDLE -> R.drawable.business_trip_money_amountmedium
            BtAmountLevelUi.HIGH -> R.drawable.business_trip_money_amounthigh
            // A level added to BtAmountLevelUi needs its own branch here, otherwise else silently
            // gives it no icon.
            BtAmountLevelUi.MAX -> R.drawable.business_trip_money_amountmax
            else -> null
        }
}
