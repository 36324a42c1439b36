package ru.gardetra.sbis.main_screen_decl.intent

import android.content.Intent

import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * These two interfaces [IntentHandleExtension] and [IntentHandleExtension.ExtensionKey] represent converters of
 * an intent to one of the [ResolutionResult] types, which may carry a [ContentController.EntryPoint]
 */
interface IntentHandleExtension<K : IntentHandleExtension.ExtensionKey> {

    /** Marker interface of the extension key. */
    interface ExtensionKey

    /**
     * Main method that converts intent to one of [ResolutionResult] types
     * @param intent is new intent which need to handle
     * @param navigationVisibilityProvider contract that provides methods to show and hide navigation menu.
     * This interface is helpful when you need change menu visibility when you make some action.
     * For example when you opening chat
     */
    fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): ResolutionResult?

    /** Key that identifies this extension */
    val key: K

    /** Sealed interface that describe possible results of intent handling */
    sealed interface ResolutionResult {

        /** This is result that means that small side effect was happened. As an example: when we should open chat */
        class SideEffect(val action: MainScreenHost.() -> Unit) : ResolutionResult

        /** This is result that means that we need highlight an item in our navigation menu */
        class SelectItem(
            val targetItemId: NavxIdDecl,
            val entryPoint: ContentController.EntryPoint
        ) : ResolutionResult

        /** This result is returned if Reselect of the certain menu item should be initiated */
        data object Reselect : ResolutionResult
    }
}
