/*
 * Asks the intent-handling extensions in list order to resolve an intent and returns the first
 * non-null result, or null if none gives one.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import android.content.Intent

import ru.gardetra.sbis.main_screen.widget.presentation.contract.IntentResolver
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider

import timber.log.Timber

internal class IntentResolverImpl(
    private val intentHandleExtensions: List<IntentHandleExtension<*>>,
    private val navigationVisibilityProvider: NavigationVisibilityProvider,
) : IntentResolver {

    override fun resolveIntent(intent: Intent): IntentHandleExtension.ResolutionResult? {
        return intentHandleExtensions.firstNotNullOfOrNull { extension ->
            try {
                extension.resolveIntent(intent, navigationVisibilityProvider)
            } catch (e: Exception) {
                Timber.e(e, "Failed during MainScreen intent parsing with $extension")
                null
            }
        }
    }
}
