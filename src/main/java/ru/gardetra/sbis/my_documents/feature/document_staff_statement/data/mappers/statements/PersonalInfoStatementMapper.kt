/*
 * Converts personal-data change requests between the generated `PersonalInfoModel` and the domain
 * `PersonalInfoStatement`. The model marks which data the request changes with the flag set
 * `infoTypes`, while the statement marks it by leaving unchanged fields null. Reading keeps a
 * field only when its flag is set. Writing rebuilds the flags from whichever statement fields are
 * non-null. Marriage type and passport are converted by the private extension helpers at the
 * bottom.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.application.generated.MarriageType
import ru.gardetra.sbis.application.generated.Passport
import ru.gardetra.sbis.application.generated.PersonalInfoFlagsFlags
import ru.gardetra.sbis.application.generated.PersonalInfoModel
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.PersonalInfoStatement
import java.util.Date
import java.util.UUID

/**
 * Маппер для заявлений на изменение персональных данных.
 */
internal object PersonalInfoStatementMapper {
    /**
     * Every field check needs `model != null`, so a null model gives a statement whose optional
     * fields are all null. A field whose flag is clear is dropped even when the model holds a
     * value. For example, a surname without the SURNAME flag becomes null. The outer `comment` and
     * `model?.comment` are both passed on.
     */
    fun getStatement(
        uuid: UUID,
        loadingDate: Date,
        comment: String?,
        model: PersonalInfoModel?
    ) = PersonalInfoStatement(
        uuid,
        loadingDate,
        comment,
        surname = model?.surname.takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.SURNAME) },
        name = model?.name.takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.NAME) },
        patronymic = model?.patronymic.takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.PATRONYMIC) },
        date = model?.birthDate.takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.BIRTH_DATE) },
        marriageType = model?.marriage?.getMarriageType().takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.MARRIAGE) },
        address = model?.address.takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.ADDRESS) },
        passport = model?.passport?.getPassport().takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.PASSPORT) },
        other = model?.other.takeIf { model != null && model.isTypeSelected(PersonalInfoFlagsFlags.OTHER) },
        model?.comment
    )

    /**
     * A null statement comment becomes "". The flags are not stored in the statement, so they are
     * derived from field presence by `getSelectedTypes`.
     */
    fun mapToController(statement: PersonalInfoStatement): PersonalInfoModel {
        val selectedTypes = statement.getSelectedTypes()
        return PersonalInfoModel(
            statement.comment ?: "",
            selectedTypes,
            statement.surname,
            statement.name,
            statement.patronymic,
            statement.date,
            statement.marriageType.getControllerMarriageType(),
            statement.address,
            statement.passport?.getControllerPassport(),
            statement.other
        )
    }

    /**
     * Starts from an empty flag set (`0L`) and appends one flag for each non-null field. For
     * example, with only `surname` and `address` set, the result is SURNAME and ADDRESS. Only null
     * counts as absent, so an empty string still sets its flag.
     */
    private fun PersonalInfoStatement.getSelectedTypes(): EnumFlags<PersonalInfoFlagsFlags> {
        val result = EnumFlags<PersonalInfoFlagsFlags>(0L)
        if (surname != null) {
            result.append(PersonalInfoFlagsFlags.SURNAME)
        }
        if (name != null) {
            result.append(PersonalInfoFlagsFlags.NAME)
        }
        if (patronymic != null) {
            result.append(PersonalInfoFlagsFlags.PATRONYMIC)
        }
        if (date != null) {
            result.append(PersonalInfoFlagsFlags.BIRTH_DATE)
        }
        if (marriageType != null) {
            result.append(PersonalInfoFlagsFlags.MARRIAGE)
        }
        if (address != null) {
            result.append(PersonalInfoFlagsFlags.ADDRESS)
        }
        if (passport != null) {
            result.append(PersonalInfoFlagsFlags.PASSPORT)
        }
        if (other != null) {
            result.append(PersonalInfoFlagsFlags.OTHER)
        }
        return result
    }

    /**
     * A null `infoTypes` counts as no types selected.
     */
    private fun PersonalInfoModel.isTypeSelected(type: PersonalInfoFlagsFlags): Boolean {
        return infoTypes?.contains(type) ?: false
    }

    private fun MarriageType.getMarriageType(): PersonalInfoStatement.MarriageType? {
        return when (this) {
            MarriageType.NOT_MARRIED -> PersonalInfoStatement.MarriageType.NOT_MARRIED
            MarriageType.MARRIED -> PersonalInfoStatement.MarriageType.MARRIED
            MarriageType.DIVORCED -> PersonalInfoStatement.MarriageType.DIVORCED
        }
    }

    /**
     * A null marriage type stays null in the model. Each of the three values maps to the
     * controller value of the same name.
     */
    private fun PersonalInfoStatement.MarriageType?.getControllerMarriageType(): MarriageType? {
        return when (this) {
            PersonalInfoStatement.MarriageType.NOT_MARRIED -> MarriageType.NOT_MARRIED
            PersonalInfoStatement.MarriageType.MARRIED -> MarriageType.MARRIED
            PersonalInfoStatement.MarriageType.DIVORCED -> MarriageType.DIVORCED
            null -> null
        }
    }

    /**
     * Copies `serial`, `date`, `code` and `address` into the domain passport.
     * `getControllerPassport` below copies the same four fields back.
     */
    private fun Passport.getPassport(): ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport {
        return ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport(
            serial = serial,
            date = date,
            code = this.code,
            address = address
        )
    }

    private fun ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport.getControllerPassport(): Passport {
        return Passport(serial, date, code, address)
    }
}
