/*
 * Timeout, in milliseconds, for waiting on the company settings refresh.
 */
@file:JvmName("ActionKt")

package ru.gardetra.sbis.employee.employee_register.features.host.store

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal const val LOAD_SETTINGS_TIMEOUT = 500L
