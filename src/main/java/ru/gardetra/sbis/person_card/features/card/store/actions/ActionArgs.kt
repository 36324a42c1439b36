package ru.gardetra.sbis.person_card.features.card.store.actions

import androidx.annotation.MainThread
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.person_card.features.card.domain.PermissionsHelper
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.StubFactory
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.messages.Message
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Набор всех зависимостей для выполнения [Action].
 */
internal class ActionArgs(
    val configuration: PersonCardConfiguration,
    val stubFactory: StubFactory,
    val resourceProvider: ResourceProvider,
    @param:MainThread val scope: CoroutineScope,
    val ioDispatcher: CoroutineDispatcher,
    val permissionsHelper: PermissionsHelper,
    val appLifecycleTracker: AppLifecycleTracker,
    val repository: PersonCardRepository,
    val updateLoadDataScope: (CoroutineScope) -> Unit,
    val accept: (Intent) -> Unit,
    val dispatch: (Message) -> Unit,
    val publish: (PersonCardStore.Label) -> Unit,
    val executeAction: (Action) -> Unit
)
