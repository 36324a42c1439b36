package ru.gardetra.sbis.main_screen_generic_intent_handle_extension

import android.content.Intent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Расширение главного экрана, открывающее раздел по произвольному интенту: раздел выбирает первый
 * зарегистрированный [IntentResolver], распознавший интент.
 */
class GenericIntentHandleMainScreenExtension : IntentHandleExtension<GenericIntentHandleMainScreenExtension.Key> {

    /**
     * Обработчик интентов: сопоставляет интенту пункт меню.
     * Реализация переопределяет [getAssociatedItemIdForIntent] или [getAssociatedMenuItemForIntent].
     */
    interface IntentResolver {

        /** Распознаёт ли обработчик интент [intent]. */
        fun recognizeIntent(intent: Intent): Boolean

        /** Пункт меню, открываемый для интента [intent]. */
        @Deprecated(
            message = "Не нужно поставлять item",
            replaceWith = ReplaceWith("getAssociatedItemIdForIntent(intent)")
        )
        fun getAssociatedMenuItemForIntent(intent: Intent): NavigationItem =
            DefaultNavigationItem(navxId = getAssociatedItemIdForIntent(intent))

        /** Идентификатор раздела, открываемого для интента [intent]. */
        @Suppress("DEPRECATION")
        fun getAssociatedItemIdForIntent(intent: Intent): NavxIdDecl =
            getAssociatedMenuItemForIntent(intent).navxId
    }

    /** Обработчики в порядке регистрации. */
    private val resolvers = linkedSetOf<IntentResolver>()

    override val key = Key

    /** Зарегистрировать обработчик [resolver]. */
    fun registerIntentResolver(resolver: IntentResolver) {
        resolvers.add(resolver)
    }

    /** Убрать обработчик [resolver]. */
    fun unregisterIntentResolver(resolver: IntentResolver) {
        resolvers.remove(resolver)
    }

    /**
     * Раздел открывается как навигационная точка входа ([ContentController.NavxOpen]). Скрытый раздел не выбирается.
     */
    override fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): ResolutionResult? {
        val targetId = resolvers.firstOrNull { it.recognizeIntent(intent) }
            ?.getAssociatedItemIdForIntent(intent)
            ?: return null
        return if (navigationVisibilityProvider.isItemConsideredVisible(targetId)) {
            ResolutionResult.SelectItem(targetId, ContentController.NavxOpen(targetId))
        } else {
            null
        }
    }

    /**
     * Ключ расширения [GenericIntentHandleMainScreenExtension].
     */
    companion object Key : IntentHandleExtension.ExtensionKey
}
