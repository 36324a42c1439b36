/*
 * Converts material-aid requests in both directions between the generated controller
 * `MaterialModel` and the domain `MaterialStatement` kinds, keeping no state of its own.
 * `getStatement` checks the model, then branches on `materialType` to one private `create*`
 * builder for each of the six aid kinds. `mapToController` goes the other way: it matches the
 * statement's runtime type and passes only the fields that kind uses into
 * `createControllerMaterialStatement`. On the controller side, a missing amount is `0.0` and a
 * missing name is null. On the domain side, they are a null amount and a `FullName` whose parts
 * are all empty strings. The paired helpers at the bottom convert between these forms.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import ru.gardetra.sbis.application.generated.Children
import ru.gardetra.sbis.application.generated.FullName
import ru.gardetra.sbis.application.generated.MaterialAid
import ru.gardetra.sbis.application.generated.MaterialModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BirthMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DeathMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DifficultSituationMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.OtherMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.TreatmentMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.WeddingMaterialStatement
import java.util.Date
import java.util.UUID

/**
 * Маппер для заявлений на материальную помощь.
 */
internal object MaterialStatementMapper {
    /**
     * Fails with IllegalArgumentException, via `require`, when the model or its `materialType` is
     * null. `uuid`, `loadingDate` and the outer `comment` go unchanged into whichever domain
     * statement is built.
     */
    fun getStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel?
    ): MaterialStatement {
        // Passing this check smart-casts `model` to non-null, which is what lets the builders
        // below take a non-null `MaterialModel`.
        require(model != null && model.materialType != null) { "Material statement must be not null." }
        return when (model.materialType) {
            MaterialAid.BIRTH -> createBirthMaterialStatement(uuid, loadingDate, comment, model)
            MaterialAid.DEATH -> createDeathMaterialStatement(uuid, loadingDate, comment, model)
            MaterialAid.WEDDING -> createWeddingMaterialStatement(uuid, loadingDate, comment, model)
            MaterialAid.TREATMENT -> createTreatmentMaterialStatement(uuid, loadingDate, comment, model)
            MaterialAid.DFFICULT_SITUATION -> createDifficultSituationMaterialStatement(
                uuid,
                loadingDate,
                comment,
                model
            )
            MaterialAid.OTHER -> createOtherMaterialStatement(uuid, loadingDate, comment, model)
        }
    }

    /**
     * `uuid` and `loadingDate` are not written into the model. Fields that a kind does not use
     * keep the defaults of `createControllerMaterialStatement`.
     */
    fun mapToController(statement: MaterialStatement): MaterialModel {
        return when (statement) {
            is BirthMaterialStatement -> {
                // Сведения о детях
                val children = ArrayList<Children>()
                // `mapChild` throws when a child's surname, name and patronymic are all blank, so
                // one such child makes the whole conversion fail.
                for (child in statement.children) {
                    val childModel = child.mapChild()
                    children.add(childModel)
                }
                createControllerMaterialStatement(
                    MaterialAid.BIRTH,
                    amount = statement.amount,
                    children = children
                )
            }
            is DeathMaterialStatement -> createControllerMaterialStatement(
                MaterialAid.DEATH,
                relativeName = statement.name.getControllerFullName(),
                relativeKinship = statement.relativeKinship,
                relativeDeathDate = statement.date,
                amount = statement.amount
            )
            is WeddingMaterialStatement -> createControllerMaterialStatement(
                MaterialAid.WEDDING,
                date = statement.date,
                amount = statement.amount
            )
            is TreatmentMaterialStatement -> createControllerMaterialStatement(
                MaterialAid.TREATMENT,
                comment = statement.comment,
                amount = statement.amount
            )
            is DifficultSituationMaterialStatement -> createControllerMaterialStatement(
                MaterialAid.DFFICULT_SITUATION,
                comment = statement.comment,
                amount = statement.amount
            )
            is OtherMaterialStatement -> createControllerMaterialStatement(
                MaterialAid.OTHER,
                comment = statement.comment,
                amount = statement.amount
            )
        }
    }

    private fun createBirthMaterialStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel
    ): BirthMaterialStatement {
        // If the model lists no children, the statement gets a single `Child.EMPTY` entry instead,
        // so a birth statement built here never has an empty child list.
        val children = model.childrens.map {
            it.mapChildren()
        }.ifEmpty {
            listOf(BirthMaterialStatement.Child.EMPTY)
        }
        // A zero amount becomes null. For example, `0.0` gives null and `1500.0` stays `1500.0`.
        val amount = model.amount.getAmount()
        return BirthMaterialStatement(uuid, loadingDate, comment, children, amount)
    }

    /**
     * A null `relativeName` becomes a `FullName` with empty surname, name and patronymic (see
     * `getFullName`), not a null name.
     */
    private fun createDeathMaterialStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel
    ) = DeathMaterialStatement(
        uuid,
        loadingDate,
        comment,
        model.relativeName.getFullName(),
        model.relativeKinship.toString(),
        model.relativeDeathDate,
        amount = model.amount.getAmount()
    )

    /**
     * The wedding date comes from the model's `getDate()`, not from `relativeDeathDate`.
     */
    private fun createWeddingMaterialStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel
    ) = WeddingMaterialStatement(
        uuid,
        loadingDate,
        comment,
        date = model.getDate(),
        amount = model.amount.getAmount()
    )

    /**
     * The treatment, difficult-situation and other kinds share one shape: the model's own
     * `comment` as their text, plus the amount.
     */
    private fun createTreatmentMaterialStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel
    ) = TreatmentMaterialStatement(
        uuid,
        loadingDate,
        comment,
        model.comment,
        amount = model.amount.getAmount()
    )

    private fun createDifficultSituationMaterialStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel
    ) = DifficultSituationMaterialStatement(
        uuid,
        loadingDate,
        comment,
        model.comment,
        amount = model.amount.getAmount()
    )

    private fun createOtherMaterialStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: MaterialModel
    ) = OtherMaterialStatement(
        uuid,
        loadingDate,
        comment,
        model.comment,
        amount = model.amount.getAmount()
    )

    /**
     * Used only when reading. A null child name turns into an all-empty `FullName`, and the birth
     * date is copied as is.
     */
    private fun Children.mapChildren(): BirthMaterialStatement.Child {
        return BirthMaterialStatement.Child(
            name.getFullName(),
            birthDate = birthDate
        )
    }

    /**
     * Inverse of `mapChildren`. A child whose name parts are all blank has no controller name, so
     * it throws instead of writing a null name.
     */
    private fun BirthMaterialStatement.Child.mapChild(): Children {
        val name = name.getControllerFullName()
            ?: throw IllegalArgumentException("$name is not a correct.")
        return Children(name, birthDate)
    }

    /**
     * Returns null when all three parts are blank. For example, ("", " ", "") gives null, while a
     * surname alone is enough to produce a controller `FullName`.
     */
    private fun ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName.getControllerFullName(): FullName? {
        return takeIf { it.surname.isNotBlank() || it.name.isNotBlank() || it.patronymic.isNotBlank() }?.let {
            FullName(
                it.name,
                it.surname,
                it.patronymic
            )
        }
    }

    /**
     * Null parts, or a null receiver, become empty strings. This is why `getControllerFullName`
     * treats an all-blank name as absent.
     */
    private fun FullName?.getFullName() =
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName(
            surname = this?.surname ?: "",
            name = this?.name ?: "",
            patronymic = this?.patronymic ?: ""
        )

    /**
     * Zero means no amount. `createControllerMaterialStatement` maps null back to `0.0`, so a zero
     * amount survives a round trip.
     */
    private fun Double.getAmount(): Double? {
        return takeIf { this != 0.0 }
    }

    /**
     * Unused text fields default to "" rather than null, and a null amount is written as `0.0`.
     */
    private fun createControllerMaterialStatement(
        materialType: MaterialAid,
        comment: String? = "",
        date: Date? = null,
        relativeName: FullName? = null,
        relativeKinship: String? = "",
        relativeDeathDate: Date? = null,
        amount: Double? = null,
        children: ArrayList<Children> = ArrayList()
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
}
