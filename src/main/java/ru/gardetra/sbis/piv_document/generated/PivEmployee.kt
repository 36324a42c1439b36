/*
 * Holds one employee's data for a document as mutable properties and gives it value equality over
 * all fifteen of them. equals, hashCode and toString each walk the properties in declaration
 * order. hashCode mixes them with a 17/31 scheme and counts each null nullable property as 0. The
 * no-argument constructor fills every property with null, zero, false or an empty value, so an
 * instance can be created first and filled in afterwards.
 */
package ru.gardetra.sbis.piv_document.generated

import java.util.UUID

import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Описание сотрудника
 */
class PivEmployee(

    /**
     * UUID сотрудника
     */
    var personUuid: UUID?,

    /**
     * Идентификатор
     */
    var personId: Long,

    /**
     * Имя+фамилия
     */
    var personName: String,

    /**
     * Фото
     */
    var personPhoto: String,

    /**
     * Подразделение
     */
    var personDepartment: String,

    /**
     * Список подразделений
     */
    var personDepartmentsList: java.util.ArrayList<String>,

    /**
     * Должность
     */
    var personPosition: String,

    /**
     * Декоратор
     */
    var personDecoration: PersonDecoration?,

    /**
     * Описание причины
     */
    var comment: String,

    /**
     * Доступная сумма
     */
    var money: Double?,

    /**
     * Перераспрелено счетчиков/YTD
     */
    var askAmountLevel: AmountLevel?,

    /**
     * Количество бонусных ОМК
     */
    var quantity: Long?,

    /**
     * Доступный процент
     */
    var percent: Double?,

    /**
     * Количество ОМК
     */
    var virtualCoin: Long?,

    /**
     * Есть ли право редактировать
     */
    var canEdit: Boolean

) {

    /**
     * Anything that is not a PivEmployee, including null, is unequal. Every property is compared
     * with ==, so two nulls match, and the department list matches only when it has the same
     * elements in the same order. All properties are var, so an instance changed after being put
     * in a HashSet, or used as a HashMap key, is no longer found there.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PivEmployee) return false
        return this.personUuid == other.personUuid &&
                this.personId == other.personId &&
                this.personName == other.personName &&
                this.personPhoto == other.personPhoto &&
                this.personDepartment == other.personDepartment &&
                this.personDepartmentsList == other.personDepartmentsList &&
                this.personPosition == other.personPosition &&
                this.personDecoration == other.personDecoration &&
                this.comment == other.comment &&
                this.money == other.money &&
                this.askAmountLevel == other.askAmountLevel &&
                this.quantity == other.quantity &&
                this.percent == other.percent &&
                this.virtualCoin == other.virtualCoin &&
                this.canEdit == other.canEdit
    }

    /**
     * The first step, with personUuid null, gives 31 * 17 + 0 = 527. Each later property
     * multiplies the running value by 31 and adds its own hash, and Int overflow simply wraps
     * around. The properties used are the same ones equals compares.
     */
    override fun hashCode(): Int {
        var __result = 17
        __result = 31 * __result + if (personUuid == null) 0 else personUuid.hashCode()
        __result = 31 * __result + personId.hashCode()
        __result = 31 * __result + personName.hashCode()
        __result = 31 * __result + personPhoto.hashCode()
        __result = 31 * __result + personDepartment.hashCode()
        __result = 31 * __result + personDepartmentsList.hashCode()
        __result = 31 * __result + personPosition.hashCode()
        __result = 31 * __result + if (personDecoration == null) 0 else personDecoration.hashCode()
        __result = 31 * __result + comment.hashCode()
        __result = 31 * __result + if (money == null) 0 else money.hashCode()
        __result = 31 * __result + if (askAmountLevel == null) 0 else askAmountLevel.hashCode()
        __result = 31 * __result + if (quantity == null) 0 else quantity.hashCode()
        __result = 31 * __result + if (percent == null) 0 else percent.hashCode()
        __result = 31 * __result + if (virtualCoin == null) 0 else virtualCoin.hashCode()
        __result = 31 * __result + canEdit.hashCode()
        return __result
    }

    /**
     * Concatenates every property in declaration order. Null values print as null, and the
     * department list prints through its own toString.
     */
    override fun toString(): String {
        return "PivEmployee" +
                "{" + "personUuid=" + personUuid +
                "," + "personId=" + personId +
                "," + "personName=" + personName +
                "," + "personPhoto=" + personPhoto +
                "," + "personDepartment=" + personDepartment +
                "," + "personDepartmentsList=" + personDepartmentsList +
                "," + "personPosition=" + personPosition +
                "," + "personDecoration=" + personDecoration +
                "," + "comment=" + comment +
                "," + "money=" + money +
                "," + "askAmountLevel=" + askAmountLevel +
                "," + "quantity=" + quantity +
                "," + "percent=" + percent +
                "," + "virtualCoin=" + virtualCoin +
                "," + "canEdit=" + canEdit +
                "}"
    }

    /**
     * arrayListOf() creates a new list on each call, so default instances never share a department
     * list.
     */
    constructor() : this(null, 0L, "", "", "", arrayListOf(), "", null, "", null, null, null, null, null, false)
}
