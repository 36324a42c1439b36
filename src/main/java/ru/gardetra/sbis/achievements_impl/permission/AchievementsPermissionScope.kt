/*
 * Declares the permission scope for achievements, identified by a fixed string id.
 */
package ru.gardetra.sbis.achievements_impl.permission

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Область видимости "Достижений"
 */
object AchievementsPermissionScope : PermissionScope {
    override val id: String = "Поощрения и взыскания"
}
