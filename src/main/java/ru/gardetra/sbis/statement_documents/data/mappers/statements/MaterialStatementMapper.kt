package ru.gardetra.sbis.statement_documents.data.mappers.statements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.Children
import ru.gardetra.sbis.staffdoc.generated.FullName
import ru.gardetra.sbis.staffdoc.generated.MaterialAid
import ru.gardetra.sbis.staffdoc.generated.MaterialModel
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BirthMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DeathMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DifficultSituationMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.OtherMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TreatmentMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.WeddingMaterialStatement

/**
 * Фабрика для создания заявления на получение материальной помощи.
 */
internal object MaterialStatementMapper : StatementMapper<MaterialStatement> {

    override fun mapToEntity(model: ApplicationDocument): MaterialStatement {
        val (uuid, date) = model.getUuidAndDate()
        // requireNotNull throws IllegalArgumentException when the application carries no material
        // model, so only documents of this statement kind may be passed here.
        val statement = requireNotNull(model.application.fieldMaterialModel)

        // The when has no else branch, so it must list every MaterialAid value. A new aid type
        // will not compile until it gets its own branch here and in mapToControllerModel.
        return when (statement.materialType) {
            MaterialAid.BIRTH -> createBirthMaterialStatement(uuid, date, model.title, statement)
            MaterialAid.DEATH -> createDeathMaterialStatement(uuid, date, model.title, statement)
            MaterialAid.DFFICULT_SITUATION -> createDifficultSituationMaterialStatement(uuid, date, model.title, statement)
            MaterialAid.WEDDING -> createWeddingMaterialStatement(uuid, date, model.title, statement)
            MaterialAid.TREATMENT -> createTreatmentMaterialStatement(uuid, date, model.title, statement)
            MaterialAid.OTHER -> createOtherMaterialStatement(uuid, date, model.title, statement)
        }
    }

    /**
     * Every branch fills only the fields its aid type uses. The rest keep the defaults of
     * createControllerMaterialStatement: empty strings, null dates and names, an empty children
     * list.
     */
    override fun mapToControllerModel(document: StatementDocument, statement: MaterialStatement): ApplicationDocument {
        val application = Application()
        // This local statement is the controller MaterialModel and hides the domain parameter of
        // the same name once the when returns.
        val statement = when (statement) {
            is BirthMaterialStatement -> {
                // createControllerMaterialStatement takes an ArrayList, so the mapped list is
                // copied into one. mapChild throws IllegalArgumentException for any child whose
                // name parts are all blank.
                createControllerMaterialStatement(
                    materialType = MaterialAid.BIRTH,
                    amount = statement.amount,
                    children = ArrayList(statement.children.map { it.mapChild() })
                )
            }
            is DeathMaterialStatement -> {
                // relativeName is null when surname, name and patronymic are all blank, so a blank
                // name is sent as no name at all.
                createControllerMaterialStatement(
                    materialType = MaterialAid.DEATH,
                    relativeName = statement.name.getControllerFullName(),
                    relativeKinship = statement.relativeKinship,
                    relativeDeathDate = statement.date,
                    amount = statement.amount
                )
            }
            is DifficultSituationMaterialStatement -> {
                createControllerMaterialStatement(
                    materialType = MaterialAid.DFFICULT_SITUATION,
                    comment = statement.comment,
                    amount = statement.amount
                )
            }
            is WeddingMaterialStatement -> {
                createControllerMaterialStatement(
                    materialType = MaterialAid.WEDDING,
                    date = statement.date,
                    amount = statement.amount
                )
            }
            is TreatmentMaterialStatement -> {
                createControllerMaterialStatement(
                    materialType = MaterialAid.TREATMENT,
                    comment = statement.comment,
                    amount = statement.amount
                )
            }
            is OtherMaterialStatement -> {
                // A null amount is sent as 0.0, and getAmount turns 0.0 back into null on reading.
                // So an amount of exactly 0.0 reads back as null. For example, null becomes 0.0,
                // which becomes null again.
                createControllerMaterialStatement(
                    materialType = MaterialAid.OTHER,
                    comment = statement.comment,
                    amount = statement.amount
                )
            }
        }
        // The model must be set on the application before the document is built from it.
        application.setValue(statement)
        return application.createApplicationDocument(document)
    }


    /**
     * Маппит доменную модель ребенка в контроллерную.
     * @return контроллерная модель [Children]
     */
    private fun BirthMaterialStatement.Child.mapChild() =
        Children(
            name = this.name.getControllerFullName() ?: throw IllegalArgumentException("$name is not a correct."),
            birthDate = this.birthDate
        )

    /**
     * Создает экземпляр Заявления на получение материальной помощи.
     * @param materialType тип материальной помощи.
     * @param date дата.
     * @param relativeName имя родственника.
     * @param relativeKinship степень родства.
     * @param relativeDeathDate дата смерти родственника.
     * @param comment комментарий.
     * @param amount сумма.
     * @param children дети.
     * @return Заявление на получение единовременной материальной помощи.
     */
    private fun createControllerMaterialStatement(
        materialType: MaterialAid,
        comment: String = "",
        date: Date? = null,
        relativeName: FullName? = null,
        relativeKinship: String = "",
        relativeDeathDate: Date? = null,
        amount: Double? = null,
        children: ArrayList<Children> = arrayListOf()
    ) = MaterialModel(
        materialType,
        comment,
        date,
        relativeName,
        relativeKinship,
        relativeDeathDate,
        amount ?: 0.0,
        children
    )

    /**
     * Создаёт заявление на получение материальной помощи по случаю рождения.
     * @param uuid идентификатор заявления.
     * @param date дата заявления.
     * @param title название заявления.
     * @param statement контроллерная модель [MaterialModel]
     * @return [BirthMaterialStatement] по случаю рождения.
     */
    private fun createBirthMaterialStatement(
        uuid: UUID,
        date: Date,
        title: String?,
        statement: MaterialModel
    ): BirthMaterialStatement {
        // Each controller child keeps its name even when the name is missing: a null name becomes
        // a FullName with three empty strings.
        val children = statement.childrens.map { it.mapChildren() }
        // An empty children list is replaced by a single Child.EMPTY, so the domain statement
        // never has an empty children list.
        return BirthMaterialStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = title,
            children = if (children.isEmpty()) listOf(BirthMaterialStatement.Child.EMPTY) else children,
            amount = statement.amount.getAmount()
        )
    }

    /**
     * Маппит контроллерную модель ребенка в доменную.
     * @return [BirthMaterialStatement.Child]
     */
    private fun Children.mapChildren() =
        BirthMaterialStatement.Child(
            name = this.name.getFullName(),
            birthDate = this.birthDate
        )

    /**
     * Создаёт заявление на получение материальной помощи по смерти родственника.
     * @param uuid идентификатор заявления.
     * @param date дата заявления.
     * @param title название заявления.
     * @param statement контроллерная модель [MaterialModel]
     * @return [DeathMaterialStatement] по случаю смерти родственника.
     */
    private fun createDeathMaterialStatement(
        uuid: UUID,
        date: Date,
        title: String?,
        statement: MaterialModel
    ) = DeathMaterialStatement(
        documentUUID = uuid,
        documentDate = date,
        documentTitle = title,
        name = statement.relativeName.getFullName(),
        relativeKinship = statement.relativeKinship.toString(),
        date = statement.relativeDeathDate,
        amount = statement.amount.getAmount()
    )

    /**
     * Создаёт заявление на получение материальной помощи по случаю трудной жизненной ситуации.
     * @param uuid идентификатор заявления.
     * @param date дата заявления.
     * @param title название заявления.
     * @param statement контроллерная модель [MaterialModel]
     * @return [DifficultSituationMaterialStatement] по случаю трудной жизненной ситуации.
     */
    private fun createDifficultSituationMaterialStatement(
        uuid: UUID,
        date: Date,
        title: String?,
        statement: MaterialModel
    ) = DifficultSituationMaterialStatement(
        documentUUID = uuid,
        documentDate = date,
        documentTitle = title,
        comment = statement.comment,
        amount = statement.amount.getAmount()
    )

    /**
     * Создаёт заявление на получение материальной помощи по случаю свадьбы.
     * @param uuid идентификатор заявления.
     * @param date дата заявления.
     * @param title название заявления.
     * @param statement контроллерная модель [MaterialModel]
     * @return [WeddingMaterialStatement] по случаю свадьбы.
     */
    private fun createWeddingMaterialStatement(
        uuid: UUID,
        date: Date,
        title: String?,
        statement: MaterialModel
    ) = WeddingMaterialStatement(
        documentUUID = uuid,
        documentDate = date,
        documentTitle = title,
        date = statement.date,
        amount = statement.amount.getAmount()
    )

    /**
     * Создаёт заявление на получение материальной помощи на лечение.
     * @param uuid идентификатор заявления.
     * @param date дата заявления.
     * @param title название заявления.
     * @param statement контроллерная модель [MaterialModel]
     * @return [TreatmentMaterialStatement] на лечение.
     */
    private fun createTreatmentMaterialStatement(
        uuid: UUID,
        date: Date,
        title: String?,
        statement: MaterialModel
    ) = TreatmentMaterialStatement(
        documentUUID = uuid,
        documentDate = date,
        documentTitle = title,
        comment = statement.comment,
        amount = statement.amount.getAmount()
    )

    /**
     * Создаёт заявление на получение материальной помощи по другому случаю.
     * @param uuid идентификатор заявления.
     * @param date дата заявления.
     * @param title название заявления.
     * @param statement контроллерная модель [MaterialModel]
     * @return [OtherMaterialStatement] на получение материальной помощи.
     */
    private fun createOtherMaterialStatement(
        uuid: UUID,
        date: Date,
        title: String?,
        statement: MaterialModel
    ) = OtherMaterialStatement(
        documentUUID = uuid,
        documentDate = date,
        documentTitle = title,
        comment = statement.comment,
        amount = statement.amount.getAmount()
    )

    //region Вспомогательные методы
    /**
     * Метод для получения суммы.
     * Так как если сумма не указана она приходит как 0.0.
     * @return сумма, если она не равна 0.0.
     */
    private fun Double.getAmount() = if (this == 0.0) null else this

    /**
     * Конвертирует полное имя в контроллерное.
     * @return контроллерная модель полного имени
     */
    private fun ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName.getControllerFullName() =
        when {
            // If any one part has text the name is kept. It becomes null only when all three parts
            // are blank.
            surname.isNotBlank() || name.isNotBlank() || patronymic.isNotBlank() -> {
                // The arguments are positional, with name before surname. Their order must match
                // the generated FullName constructor.
                FullName(name, surname, patronymic)
            }
            else -> null
        }

    /**
     * Конвертирует полное имя из контроллерного.
     * @return доменная модель полного имени
     */
    private fun FullName?.getFullName() =
        ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName(
            surname = this?.surname ?: "",
            name = this?.name ?: "",
            patronymic = this?.patronymic ?: ""
        )
    //endregion
}
