/*
 * Converts personal-info change statements between the generated controller model and the domain
 * entity, in both directions. Reading keeps each optional field only when its flag is in the
 * model's infoTypes set, so values stored for unselected fields are dropped. Writing rebuilds that
 * flag set from which domain fields are non-null. Together, the two directions carry across
 * exactly the fields marked as changed. Marriage status and passport pass through private
 * converters in each direction.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.MarriageType
import ru.gardetra.sbis.staffdoc.generated.Passport
import ru.gardetra.sbis.staffdoc.generated.PersonalInfoFlagsFlags
import ru.gardetra.sbis.staffdoc.generated.PersonalInfoModel
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement

/** Фабрика для создания заявления о смене личной информации. */
internal object PersonalInfoStatementMapper : StatementMapper<PersonalInfoStatement> {

    override fun mapToEntity(model: ApplicationDocument): PersonalInfoStatement {
        val (uuid, date) = model.getUuidAndDate()
        // requireNotNull throws IllegalArgumentException when the application carries no
        // personal-info model, so a document of another kind must not be routed here.
        val statement = requireNotNull(model.application.fieldPersonalInfoModel)
        // Each optional field is gated by isTypeSelected. For example, flags {SURNAME, ADDRESS} on
        // a fully filled model give an entity with only surname and address set. A null infoTypes
        // counts as nothing selected, leaving every optional field null while comment is still
        // copied.
        return PersonalInfoStatement(
            uuid,
            date,
            model.title,
            statement.surname.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.SURNAME) },
            statement.name.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.NAME) },
            statement.patronymic.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.PATRONYMIC) },
            statement.birthDate.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.BIRTH_DATE) },
            statement.marriage.getMarriageType().takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.MARRIAGE) },
            statement.address.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.ADDRESS) },
            statement.passport?.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.PASSPORT) }?.getPassport(),
            statement.other.takeIf { statement.infoTypes.isTypeSelected(PersonalInfoFlagsFlags.OTHER) },
            statement.comment
        )
    }

    override fun mapToControllerModel(document: StatementDocument, statement: PersonalInfoStatement): ApplicationDocument {
        val application = Application()
        // infoTypes comes from getSelectedTypes, so a field set to a non-null value here is always
        // flagged, and a null one never is. A null comment is sent as an empty string, since the
        // controller field takes a non-null value.
        application.setValue(
            PersonalInfoModel(
                comment = statement.comment.orEmpty(),
                infoTypes = statement.getSelectedTypes(),
                surname = statement.surname,
                name = statement.name,
                patronymic = statement.patronymic,
                birthDate = statement.date,
                marriage = statement.marriageType.getControllerMarriageType(),
                address = statement.address,
                passport = statement.passport?.getControllerPassport(),
                other = statement.other
            )
        )
        return application.createApplicationDocument(document)
    }

    /** Конвертирует семейное положение. */
    private fun MarriageType?.getMarriageType() =
        when (this) {
            MarriageType.NOT_MARRIED -> PersonalInfoStatement.MarriageType.NOT_MARRIED
            MarriageType.MARRIED -> PersonalInfoStatement.MarriageType.MARRIED
            MarriageType.DIVORCED -> PersonalInfoStatement.MarriageType.DIVORCED
            // A missing controller status maps to null, so the entity's marriage is null even when
            // the MARRIAGE flag is set.
            null -> null
        }

    /** Конвертирует семейное положение в контроллерное. */
    private fun PersonalInfoStatement.MarriageType?.getControllerMarriageType() =
        when (this) {
            PersonalInfoStatement.MarriageType.NOT_MARRIED -> MarriageType.NOT_MARRIED
            PersonalInfoStatement.MarriageType.MARRIED -> MarriageType.MARRIED
            PersonalInfoStatement.MarriageType.DIVORCED -> MarriageType.DIVORCED
            // A null status stays null here, and getSelectedTypes then leaves out the MARRIAGE
            // flag, keeping value and flag consistent.
            null -> null
        }

    /** Конвертирует типы заполненных данных. */
    private fun PersonalInfoStatement.getSelectedTypes(): EnumFlags<PersonalInfoFlagsFlags> =
        EnumFlags(
            listOfNotNull(
                PersonalInfoFlagsFlags.SURNAME.takeIf { surname != null },
                PersonalInfoFlagsFlags.NAME.takeIf { name != null },
                PersonalInfoFlagsFlags.PATRONYMIC.takeIf { patronymic != null },
                PersonalInfoFlagsFlags.BIRTH_DATE.takeIf { date != null },
                PersonalInfoFlagsFlags.MARRIAGE.takeIf { marriageType != null },
                PersonalInfoFlagsFlags.ADDRESS.takeIf { address != null },
                PersonalInfoFlagsFlags.PASSPORT.takeIf { passport != null },
                PersonalInfoFlagsFlags.OTHER.takeIf { other != null }
            )
        )

    /** Конвертирует паспорт в контроллерный. */
    private fun ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport.getControllerPassport() =
        Passport(serial, date, code, address)

    /** Конвертирует паспорт. */
    private fun Passport.getPassport() = ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport(serial, date, code, address)

    /** Возвращает проверку на наличие выбранного типа. */
    private fun EnumFlags<PersonalInfoFlagsFlags>?.isTypeSelected(type: PersonalInfoFlagsFlags) = this?.contains(type) ?: false
}
