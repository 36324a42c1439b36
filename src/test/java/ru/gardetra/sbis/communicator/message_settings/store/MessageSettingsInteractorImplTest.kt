/*
 * Checks that saving the "nobody" sending availability reaches the message configuration
 * controller as a single edit. That edit must carry the NOBODY incoming message restriction and
 * the "contactsConfig" id. The controller is an anonymous subclass that records every
 * configuration it receives and returns a default CommandStatus. The interactor runs on
 * Dispatchers.Unconfined inside runBlocking, so the edit has finished when the assertions read the
 * recorded list.
 */
package ru.gardetra.sbis.communicator.message_settings.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.generated.IncomingMessageRestriction
import ru.gardetra.sbis.communicator.generated.MessageConfiguration
import ru.gardetra.sbis.communicator.generated.MessageConfigurationController
import ru.gardetra.sbis.communicator.message_settings.data.MessageSettings
import ru.gardetra.sbis.communicator.message_settings.data.SendingAvailability

/**
 * Сохранение настройки "кто может мне писать" уходит в контроллер как ограничение входящих сообщений.
 */
class MessageSettingsInteractorImplTest {

    @Test
    fun `the chosen availability is saved as the incoming message restriction`() {
        val saved = mutableListOf<MessageConfiguration>()
        // Only editConfiguration is overridden; any other controller call falls through to the
        // base class.
        val controller = object : MessageConfigurationController() {
            override fun editConfiguration(configuration: MessageConfiguration): CommandStatus {
                saved += configuration
                return CommandStatus()
            }
        }
        val interactor = MessageSettingsInteractorImpl(DependencyProvider.create { controller }, Dispatchers.Unconfined)

        runBlocking { interactor.editConfiguration(MessageSettings(SendingAvailability.NOBODY)) }

        // single() also asserts the count: zero or several saved configurations throw here.
        assertEquals(IncomingMessageRestriction.NOBODY, saved.single().incomingMessageRestriction)
        assertEquals("contactsConfig", saved.single().id)
    }
}
