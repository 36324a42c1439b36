/*
 * Holds the key names that begin each StartupInspector log line and the one Crashlytics custom key
 * it sets; JvmName fixes the name of the generated class.
 */
@file:JvmName("StartupInspectorKt")

package ru.gardetra.sbis.application_tools.diagnostic

/**
 * Logged with _COMPONENT and _ACTION suffixes, never on its own.
 */
internal const val  KEY_START_INTENT = "StartIntent"
internal const val  KEY_START_COMPONENT = "StartComponent"
internal const val  KEY_START_LAUNCH_MODE = "StartLaunchMode"
internal const val  KEY_START_REASON = "StartReason"
internal const val  KEY_START_STATE = "StartState"
internal const val  KEY_START_TYPE = "StartType"
internal const val  KEY_START_PROCESS = "StartProcessName"
internal const val  KEY_START_PHASE = "StartPhase"
internal const val  KEY_START_AFTER_FORCE_STOP = "StartAfterForceStop"
internal const val KEY_TRACING_ENABLED = "TracingEnabled"
internal const val KEY_BACKGROUND_RESTRICTED = "isBackgroundRestricted"
