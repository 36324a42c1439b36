package ru.gardetra.sbis.entrypoint_guard.activity

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Log tag visible only within this file.
 */
private const val TAG = "ActivityAssistant"
private const val STATE_USER_CONTENT_PLACED = "user_content_placed"

/**
 * Maximum amount of time to wait for app initialization during process restore.
 */
internal val MAX_RESTORE_WAIT_TIME = 1.toDuration(DurationUnit.MINUTES)
