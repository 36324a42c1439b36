/*
 * Groups the available auth ways and external providers; currentAuthWay stays null unless passed.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.HashSet

@Keep
data class ServiceModel (
        var availableAuthWays: HashSet<AuthWay>,
        var availableExternalAuthProviders: HashSet<ExternalAuthProvider>,
        var currentAuthWay: AuthWay? = null)
