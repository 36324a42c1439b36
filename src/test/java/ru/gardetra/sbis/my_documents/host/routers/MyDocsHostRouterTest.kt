/*
 * Checks the request the host router builds for the document opener; the model in that request
 * depends on the document type.
 */
package ru.gardetra.sbis.my_documents.host.routers

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.gardetra.sbis.calendar_decl.calendar.data.DocScheduleVacationSelfOpen
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Документ своего типа открывается как есть, согласование - графиком отпусков сотрудника,
 * прочие документы - по идентификаторам и активному этапу.
 */
class MyDocsHostRouterTest {

    @Test
    fun `the opener request depends on the document type`() {
        val doc = UUID.randomUUID()
        val event = UUID.randomUUID()
        val person = UUID.randomUUID()

        val holiday = DocData(docUuid = doc, docType = "Отпуск", docTitle = "", statementInfo = null)
        // assertSame: a document of type Отпуск is passed on as the very same DocData instance,
        // without being wrapped.
        assertSame(holiday, MyDocsHostRouter.getDocOpenerRequest(holiday, person).docModel)

        val approval = DocData(docUuid = doc, docType = "Согласование", docTitle = "", statementInfo = null)
        val approvalModel = MyDocsHostRouter.getDocOpenerRequest(approval, person).docModel as DefaultDocModel
        // A Согласование document becomes a DefaultDocModel whose arguments open the person's
        // vacation schedule, so the person uuid must reach the model.
        assertEquals(DocScheduleVacationSelfOpen(person), approvalModel.customArgs)

        // Built positionally and, unlike the two documents above, with an active event.
        val other = DocData(doc, "СлужЗап", null, "", event, null)
        val otherModel = MyDocsHostRouter.getDocOpenerRequest(other, person).docModel as DefaultDocModel
        // Any other type opens by its ids plus the active event it was given.
        assertEquals(DocumentOpenArgs(DocumentIds(doc, "", "СлужЗап"), event), otherModel.customArgs)
    }
}
