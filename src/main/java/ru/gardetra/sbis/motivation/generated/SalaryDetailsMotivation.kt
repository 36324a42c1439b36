/*
 * Mutable record for one motivation entry in a salary breakdown. It holds the source document (id,
 * UUID and type), the employee and their display data, and a timestamp. It also holds the
 * motivation kind and titles, the comments, the accrued values and a badge with an optional count.
 * All properties are public vars, so a blank record built from just a date can be filled in
 * afterwards.
 */
package ru.gardetra.sbis.motivation.generated

import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

class SalaryDetailsMotivation (
    /**
     * id документа
     */
    var id: Long,
    /**
     * Мотивационный документ
     */
    var docUuid: UUID?,
    /**
     * Тип, откуда пришла мотивация
     */
    var docType: DocTypeEnum,
    /**
     * Сотрудник
     */
    var person: UUID?,
    /**
     * Имя сотрудника
     */
    var personName: String,
    /**
     * Фото сотрудника
     */
    var personPhotoUrl: String,
    /**
     * Декорация сотрудника
     */
    var personDecoration: PersonDecoration?,
    /**
     * Должность сотрудника
     */
    var personPosition: String,
    /**
     * Время
     */
    var dateTime: Date,
    /**
     * Тип мотивации
     */
    var type: MotivationTypeEnum,
    /**
     * Название типа
     */
    var typeName: String,
    /**
     * Заголовок
     */
    var name: String,
    /**
     * Общий комментарий
     */
    var comment: String,
    /**
     * Локальный комментарий
     */
    var localComment: String,
    /**
     * Начислено
     */
    var totalValues: ValuesSpecs,
    /**
     * Иконка виртуальной монеты
     */
    var virtualCoinIcon: String?,
    /**
     * Счетчик
     */
    var badge: String,
    /**
     * Расчетный период
     */
    var calcPeriod: String?,
    /**
     * Значение счетчика
     */
    var badgeCount: Long?
) {
    /**
     * Builds a blank record: id 0, docType NO_VALUE, type INCENTIVE, every nullable field null,
     * every String empty and a fresh ValuesSpecs(), so only dateTime carries a real value.
     */
    constructor(dateTime: Date) : this(0L, null, DocTypeEnum.NO_VALUE, null, "", "",
        null, "", dateTime, MotivationTypeEnum.INCENTIVE, "", "", "", "", ValuesSpecs(), null,
        "", null, null)

    /**
     * Concatenates the fields in declaration order as name=value pairs inside braces. Null
     * properties print as the text null, and nested objects such as personDecoration, totalValues
     * and the enums print through their own toString.
     */
    override fun toString(): String {
        var _result_ = "SalaryDetailsMotivation{"
        _result_ += "id=" + id
        _result_ += ",docUuid=" + docUuid
        _result_ += ",docType=" + docType
        _result_ += ",person=" + person
        _result_ += ",personName=" + personName
        _result_ += ",personPhotoUrl=" + personPhotoUrl
        _result_ += ",personDecoration=" + personDecoration
        _result_ += ",personPosition=" + personPosition
        _result_ += ",dateTime=" + dateTime
        _result_ += ",type=" + type
        _result_ += ",typeName=" + typeName
        _result_ += ",name=" + name
        _result_ += ",comment=" + comment
        _result_ += ",localComment=" + localComment
        _result_ += ",totalValues=" + totalValues
        _result_ += ",virtualCoinIcon=" + virtualCoinIcon
        _result_ += ",badge=" + badge
        _result_ += ",calcPeriod=" + calcPeriod
        _result_ += ",badgeCount=" + badgeCount
        _result_ += "}"
        return _result_
    }
}
