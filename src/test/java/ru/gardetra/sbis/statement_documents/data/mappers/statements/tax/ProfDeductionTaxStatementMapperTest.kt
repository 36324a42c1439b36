/*
 * Checks that ProfDeductionTaxStatementMapper maps a ProfDeductionTaxStatement into the controller
 * model and back. The statement is built with date = null, wrapped in a StatementDocument, sent
 * through mapToControllerModel and then mapToEntity, and compared with the original. The title is
 * copied from the result before comparing, so only it may differ.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements.tax

import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.statement_documents.domain.entity.DocumentAdditionInfo
import ru.gardetra.sbis.statement_documents.domain.entity.Organization
import ru.gardetra.sbis.statement_documents.domain.entity.Permissions
import ru.gardetra.sbis.statement_documents.domain.entity.Position
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement

/**
 * Заявление о профессиональном вычете без даты уведомления проходит через модель контроллера и
 * обратно без даты.
 */
class ProfDeductionTaxStatementMapperTest {

    @Test
    fun `a statement without a notification date keeps none`() {
        val uuid = UUID.randomUUID()
        // A fixed millisecond value for documentDate, distinct from the statement's own date
        // field, which stays null.
        val date = Date(1_700_000_000_000L)
        // maxAmount of 9 999 999 999.99 has twelve significant digits, so this double must come
        // back exactly equal. date = null is the case under test.
        val statement = ProfDeductionTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = null,
            number = "12",
            date = null,
            amount = 1000.0,
            maxAmount = 9_999_999_999.99
        )
        // The RpDocument repeats the statement's uuid and date, so wrapper and statement agree.
        val document = StatementDocument(
            rpDocument = RpDocument(Document(uuid = uuid, date = date)),
            statement = statement,
            additionalInfo = DocumentAdditionInfo(
                phaseName = "",
                permissions = Permissions(canAddAttachments = true, canEdit = true, canDelete = true),
                authorUuid = UUID.randomUUID(),
                organization = Organization(-1L, null, ""),
                position = Position.EMPTY,
                linkedDoc = null
            )
        )

        val restored = ProfDeductionTaxStatementMapper.mapToEntity(
            ProfDeductionTaxStatementMapper.mapToControllerModel(document, statement)
        )

        // Data class equality checks that the null date, the number, the amount and maxAmount all
        // return unchanged, and that no date appears on the way back.
        assertEquals(statement.copy(documentTitle = restored.documentTitle), restored)
    }
}
