package ru.gardetra.sbis.communicator.common.navigation.contract

import java.util.UUID
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationOpenParams
import ru.gardetra.sbis.communicator.declaration.mail.MailPerson
import ru.gardetra.sbis.communicator.declaration.mail.MailViewOpenParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Коммуникаторный роутер реестра тем.
 */
interface CommunicatorThemesRouter {

    /** Показать профиль. */
    fun showProfile(profileId: UUID)

    /** Показать профиль поверх текущего экрана. */
    fun showProfileForeground(profileId: UUID)

    /** Показать письмо в режиме просмотра. */
    fun showEmail(openParams: MailViewOpenParams)

    /** Показать экран создания письма с адресатами [addressees] из папки [folderUuid]. */
    fun showEmailCreation(addressees: List<MailPerson>, folderUuid: UUID?)

    /** Показать экран создания письма. */
    fun showEmailCreation(openParams: MailCreationOpenParams)

    /** Провайдер роутера реестра тем. */
    interface Provider : Feature {
        val communicatorThemesRouter: CommunicatorThemesRouter
    }
}
