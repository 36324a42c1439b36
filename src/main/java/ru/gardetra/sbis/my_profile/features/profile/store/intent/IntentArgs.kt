package ru.gardetra.sbis.my_profile.features.profile.store.intent

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.DialogResourcesProvider
import ru.gardetra.sbis.my_profile.features.profile.store.Executor
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Класс аргументов намерений [ContactsIntent].
 * Древовидная иерархия намерений использует общие аргументы для обработки событий.
 *
 * @property executor адаптер, позволяющий взаимодействовать со стором.
 * @property scope скоуп для запуска корутин.
 * @property repository репозиторий.
 * @property configuration конфигурация профиля.
 * @property state текущее состояние стора.
 * @property resourcesProvider помощник, предоставляющий текстовые ресурсы для диалоговых окон.
 * @property networkUtils вспомогательные методы, связанные с работой с сетью.
 */
internal class IntentArgs(
    val executor: Executor,
    val scope: CoroutineScope,
    val repository: ProfileRepository,
    val configuration: ProfileConfiguration,
    val state: ProfileStore.State,
    val resourcesProvider: DialogResourcesProvider,
    val networkUtils: NetworkUtils
)
