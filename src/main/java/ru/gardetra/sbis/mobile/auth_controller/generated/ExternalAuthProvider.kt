/*
 * External sign-in providers; @Keep keeps the constant names intact under code shrinking.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
public enum class ExternalAuthProvider {
    SABY,
    VK,
    YANDEX,
    ESIA,
}
