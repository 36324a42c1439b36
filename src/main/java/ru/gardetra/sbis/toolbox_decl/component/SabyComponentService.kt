package ru.gardetra.sbis.toolbox_decl.component

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для проверки доступности тулбоксовых компонентов.
 */
interface SabyComponentService : Feature {

    /**
     * Получить флоу событий об изменении доступности любого компонента.
     */
    fun anyChangesFlow(): Flow<Unit>

    /**
     * Проверить доступность компонента.
     *
     * @param uuid - [UUID] компонента.
     *
     * @return "true", если компонент доступен, "false" - если нет, или если получить его
     *   доступность не удалось.
     */
    suspend fun isComponentAvailable(uuid: UUID): Boolean

    /**
     * Проверить доступность всех переданных компонентов.
     *
     * @param uuids коллекция [UUID] компонентов.
     *
     * @return "true", если все компоненты доступны, "false" - если хотя бы один компонент не доступен,
     *   если коллекция [uuids] пустая, или если получить доступность всех компонентов не удалось.
     */
    suspend fun allComponentsAvailable(uuids: Collection<UUID>): Boolean

    /**
     * Проверить доступность хотя бы одного компонента в переданной коллекции.
     *
     * @param uuids коллекция [UUID] компонентов.
     *
     * @return true если хотя бы один компонент доступен, false - если коллекция
     *   [uuids] пустая, если все компоненты не доступны или если получить доступность компонентов
     *   не удалось.
     */
    suspend fun anyComponentAvailable(uuids: Collection<UUID>): Boolean
}

/**
 * Реализация для получения потока наличия всех требуемых компонентов
 * @see [allComponentsAvailable]
 */
fun SabyComponentService.allComponentAvailableFlow(uuids: Collection<UUID>): Flow<Boolean> = buildFlow {
    // Evaluated once when collection starts and again after every change reported by the service;
    // repeated equal results are dropped.
    it.allComponentsAvailable(uuids)
}

/**
 * Реализация для получения потока наличия хотя бы одного компонента
 * @see [anyComponentAvailable]
 */
fun SabyComponentService.anyComponentAvailableFlow(uuids: Collection<UUID>): Flow<Boolean> = buildFlow {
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
