/*
 * Enumerates causes of unexpected-state errors, each paired with a fixed English message in text.
 */
package ru.gardetra.sbis.certificate_copying

internal enum class IllegalStateCause(val text: String) {
    ERROR_SCENARIO("Unexpected scenario."),
    ERROR_STEP("Unexpected step."),
    ERROR_CAUSE("Unexpected cause."),
    ERROR_OPERATION("Unexpected operation.")
}
