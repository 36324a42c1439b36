/*
 * Checks that ForMeTaxStatementMapper round-trips a ForMeTaxStatement. The statement is wrapped in
 * a StatementDocument, turned into the controller model by mapToControllerModel, and read back by
 * mapToEntity. Before comparing, the expected value takes documentTitle from the restored value,
 * so the title is left out of the check. Every other field, including both deduction reasons and
 * the comment, must come back equal.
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
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason

/**
 * Заявление на вычет для себя проходит через модель контроллера и обратно без потерь.
 */
class ForMeTaxStatementMapperTest {

    @Test
    fun `the statement survives the trip through the controller model`() {
        val uuid = UUID.randomUUID()
        // A fixed millisecond value keeps the compared date the same on every run.
        val date = Date(1_700_000_000_000L)
        // The two reasons differ in their flag, and only the second passes an amount, so the round
        // trip covers TaxReason both with and without the optional fourth argument.
        val statement = ForMeTaxStatement(
            documentUUID = uuid,
            documentDate = date,
            documentTitle = null,
            comment = "comment",
            deductionReasons = listOf(TaxReason(1, "first", false), TaxReason(2, "second", true, 1000.0))
        )
        // The RpDocument inside the wrapper carries the same uuid and date as the statement, so
        // wrapper and statement describe one document.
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

        val restored = ForMeTaxStatementMapper.mapToEntity(ForMeTaxStatementMapper.mapToControllerModel(document, statement))

        // Data class equality compares every field. Because the input title is null, copying the
        // restored title into the expected value means a title filled in on the way back does not
        // fail the test.
        assertEquals(statement.copy(documentTitle = restored.documentTitle), restored)
    }
}
