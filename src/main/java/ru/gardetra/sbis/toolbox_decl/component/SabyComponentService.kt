package ru.gardetra.sbis.toolbox_decl.component

import java.util.UUID
import kotlinx.coroutines.flow.Flow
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
