/*
 * Passes each theme operation straight to the ThemeController obtained from the provider and
 * returns its result unchanged. The only state it keeps is the avatar prefetch helper set through
 * setAvatarPrefetchHelper.
 */
package ru.gardetra.sbis.communicator.crud

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.communicator.generated.ThemeController
import java.util.UUID

/**
 * Реализация [ThemeRepository] поверх [ThemeController].
 *
 * @param themeController поставщик контроллера тем
 */
internal class ThemeRepositoryImpl(
    private val themeController: DependencyProvider<ThemeController>
) : ThemeRepository {

    /**
     * The controller is fetched on every call rather than stored, so each operation uses whatever
     * instance the provider returns at that moment.
     */
    override fun onConversationBeforeOpen(conversationUuid: UUID, type: ConversationType) =
        themeController.get().onConversationBeforeOpen(conversationUuid, type)

    /**
     * The controller's CommandStatus is returned as is, with no checks or retries added here.
     */
    override fun addContactAdditionRequest(personUuid: UUID): CommandStatus =
        themeController.get().addContactAdditionRequest(personUuid)

    override fun blockContactAdditionRequest(personUuid: UUID): CommandStatus =
        themeController.get().blockContactAdditionRequest(personUuid)

    override fun dismissContactAdditionRequest(personUuid: UUID): CommandStatus =
        themeController.get().dismissContactAdditionRequest(personUuid)

    /** Помощник прогрева аватарок, задаётся при создании репозитория. */
    private var avatarPrefetchHelper: PersonAvatarPrefetchHelper? = null

    /**
     * A later call replaces the helper stored by an earlier one, and nothing shown resets it to
     * null.
     */
    override fun setAvatarPrefetchHelper(helper: PersonAvatarPrefetchHelper) {
        avatarPrefetchHelper = helper
    }
}
