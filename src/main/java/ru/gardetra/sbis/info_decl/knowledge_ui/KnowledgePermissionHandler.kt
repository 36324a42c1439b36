/*
 * Declares a knowledge base permission check that maps a possibly null permission level to a
 * Boolean, with the handler obtained through a nested Feature provider.
 */
package ru.gardetra.sbis.info_decl.knowledge_ui

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

/**
 * Фичи обработки прав базы знаний
 */
interface KnowledgePermissionHandler {

    interface Provider : Feature {

        fun getPermissionHandler(): KnowledgePermissionHandler
    }

    /**
     * Accepts null, so implementations must decide the result when no permission level is known.
     */
    fun handle(permissionLevel: PermissionLevel?): Boolean
}
