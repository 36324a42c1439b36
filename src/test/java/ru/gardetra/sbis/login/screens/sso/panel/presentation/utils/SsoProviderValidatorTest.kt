/*
 * Checks which SSO provider records the validator accepts, changing one or two fields at a time on
 * a provider that passes.
 */
package ru.gardetra.sbis.login.screens.sso.panel.presentation.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.login.common.data.SsoProvider

/**
 * Вход через SSO-провайдера запускается только для провайдера с корректными данными.
 */
@RunWith(RobolectricTestRunner::class)
class SsoProviderValidatorTest {

    private val validator = SsoProviderValidator()
    /**
     * A non-MSAL provider that passes every check. Each case below copies it with one or two
     * fields changed.
     */
    private val provider = SsoProvider(clientId = "client", internalName = "corp", url = "https://sso.example.com")

    @Test
    fun `client id of an MSAL provider must be a UUID, of others just present`() {
        assertTrue(validator.check(provider))
        assertFalse(validator.check(provider.copy(clientId = "")))
        // With isMsal set, a plain clientId fails and a UUID-shaped one passes.
        assertFalse(validator.check(provider.copy(isMsal = true)))
        assertTrue(validator.check(provider.copy(isMsal = true, clientId = "6f1c1f4e-2b7a-4a59-9d0e-3c1a2b3c4d5e")))
    }

    @Test
    fun `address must be a whole URL and the name not blank`() {
        // A URL with text around it fails, as does an empty one, and a whitespace-only name fails.
        assertFalse(validator.check(provider.copy(url = "see https://sso.example.com")))
        assertFalse(validator.check(provider.copy(url = "")))
        assertFalse(validator.check(provider.copy(internalName = "  ")))
    }
}
