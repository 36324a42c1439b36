/*
 * Checks how NewDialogRecipientSelectionHelperImpl.handleResult picks the dialog kind for a
 * successful selection of exactly one person. The selection type id TYPE_PRIVATE gives PRIVATE,
 * and TYPE_GROUP gives GROUP.
 */
package ru.gardetra.sbis.communicator.common.recipient_selection

import android.content.ContextWrapper
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionResultStatus
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Одна выбранная персона даёт личный диалог только при выбранном типе "личный", иначе - групповой.
 */
class NewDialogRecipientSelectionHelperImplTest {

    /**
     * The wrapper has no base context, so any context call made from handleResult would fail in
     * this test.
     */
    private val helper = NewDialogRecipientSelectionHelperImpl(ContextWrapper(null))

    /**
     * Builds a SUCCESS result with one person whose name and other fields are empty or null. Only
     * the selection type id varies between the cases.
     */
    private fun result(typeId: String?) = RecipientSelectionResult(
        status = SelectionResultStatus.SUCCESS,
        data = RecipientSelectionData(
            persons = listOf(RecipientPerson(UUID.randomUUID(), null, PersonName(), null, null, null))
        ),
        selectionTypeId = typeId
    )

    @Test
    fun `one person gives a private dialog for the private type and a group one otherwise`() {
        assertEquals(NewDialogSelectionResult.PRIVATE, helper.handleResult(result("TYPE_PRIVATE")))
        // The same single person is used, so the type id alone decides the outcome.
        assertEquals(NewDialogSelectionResult.GROUP, helper.handleResult(result("TYPE_GROUP")))
    }
}
