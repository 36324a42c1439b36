/*
 * Builds the filter catalog model for recipient selection through
 * RecipientSelectionProvider.getRecipientSelectionCatalogModel. It then checks what the shared
 * result manager holds once the model's fragment factory has produced the selection screen. The
 * filter already holds one person and one department. Both must reach the manager as preselected
 * data, in the same order and with their types intact.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartmentId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPreselectedData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl

/**
 * Плашка получателей в фильтре открывает выбор с уже выбранными в ней получателями.
 */
@RunWith(RobolectricTestRunner::class)
class RecipientSelectionCatalogProviderTest {

    @Test
    fun `a department chosen in the filter is preselected as a department`() {
        // One manager instance goes both to the stub provider and to the catalog model, so
        // preselected data written through either path can be read back here.
        val manager = RecipientSelectionResultManagerImpl()
        // The provider returns empty fragments and intents; only its result manager matters to
        // this check.
        val provider = object : RecipientSelectionProvider {
            override val recipientSelectionResultManager: RecipientSelectionResultManager = manager
            override fun getRecipientSelectionFragment(config: RecipientSelectionConfig): Fragment = Fragment()
            override fun getRecipientSelectionIntent(context: Context, config: RecipientSelectionConfig): Intent = Intent()
        }
        val person = RecipientPersonId(UUID.randomUUID())
        val department = RecipientDepartmentId(UUID.randomUUID())
        val model = RecipientSelectionProvider.getRecipientSelectionCatalogModel<RecipientId>(
            title = SbisFilterStringProvider.Value("Получатели"),
            key = "recipients",
            recipientSelectionProvider = provider,
            recipientSelectionUseCase = RecipientSelectionUseCase.NewChat,
            recipientSelectionResultManager = manager,
            recipientSelectedItems = listOf(person, department).map {
                // Each selected item wraps its recipient id as value, with an empty title.
                SbisFilterSelectorItem(SbisFilterStringProvider.Value(""), value = it)
            }
        )

        // Requesting the fragment from the model's own factory is the step under test; the
        // returned fragment is discarded.
        model.provider.fragmentFactory.getFragment(model)

        // The department is expected back as a RecipientDepartmentId, not turned into a person id,
        // and it follows the person in the list.
        assertEquals(RecipientPreselectedData(listOf(person, department)), manager.getPreselectedData())
    }
}
