/*
 * Singleton status value that marks a successful outcome, compared by identity.
 */
package ru.gardetra.sbis.motivation.feature.common.data

object Success: StatusType()
