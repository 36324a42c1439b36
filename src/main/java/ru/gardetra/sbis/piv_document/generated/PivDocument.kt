/*
 * Holds one document record as a mutable value object with thirty-four properties: identifiers,
 * author details, comment text, value specs, fund and publication info, flags and the employee
 * list. The primary constructor takes every property. The no-argument constructor fills each
 * property with a neutral default (null, 0, empty string, NO_VALUE, COMPLETE or a freshly built
 * nested object), so an instance can be created empty and filled through the var properties.
 * equals, hashCode and toString all walk the same thirty-four properties in declaration order, so
 * adding or removing a property means updating the default list and all three methods together.
 */
package ru.gardetra.sbis.piv_document.generated

/**
 * Документ ПИВ
 */
class PivDocument(
    /**
     * СБИС-документ
     */
    var rpDocument: ru.gardetra.sbis.docflow.generated.RpDocument?,
    /**
     * Идентификатор документа
     */
    var docId: Long,
    /**
     * UUID документа
     */
    var docUuid: java.util.UUID?,
    /**
     * Название документа
     */
    var name: String,
    /**
     * Регламент документа
     */
    var regulation: String,
    /**
     * Идентификатор вида документа
     */
    var kindId: Long,
    /**
     * Тип документа
     */
    var docType: DocTypeEnum,
    /**
     * Название типа документа
     */
    var docTypeName: String,
    /**
     * Расчетный период
     */
    var calcMonth: java.util.Date?,
    /**
     * Дата документа
     */
    var docDate: java.util.Date?,
    /**
     * UUID автора документа
     */
    var authorUuid: java.util.UUID?,
    /**
     * Имя автора документа
     */
    var authorName: String,
    /**
     * URL фотографии автора
     */
    var authorPhotoUrl: String,
    /**
     * Украшение фотографии автора документа
     */
    var authorPhotoDecoration: ru.gardetra.sbis.profiles.generated.PersonDecoration?,
    /**
     * Должность автора
     */
    var authorPosition: String,
    /**
     * Комментарий
     */
    var comment: String,
    /**
     * Комментарий в формате JSON
     */
    var commentJson: String,
    /**
     * Бейдж
     */
    var badge: String,
    /**
     * Спецификация по виртуальным коинам
     */
    var virtualCoinInfo: VirtualCoinSpecs,
    /**
     * Итоговые значения по документу
     */
    var totalValues: ValuesSpecs,
    /**
     * Информация по фонду из документа
     */
    var fund: FundInfo?,
    /**
     * Ссылка на документ
     */
    var docLink: String,
    /**
     * флаг - является ли документ автоматическим
     */
    var isAuto: Boolean,
    /**
     * Признак - можно ли редактировать документ
     */
    var canEdit: Boolean,
    /**
     * Признак - можно ли изменять фонд документа
     */
    var canSelectOtherFund: Boolean,
    /**
     * Данные по минимальному значению для отображения
     */
    var minValues: ValuesSpecs,
    /**
     * Данные по максимальному значению для отображения
     */
    var maxValues: ValuesSpecs,
    /**
     * UUID документа-основания
     */
    var foundationDocUuid: java.util.UUID?,
    /**
     * Признак наличия связанного документооборота
     */
    var hasDocflow: Boolean?,
    /**
     * Признак - можно ли указать себя в документе
     */
    var canGiveYourself: Boolean?,
    /**
     * Настройки формата документа
     */
    var formatSettings: FormatSettingsEnum,
    /**
     * Настройки публикации документа
     */
    var publishSettings: PublishInfo?,
    /**
     * Статус интеграции с ЗП
     */
    var isSalaryConnected: Boolean,
    /**
     * Список сотрудников документа
     */
    var employees: EmployeeList
) {
    /**
     * Конструктор-дефолт
     */
    constructor() : this(
        null, 0L, null, "", "", 
        0L, ru.gardetra.sbis.piv_document.generated.DocTypeEnum.NO_VALUE, "", 
        null, null, null, "", 
        "", null, "", "", 
        "", "", ru.gardetra.sbis.piv_document.generated.VirtualCoinSpecs(), ru.gardetra.sbis.piv_document.generated.ValuesSpecs(), 
        null, "", false, false, 
        false, ru.gardetra.sbis.piv_document.generated.ValuesSpecs(), ru.gardetra.sbis.piv_document.generated.ValuesSpecs(), null, 
        null, null, ru.gardetra.sbis.piv_document.generated.FormatSettingsEnum.COMPLETE, null, 
        false, ru.gardetra.sbis.piv_document.generated.EmployeeList()
    )

    /**
     * Two documents are equal only when the other object is a PivDocument and every one of the
     * thirty-four properties matches. Nested objects such as virtualCoinInfo, fund,
     * publishSettings and employees are compared through their own equals, so their equality rules
     * carry over here.
     */
    override fun equals(other: Any?): Boolean {
        // Kotlin's == is null-safe, so two null values of a nullable property count as equal and a
        // null against a non-null value does not. The && chain stops at the first mismatching
        // property.
        return other is PivDocument &&
            rpDocument == other.rpDocument &&
            docId == other.docId &&
            docUuid == other.docUuid &&
            name == other.name &&
            regulation == other.regulation &&
            kindId == other.kindId &&
            docType == other.docType &&
            docTypeName == other.docTypeName &&
            calcMonth == other.calcMonth &&
            docDate == other.docDate &&
            authorUuid == other.authorUuid &&
            authorName == other.authorName &&
            authorPhotoUrl == other.authorPhotoUrl &&
            authorPhotoDecoration == other.authorPhotoDecoration &&
            authorPosition == other.authorPosition &&
            comment == other.comment &&
            commentJson == other.commentJson &&
            badge == other.badge &&
            virtualCoinInfo == other.virtualCoinInfo &&
            totalValues == other.totalValues &&
            fund == other.fund &&
            docLink == other.docLink &&
            isAuto == other.isAuto &&
            canEdit == other.canEdit &&
            canSelectOtherFund == other.canSelectOtherFund &&
            minValues == other.minValues &&
            maxValues == other.maxValues &&
            foundationDocUuid == other.foundationDocUuid &&
            hasDocflow == other.hasDocflow &&
            canGiveYourself == other.canGiveYourself &&
            formatSettings == other.formatSettings &&
            publishSettings == other.publishSettings &&
            isSalaryConnected == other.isSalaryConnected &&
            employees == other.employees
    }

    /**
     * Combines the same properties that equals compares, in the same order, so equal documents get
     * equal hashes as long as the nested types keep that contract. Because every property is a
     * var, changing one after the document is stored in a hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        // 527 is 17 times 31, the seed of the usual multiply-by-31 scheme. A null rpDocument
        // contributes 0, so a default document starts at 527.
        var result = 527 + (rpDocument?.hashCode() ?: 0)
        // Each step multiplies the running value by 31 before adding the next hash, so the order
        // of properties affects the result, and Int overflow simply wraps. Example: with docId 0,
        // whose Long hash is 0, the value becomes 527 * 31 + 0 = 16337.
        result = result * 31 + docId.hashCode()
        // Calling hashCode on a nullable value uses Kotlin's Any?.hashCode extension, which
        // returns 0 for null. Nullable properties such as docUuid, calcMonth, fund and hasDocflow
        // therefore need no explicit null check here.
        result = result * 31 + docUuid.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + regulation.hashCode()
        result = result * 31 + kindId.hashCode()
        result = result * 31 + docType.hashCode()
        result = result * 31 + docTypeName.hashCode()
        result = result * 31 + calcMonth.hashCode()
        result = result * 31 + docDate.hashCode()
        result = result * 31 + authorUuid.hashCode()
        result = result * 31 + authorName.hashCode()
        result = result * 31 + authorPhotoUrl.hashCode()
        result = result * 31 + authorPhotoDecoration.hashCode()
        result = result * 31 + authorPosition.hashCode()
        result = result * 31 + comment.hashCode()
        result = result * 31 + commentJson.hashCode()
        result = result * 31 + badge.hashCode()
        result = result * 31 + virtualCoinInfo.hashCode()
        result = result * 31 + totalValues.hashCode()
        result = result * 31 + fund.hashCode()
        result = result * 31 + docLink.hashCode()
        // Boolean hashes are 1231 for true and 1237 for false, so flags such as isAuto still
        // change the result when they are false.
        result = result * 31 + isAuto.hashCode()
        result = result * 31 + canEdit.hashCode()
        result = result * 31 + canSelectOtherFund.hashCode()
        result = result * 31 + minValues.hashCode()
        result = result * 31 + maxValues.hashCode()
        result = result * 31 + foundationDocUuid.hashCode()
        result = result * 31 + hasDocflow.hashCode()
        result = result * 31 + canGiveYourself.hashCode()
        result = result * 31 + formatSettings.hashCode()
        result = result * 31 + publishSettings.hashCode()
        result = result * 31 + isSalaryConnected.hashCode()
        result = result * 31 + employees.hashCode()
        return result
    }

    /**
     * Builds a single line of the form PivDocument{rpDocument=...,docId=...,...} that lists every
     * property in declaration order. Nested objects appear through their own toString, and null
     * properties print as null.
     */
    override fun toString(): String {
        var string = "PivDocument{" +
            "rpDocument=" + rpDocument
        // Each later property is prefixed with a comma and no space. String values are inserted
        // as-is, without quotes or escaping, so a comma inside name or comment looks the same as a
        // separator.
        string += ",docId=" + docId
        string += ",docUuid=" + docUuid
        string += ",name=" + name
        string += ",regulation=" + regulation
        string += ",kindId=" + kindId
        string += ",docType=" + docType
        string += ",docTypeName=" + docTypeName
        string += ",calcMonth=" + calcMonth
        string += ",docDate=" + docDate
        string += ",authorUuid=" + authorUuid
        string += ",authorName=" + authorName
        string += ",authorPhotoUrl=" + authorPhotoUrl
        string += ",authorPhotoDecoration=" + authorPhotoDecoration
        string += ",authorPosition=" + authorPosition
        string += ",comment=" + comment
        string += ",commentJson=" + commentJson
        string += ",badge=" + badge
        string += ",virtualCoinInfo=" + virtualCoinInfo
        string += ",totalValues=" + totalValues
        string += ",fund=" + fund
        string += ",docLink=" + docLink
        string += ",isAuto=" + isAuto
        string += ",canEdit=" + canEdit
        string += ",canSelectOtherFund=" + canSelectOtherFund
        string += ",minValues=" + minValues
        string += ",maxValues=" + maxValues
        string += ",foundationDocUuid=" + foundationDocUuid
        string += ",hasDocflow=" + hasDocflow
        string += ",canGiveYourself=" + canGiveYourself
        string += ",formatSettings=" + formatSettings
        string += ",publishSettings=" + publishSettings
        string += ",isSalaryConnected=" + isSalaryConnected
        string += ",employees=" + employees
        // The closing brace is appended after employees, the last property.
        string += "}"
        return string
    }
}
