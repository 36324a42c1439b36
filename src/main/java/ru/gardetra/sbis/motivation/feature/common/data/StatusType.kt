/*
 * Sealed base for status results, such as the Success object.
 */
package ru.gardetra.sbis.motivation.feature.common.data

sealed class StatusType
