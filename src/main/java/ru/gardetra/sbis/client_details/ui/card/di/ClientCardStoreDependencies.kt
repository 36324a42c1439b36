package ru.gardetra.sbis.client_details.ui.card.di

import javax.inject.Inject
import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader
import ru.gardetra.sbis.clients_details_common.ClientCreator
import ru.gardetra.sbis.clients_details_common.ClientSaver
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.crm.generated.ClientService

/**
 * Зависимости для создания Store в контроллере карточки клиента.
 */
@ClientCardScope
internal class ClientCardStoreDependencies @Inject constructor(
        val uriWrapper: UriWrapper,
        val clientService: ClientService,
        val clientRepository: ClientServiceRepository,
        val contactRepository: ContactServiceRepository,
        val folderRepository: ClientFolderServiceRepository,
        val contactsLoader: ContactsLoader,
        val contactsSource: ClientContactsSource,
        val contentLoader: LoadClientCardContentUseCase,
        val clientCreator: ClientCreator,
        val clientSaver: ClientSaver,
        val cardDependencies: ClientCardDependencies
)
