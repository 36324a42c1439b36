package ru.gardetra.sbis.document.decl.repository

import java.util.UUID
import ru.gardetra.sbis.document.decl.data.LinkedDocument
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsConfig
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI

/**
 * Фабрика конфигурации механизма связанных документов.
 */
interface LinkedDocsConfigFactory {

    /**
     * Создает конфигурацию сервиса и DI для связанных документов.
     *
     * @param sourceUuid Uuid исходящего документа.
     * @param sourceCloudId Идентификатор исходящего документа.
     * @param linkedDocs Список добавленных связанных документов.
     * @param di Базовые зависимости.
     *
     * @return Конфигурация.
     */
    fun create(
        sourceUuid: UUID,
        sourceCloudId: Long,
        linkedDocs: List<LinkedDocument>,
        di: LinkedDocsDI
    ): LinkedDocsConfig

    /**
     * Конфигурация-заглушка.
     */
    object Stub : LinkedDocsConfigFactory {

        /**
         * linkedDocs is not passed on; the config holds only the source uuid, cloud id and base
         * DI, so already added linked documents do not reach the resulting configuration.
         */
        override fun create(
            sourceUuid: UUID,
            sourceCloudId: Long,
            linkedDocs: List<LinkedDocument>,
            di: LinkedDocsDI
        ): LinkedDocsConfig = LinkedDocsConfig(
            sourceUuid = sourceUuid,
            sourceCloudId = sourceCloudId,
            di = di
        )
    }
}
