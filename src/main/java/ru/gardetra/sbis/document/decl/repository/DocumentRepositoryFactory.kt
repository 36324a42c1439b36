/*
 * Provides a factory for the document, faces and document-actions repositories; its stub returns
 * each repository's own stub object, so callers get inert repositories without real data access.
 */
package ru.gardetra.sbis.document.decl.repository

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика репозиториев.
 */
interface DocumentRepositoryFactory : Feature {

    /** @SelfDocumented */
    fun createDocumentRepository(): DocumentRepository

    /** @SelfDocumented */
    fun createFacesRepository(): FacesRepository

    /** @SelfDocumented */
    fun createDocumentActionsRepository(): DocumentActionsRepository

    /**
     * Default stub
     */
    object Stub : DocumentRepositoryFactory {
        /**
         * Overrides may narrow the return type to the stub object, since it is a subtype of
         * DocumentRepository.
         */
        override fun createDocumentRepository(): DocumentRepository.Stub = DocumentRepository.Stub

        override fun createFacesRepository(): FacesRepository.Stub = FacesRepository.Stub

        /**
         * That stub's actions stream never emits and never completes.
         */
        override fun createDocumentActionsRepository(): DocumentActionsRepository = DocumentActionsRepository.Stub
    }
}
