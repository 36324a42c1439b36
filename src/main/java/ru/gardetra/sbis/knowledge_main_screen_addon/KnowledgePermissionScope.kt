/*
 * Defines the permission scope that identifies the knowledge base in permission monitoring.
 */
package ru.gardetra.sbis.knowledge_main_screen_addon

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Область разрешений базы знаний
 */
object KnowledgePermissionScope : PermissionScope {
    override val id: String = "База знаний"
}
