package ru.gardetra.sbis.toolbox_decl.component

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Реализация для получения потока наличия всех требуемых компонентов
 * @see [allComponentsAvailable]
 */
fun SabyComponentService.allComponentAvailableFlow(uuids: Collection<UUID?>): Flow<Boolean> = buildFlow {
    // Evaluated once when collection starts and again after every change reported by the service;
    // repeated equal results are dropped.
    it.allComponentsAvailable(uuids)
}

/**
 * Реализация для получения потока наличия хотя бы одного компонента
 * @see [anyComponentAvailable]
 */
fun SabyComponentService.anyComponentAvailableFlow(uuids: Collection<UUID?>): Flow<Boolean> = buildFlow {
    // Like the all-components flow, a new value is emitted only when the answer changes.
    it.anyComponentAvailable(uuids)
}

/**
 * Билдер потока
 */
private inline fun <T> SabyComponentService.buildFlow(
    crossinline block: suspend (SabyComponentService) -> T
): Flow<T> =
    anyChangesFlow()
        .map { block(this) }
        .onStart { emit(block(this@buildFlow)) }
        .distinctUntilChanged()

/**
 * Реализация для получения потока наличия указанного компонента
 * @see [isComponentAvailable]
 */
fun SabyComponentService.isComponentAvailableFlow(uuid: UUID): Flow<Boolean> = buildFlow {
    // The check runs for each collector separately, each time a change is reported.
    it.isComponentAvailable(uuid)
}
