/*
 * Sealed base for result statuses such as Success and ErrorStatus.
 */
package ru.gardetra.sbis.cadres.data

internal sealed class StatusType
