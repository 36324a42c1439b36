/*
 * Thrown by interceptPreCreate when restore-time initialization fails or times out.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

internal class ActivityRestoreFailureException(cause: Throwable) :
    RuntimeException("Couldn't initialize app during process restore", cause)
