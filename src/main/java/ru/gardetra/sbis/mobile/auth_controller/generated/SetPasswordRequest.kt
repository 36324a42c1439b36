/*
 * Bundles the set-password rules: complexity, minimum length, whether skipping is allowed, and a
 * help reference.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
data class SetPasswordRequest (
        var helpRef: String,
        var canSkip: Boolean,
        var passComplexity: PassComplexity,
        var passMinLen: Int)
