/*
 * Supplies one flag, isPhysicAccount, so callers can branch on the account kind.
 */
package ru.gardetra.sbis.disk.common

interface PhysicAccountProvider {
    val isPhysicAccount: Boolean
}
