/*
 * Builds the recipient controller provider through RecipientSelectionModule for a video call
 * participants config and checks what reaches the provider factory as the exclude list.
 * ShadowRecipientControllerProvider replaces that factory and records the exclude list it receives
 * in a static field. The test maps each recorded RecipientId back to a person uuid and compares
 * the result, in order, with the config's excludeRecipientIds.
 */
package ru.gardetra.sbis.design.recipient_selection.ui

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPreselectionProvider
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientSelectionItemMapper
import ru.gardetra.sbis.design.recipient_selection.domain.result_manager.RecipientSelectionResultManagerImpl
import ru.gardetra.sbis.design.recipient_selection.ui.di.screen.RecipientSelectionModule
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelperImpl
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionImagePrefetchHelper

/**
 * Выбор участников звонка: те, кто уже в звонке ([RecipientSelectionConfig.excludeRecipientIds]), уходят контроллеру
 * получателей исключёнными, и он их не предлагает.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRecipientControllerProvider::class])
class RecipientSelectionExcludeTest {

    @Test
    fun `people already in the call are excluded from the recipients offered`() {
        val inCall = listOf(UUID.randomUUID(), UUID.randomUUID())
        // excludeRecipientIds holds the two people already in the call, and the request key is a
        // plain string naming this selection.
        val config = RecipientSelectionConfig(
            useCase = RecipientSelectionUseCase.VideoCallParticipants,
            excludeRecipientIds = inCall,
            requestKey = "VIDEO_CALL_PARTICIPANTS_SELECTION_REQUEST_KEY"
        )
        val context = RuntimeEnvironment.getApplication()
        // One SelectionOptionStore is passed to both the item mapper and the preselection
        // provider.
        val optionStore = SelectionOptionStore()

        // The factory call made while building the controller is what fills the shadow's
        // excludeList. The controller that comes back is not used.
        RecipientSelectionModule().provideRecipientSelectionControllerProvider(
            config,
            RecipientSelectionItemMapper(config, SelectionImagePrefetchHelper(ResourceProvider(context)), optionStore),
            RecipientPreselectionProvider(RecipientSelectionResultManagerImpl(), optionStore),
            SelectionFilterHelperImpl(context, config)
        ).createController()

        // excludeList is static on the shadow and holds only the last call, so this read depends
        // on createController above. Each excluded id should carry a field employee profile whose
        // personUuid matches an id from the call, in the same order.
        assertEquals(inCall, ShadowRecipientControllerProvider.excludeList.map { it.getFieldEmployeeProfileId()?.personUuid })
    }
}
