package ru.gardetra.sbis.person_card.features.card.store.intents

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.person_card.features.card.domain.PersonCardRepository
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.messages.Message
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

/**
 * Аргументы для обработки интента [Intent] в рамках [Intent.handle].
 *
 * @property personUUID идентификатор сотрудника.
 * @property configuration конфигурация.
 * @property scope скоуп.
 * @property repository репозиторий.
 * @property debounce обработчик действий с защитой от повторов.
 * @property getState функция получения текущего состояния.
 * @property dispatch функция отправки сообщений.
 * @property publish функция публикации лейблов.
 *
 * @see Intent
 * @see PersonCardStore
 */
internal class IntentArgs(
    val personUUID: UUID,
    val configuration: PersonCardConfiguration,
    val scope: CoroutineScope,
    val repository: PersonCardRepository,
    val debounce: DebounceActionHandler,
    val getState: () -> PersonCardStore.State,
    val dispatch: (message: Message) -> Unit,
    val publish: (label: PersonCardStore.Label) -> Unit,
)
