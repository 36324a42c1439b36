/*
 * Converts deduction statements in both directions between the controller's TaxModel and the typed
 * TaxStatement subclasses. getStatement checks the model and its subType, then hands off to one of
 * six private builders. Each builder copies fields and turns controller reason enums into domain
 * types through the get* helpers. mapToController goes the other way: it picks a branch by runtime
 * class, turns domain types back into controller values through the getReason overloads, and sends
 * everything through createControllerTaxStatement, which fills unset fields with defaults. The
 * object keeps no state, and child entries and their flags are converted by mapChildren/mapChild
 * and the two flag helpers.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import java.util.Date
import java.util.UUID

import kotlin.NoWhenBranchMatchedException

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.application.generated.TaxChildTypeFlags
import ru.gardetra.sbis.application.generated.TaxChildren
import ru.gardetra.sbis.application.generated.TaxDeductionType
import ru.gardetra.sbis.application.generated.TaxEducationType
import ru.gardetra.sbis.application.generated.TaxModel
import ru.gardetra.sbis.application.generated.TaxPropertyType
import ru.gardetra.sbis.application.generated.TaxStandardType
import ru.gardetra.sbis.application.generated.TaxTreatmentType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BuyingHomeTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForEducationTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForMeTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForTreatmentTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ProfDeductionTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.TaxStatement

/**
 * Маппер [TaxStatement] на [TaxModel] и обратно.
 */
internal object TaxStatementMapper {

    /**
     * Получение типизированного заявления на вычет по особенностям.
     *
     * @param id   идентификатор заявления
     * @param date дата заявления
     * @param text текст заявления
     * @param model модель данных о вычете, полученная от контроллера
     *
     * @return типизированное заявление на вычет по особенностям
     */
    fun getStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel?
    ): TaxStatement {
        // requireNotNull throws IllegalArgumentException with this message when model is null.
        // After this line model is smart-cast to non-null, so the builders below can take it as
        // TaxModel.
        val subType = requireNotNull(model) {
            "Tax statement must be not null."
        }.subType
        // Conditions are tested top-down. The first one also null-checks subType, so a null
        // subType throws IllegalArgumentException before any comparison, and the later branches
        // compare an already non-null value. A subType equal to none of the six constants ends in
        // NoWhenBranchMatchedException.
        return when {
            requireNotNull(subType) {
                "Tax statement must be not null."
            } == TaxDeductionType.FOR_ME -> {
                createForMeTaxStatement(
                    id = id,
                    date = date,
                    text = text,
                    model = model
                )
            }
            subType == TaxDeductionType.FOR_CHILDREN -> {
                createForChildrenTaxStatement(
                    id = id,
                    date = date,
                    text = text,
                    model = model
                )
            }
            subType == TaxDeductionType.FOR_EDUCATION -> {
                createForEducationTaxStatement(
                    id = id,
                    date = date,
                    text = text,
                    model = model
                )
            }
            subType == TaxDeductionType.BUYING_HOME -> {
                createBuyingHomeTaxStatement(
                    id = id,
                    date = date,
                    text = text,
                    model = model
                )
            }
            subType == TaxDeductionType.FOR_TREATMENT -> {
                createForTreatmentTaxStatement(
                    id = id,
                    date = date,
                    text = text,
                    model = model
                )
            }
            subType == TaxDeductionType.PROF_DEDUCTION -> {
                createProfDeductionTaxStatement(
                    id = id,
                    date = date,
                    text = text,
                    model = model
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Маппинг типизированного заявления на вычет в модель данных для контроллера.
     *
     * @param statement тпизированное заявление на вычет
     *
     * @return модель данных для контроллера
     */
    fun mapToController(statement: TaxStatement): TaxModel {
        // Chooses a branch by the runtime class of the statement. The id, date and text of the
        // statement are not passed on, so the resulting TaxModel never carries them. A
        // TaxStatement subclass not listed here throws NoWhenBranchMatchedException.
        return when (statement) {
            is ForMeTaxStatement -> {
                // A null comment becomes an empty string. Every field not named here, such as the
                // dates, amount and the other reasons, takes its default from
                // createControllerTaxStatement.
                createControllerTaxStatement(
                    type = TaxDeductionType.FOR_ME,
                    comment = statement.comment ?: "",
                    standardReason = getReason(statement.relationType)
                )
            }
            is ForChildrenTaxStatement -> {
                // childrensCount comes from childrenCount.value and not from the list size. Every
                // list entry becomes a TaxChildren, so a statement that holds only the Child.EMPTY
                // placeholder added by createForChildrenTaxStatement produces one TaxChildren from
                // that placeholder.
                createControllerTaxStatement(
                    type = TaxDeductionType.FOR_CHILDREN,
                    childrens = ArrayList(statement.childrenList.map { mapChild(it) }),
                    childrensCount = statement.childrenCount.value
                )
            }
            is ForEducationTaxStatement -> {
                // The education, home and treatment branches send the same notification fields.
                // They differ only in which reason argument getReason fills, while every other
                // reason stays null.
                createControllerTaxStatement(
                    type = TaxDeductionType.FOR_EDUCATION,
                    educationReason = getReason(statement.educableType),
                    beginDate = statement.date,
                    notificationNumber = statement.notificationNumber,
                    notificationDate = statement.notificationDate,
                    notificationAddress = statement.notificationAddress,
                    amount = statement.amount,
                    returnNdfl = statement.returnTax
                )
            }
            is BuyingHomeTaxStatement -> {
                createControllerTaxStatement(
                    type = TaxDeductionType.BUYING_HOME,
                    propertyReason = getReason(statement.spentType),
                    beginDate = statement.date,
                    notificationNumber = statement.notificationNumber,
                    notificationDate = statement.notificationDate,
                    notificationAddress = statement.notificationAddress,
                    amount = statement.amount,
                    returnNdfl = statement.returnTax
                )
            }
            is ForTreatmentTaxStatement -> {
                createControllerTaxStatement(
                    type = TaxDeductionType.FOR_TREATMENT,
                    treatmentReason = getReason(statement.treatmentType),
                    beginDate = statement.date,
                    notificationNumber = statement.notificationNumber,
                    notificationDate = statement.notificationDate,
                    notificationAddress = statement.notificationAddress,
                    amount = statement.amount,
                    returnNdfl = statement.returnTax
                )
            }
            is ProfDeductionTaxStatement -> {
                // The statement's number and date go into the notification fields. returnNdfl
                // stays false, notificationAddress stays an empty string and beginDate stays null.
                createControllerTaxStatement(
                    type = TaxDeductionType.PROF_DEDUCTION,
                    notificationNumber = statement.number,
                    notificationDate = statement.date,
                    amount = statement.amount
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null standardReason becomes RelationType.DEFAULT through getForMeType. The comment is
     * copied as it is and may be null.
     */
    private fun createForMeTaxStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel
    ): ForMeTaxStatement {
        return ForMeTaxStatement(
            id = id,
            date = date,
            text = text,
            relationType = getForMeType(model.standardReason),
            comment = model.comment
        )
    }

    private fun createForChildrenTaxStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel
    ): ForChildrenTaxStatement {
        // The count is looked up from the size of model.childrens, and model.childrensCount is not
        // read. For example, a model with two children gives getByValueOrDefault(2).
        val childrenCount = ForChildrenTaxStatement.ChildrenCount
            .getByValueOrDefault(model.childrens.size)
        // An empty children list is replaced by one Child.EMPTY placeholder, so childrenList is
        // never empty.
        val childrenList = model.childrens
            .map { mapChildren(it) }
            .ifEmpty { listOf(ForChildrenTaxStatement.Child.EMPTY) }
        return ForChildrenTaxStatement(
            id = id,
            date = date,
            text = text,
            childrenCount = childrenCount,
            childrenList = childrenList
        )
    }

    private fun createForEducationTaxStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel
    ): ForEducationTaxStatement {
        // The arguments are positional. beginDate and notificationDate are both Date?, and
        // notificationNumber and notificationAddress are both String?, so a change in the
        // constructor's parameter order would swap them without a compile error.
        return ForEducationTaxStatement(
            id,
            date,
            text,
            model.beginDate,
            model.notificationNumber,
            model.notificationDate,
            model.notificationAddress,
            model.amount,
            getEducable(model.educationReason),
            model.returnNdfl
        )
    }

    private fun createBuyingHomeTaxStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel
    ): BuyingHomeTaxStatement {
        // The arguments are positional, so the same ordering rule holds as for the education
        // builder. Only the reason differs: propertyReason is read through getSpentType.
        return BuyingHomeTaxStatement(
            id,
            date,
            text,
            model.beginDate,
            model.notificationNumber,
            model.notificationDate,
            model.notificationAddress,
            model.amount,
            getSpentType(model.propertyReason),
            model.returnNdfl
        )
    }

    private fun createForTreatmentTaxStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel
    ): ForTreatmentTaxStatement {
        // The arguments are positional in the same order as for the other notification-based
        // statements. treatmentReason is read through getTreatmentType.
        return ForTreatmentTaxStatement(
            id,
            date,
            text,
            model.beginDate,
            model.notificationNumber,
            model.notificationDate,
            model.notificationAddress,
            model.amount,
            getTreatmentType(model.treatmentReason),
            model.returnNdfl
        )
    }

    private fun createProfDeductionTaxStatement(
        id: UUID,
        date: Date,
        text: String?,
        model: TaxModel
    ): ProfDeductionTaxStatement {
        // Only the notification number, notification date and amount are read. beginDate,
        // notificationAddress, returnNdfl and all reasons in the model are ignored for this type.
        return ProfDeductionTaxStatement(
            id,
            date,
            text,
            model.notificationNumber,
            model.notificationDate,
            model.amount
        )
    }

    /**
     * Defaults apply to every field a caller leaves out: strings become "", dates, amount and
     * reasons become null, counts become 0, returnNdfl becomes false and childrens becomes an
     * empty list. No caller in this object passes amountValidation, so it is always 0 here.
     */
    private fun createControllerTaxStatement(
        type: TaxDeductionType,
        comment: String? = "",
        childrensCount: Int = 0,
        beginDate: Date? = null,
        notificationNumber: String? = "",
        notificationDate: Date? = null,
        notificationAddress: String? = "",
        amount: Double? = null,
        amountValidation: Int = 0,
        propertyReason: TaxPropertyType? = null,
        treatmentReason: TaxTreatmentType? = null,
        standardReason: TaxStandardType? = null,
        educationReason: TaxEducationType? = null,
        returnNdfl: Boolean = false,
        childrens: ArrayList<TaxChildren> = arrayListOf()
    ): TaxModel {
        // TaxModel is built positionally, so this argument order must match its constructor
        // exactly. Several neighbouring parameters share a type, such as the two Date? values and
        // the String? values.
        return TaxModel(
            type,
            comment,
            childrensCount,
            beginDate,
            notificationNumber,
            notificationDate,
            notificationAddress,
            amount,
            amountValidation,
            propertyReason,
            treatmentReason,
            standardReason,
            educationReason,
            returnNdfl,
            childrens
        )
    }

    /**
     * Получение типа льготы для вычета "На себя" по основанию стандартного вычета.
     *
     * @param type основание стандартного вычета
     *
     * @return тип льготы
     */
    private fun getForMeType(type: TaxStandardType?): ForMeTaxStatement.RelationType {
        // This when has no else, so it must name null and every TaxStandardType case. Adding a
        // case to that type makes this fail to compile, while null maps to DEFAULT.
        return when (type) {
            TaxStandardType.ARTICLE_218_ITEM_1 -> ForMeTaxStatement.RelationType.INJURED
            TaxStandardType.ARTICLE_218_ITEM_2 -> ForMeTaxStatement.RelationType.HERO
            null -> ForMeTaxStatement.RelationType.DEFAULT
        }
    }

    private fun getReason(type: ForMeTaxStatement.RelationType): TaxStandardType {
        // With no else branch, every RelationType case the compiler checks must be listed. A new
        // case added to that type will stop this from compiling until it is given a
        // TaxStandardType.
        return when (type) {
            ForMeTaxStatement.RelationType.INJURED -> TaxStandardType.ARTICLE_218_ITEM_1
            ForMeTaxStatement.RelationType.HERO -> TaxStandardType.ARTICLE_218_ITEM_2
        }
    }

    /**
     * Получение вида расходов на жильё по типу имущественного вычета.
     *
     * @param type тип имущественного вычета
     *
     * @return вид расходов
     */
    private fun getSpentType(type: TaxPropertyType?): BuyingHomeTaxStatement.SpentType {
        // The else branch catches null and any other TaxPropertyType value and returns DEFAULT.
        // Unlike getForMeType, a new TaxPropertyType constant still compiles here and falls back
        // silently.
        return when (type) {
            TaxPropertyType.FOR_BUYING_HOME -> BuyingHomeTaxStatement.SpentType.BUYING
            TaxPropertyType.FOR_MORTGAGE -> BuyingHomeTaxStatement.SpentType.INTEREST
            else -> BuyingHomeTaxStatement.SpentType.DEFAULT
        }
    }

    private fun getReason(type: BuyingHomeTaxStatement.SpentType): TaxPropertyType {
        // This is the reverse of getSpentType for BUYING and INTEREST. It has no else branch, so
        // every SpentType case must appear here.
        return when (type) {
            BuyingHomeTaxStatement.SpentType.BUYING -> TaxPropertyType.FOR_BUYING_HOME
            BuyingHomeTaxStatement.SpentType.INTEREST -> TaxPropertyType.FOR_MORTGAGE
        }
    }

    private fun getEducable(
        type: TaxEducationType?
    ): ForEducationTaxStatement.EducableType {
        // Only three education types are recognised, and null or any other value becomes DEFAULT.
        // For example, FOR_BROTHER turns into SIBLING.
        return when (type) {
            TaxEducationType.FOR_ME -> ForEducationTaxStatement.EducableType.MY
            TaxEducationType.FOR_CHILDREN -> ForEducationTaxStatement.EducableType.CHILDREN
            TaxEducationType.FOR_BROTHER -> ForEducationTaxStatement.EducableType.SIBLING
            else -> ForEducationTaxStatement.EducableType.DEFAULT
        }
    }

    private fun getReason(type: ForEducationTaxStatement.EducableType): TaxEducationType {
        // This is the reverse of getEducable, so a round trip keeps MY, CHILDREN and SIBLING. It
        // is exhaustive with no else branch.
        return when (type) {
            ForEducationTaxStatement.EducableType.MY -> TaxEducationType.FOR_ME
            ForEducationTaxStatement.EducableType.CHILDREN -> TaxEducationType.FOR_CHILDREN
            ForEducationTaxStatement.EducableType.SIBLING -> TaxEducationType.FOR_BROTHER
        }
    }

    /**
     * Получение типа лечения по виду лечения.
     *
     * @param type вид лечения
     *
     * @return тип лечения
     */
    private fun getTreatmentType(
        type: TaxTreatmentType?
    ): ForTreatmentTaxStatement.TreatmentType {
        // FOR_COMMON and FOR_EXPENSIVE map to CONVENTIONAL and EXPENSIVE, and null or any other
        // value becomes DEFAULT.
        return when (type) {
            TaxTreatmentType.FOR_COMMON -> ForTreatmentTaxStatement.TreatmentType.CONVENTIONAL
            TaxTreatmentType.FOR_EXPENSIVE -> ForTreatmentTaxStatement.TreatmentType.EXPENSIVE
            else -> ForTreatmentTaxStatement.TreatmentType.DEFAULT
        }
    }

    private fun getReason(type: ForTreatmentTaxStatement.TreatmentType): TaxTreatmentType {
        // This is the reverse of getTreatmentType. It has no else branch, so a new TreatmentType
        // case must be added here before it compiles.
        return when (type) {
            ForTreatmentTaxStatement.TreatmentType.CONVENTIONAL -> TaxTreatmentType.FOR_COMMON
            ForTreatmentTaxStatement.TreatmentType.EXPENSIVE -> TaxTreatmentType.FOR_EXPENSIVE
        }
    }

    /**
     * Получение набора типов связи с ребёнком по флагам типов.
     *
     * @param types флаги типов
     *
     * @return набор типов связи с ребёнком
     */
    private fun getChildTypes(
        types: EnumFlags<TaxChildTypeFlags>
    ): Set<ForChildrenTaxStatement.Child.Type> {
        // Four flags are tested one by one, each adding its matching Type. Any other flag set in
        // types is dropped, so a set built from unknown flags alone is empty.
        return buildSet {
            if (types.contains(TaxChildTypeFlags.GUARDIAN)) {
                add(ForChildrenTaxStatement.Child.Type.GUARDIAN)
            }
            if (types.contains(TaxChildTypeFlags.DISABLED_CHILD)) {
                add(ForChildrenTaxStatement.Child.Type.DISABLED_CHILD)
            }
            if (types.contains(TaxChildTypeFlags.TAX_REFUSED)) {
                add(ForChildrenTaxStatement.Child.Type.TAX_REFUSED)
            }
            if (types.contains(TaxChildTypeFlags.SINGLE_PARENT)) {
                add(ForChildrenTaxStatement.Child.Type.SINGLE_PARENT)
            }
        }
    }

    private fun getTaxChildType(
        types: Set<ForChildrenTaxStatement.Child.Type>
    ): EnumFlags<TaxChildTypeFlags> {
        // The result starts from EnumFlags built with 0L, and one flag is appended for each Type
        // found. It checks the same four pairs as getChildTypes, so a round trip keeps exactly
        // these four and loses any other flag.
        val flags = EnumFlags<TaxChildTypeFlags>(0L)
        if (types.contains(ForChildrenTaxStatement.Child.Type.GUARDIAN)) {
            flags.append(TaxChildTypeFlags.GUARDIAN)
        }
        if (types.contains(ForChildrenTaxStatement.Child.Type.DISABLED_CHILD)) {
            flags.append(TaxChildTypeFlags.DISABLED_CHILD)
        }
        if (types.contains(ForChildrenTaxStatement.Child.Type.TAX_REFUSED)) {
            flags.append(TaxChildTypeFlags.TAX_REFUSED)
        }
        if (types.contains(ForChildrenTaxStatement.Child.Type.SINGLE_PARENT)) {
            flags.append(TaxChildTypeFlags.SINGLE_PARENT)
        }
        return flags
    }

    /**
     * Маппит данные о ребёнке из модели данных в дату из заявления.
     *
     * @param children данные о ребёнке из модели данных
     *
     * @return дата ребёнка из заявления сотрудника
     */
    private fun mapChildren(children: TaxChildren): ForChildrenTaxStatement.Child {
        // Fields are passed by position. The model's order fills the Child's third slot, which
        // mapChild later reads back as position.
        return ForChildrenTaxStatement.Child(
            children.fullName,
            children.birthDate,
            children.order,
            getChildTypes(children.type)
        )
    }

    /**
     * position is written into the third slot of TaxChildren, which mirrors how mapChildren reads
     * order. The typeSet is turned back into flags through getTaxChildType.
     */
    private fun mapChild(child: ForChildrenTaxStatement.Child): TaxChildren {
        return TaxChildren(
            child.fullName,
            child.birthDate,
            child.position,
            getTaxChildType(child.typeSet)
        )
    }
}
