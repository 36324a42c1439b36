package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID

/**
 * Сгруппированный расход
 */
@Keep
@Parcelize
data class BTExpenseGrouped(

    val uuid: UUID = UUID.randomUUID(),
    /**
     * Уникальный идентификатор строки документа
     */
    val id: String? = null,
    /**
     * Тип объекта
     */
    val docType: String? = null,
    /**
     * Уникальный идентификатор родительской строки документа
     */
    val parentId: String? = null,
    /**
     * Идентификатор статьи расхода
     */
    val expenseItemId: Long? = null,
    /**
     * Идентификатор сотрудника (работника)
     */
    val accountId: Long? = null,
    /**
     * Название статьи расхода
     */
    val title: String? = null,
    /**
     * Комментарий
     */
    var comment: String? = null,
    /**
     * Имя работника
     */
    val personName: String? = null,
    /**
     * Идентификатор работника
     */
    val personId: Long? = null,
    /**
     * Сумма расхода
     */
    var sum: BigDecimal? = null,
    /**
     * Признак того,что сумма задана при создании или редактировании вручную
     */
    val sumChangedManually: Boolean? = null,
    /**
     * Уровень согласования на основании размера расхода
     */
    val amountLevel: BtAmountLevel? = null,
    /**
     * Признак того, что текущему сотруднику доступно редактирование расхода
     */
    val canEdit: Boolean? = null,
    /**
     * Признак того, что в строке с расходом/группой имеются прикрепленные файлы
     */
    val hasAttachments: Boolean? = null,
    /**
     * Признак суточных
     */
    val dailyAllowance: Boolean? = null,
    /**
     * Список из дат БТ, под который указаны суточные
     */
    var dailyAllowanceList: BTDailyAllowanceList? = null,
    /**
     * Дерево
     */
    var tree: ArrayList<BTExpenseGrouped> = arrayListOf()
) : Parcelable
