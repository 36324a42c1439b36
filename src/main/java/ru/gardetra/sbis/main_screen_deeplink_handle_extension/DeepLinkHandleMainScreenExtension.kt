package ru.gardetra.sbis.main_screen_deeplink_handle_extension

import android.content.Intent
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Расширение главного экрана, открывающее раздел по действию диплинка.
 *
 * Интент несёт действие диплинка ([DeeplinkActionNode.EXTRA_DEEPLINK_ACTION]). Раздел выбирает первый
 * зарегистрированный [DeepLinkIntentResolver], распознавший действие.
 */
class DeepLinkHandleMainScreenExtension : IntentHandleExtension<DeepLinkHandleMainScreenExtension.Key> {

    /**
     * Обработчик действий диплинков: сопоставляет действию пункт меню.
     * Реализация переопределяет [getAssociatedItemIdForDeepLink] или [getAssociatedMenuItemForDeepLink].
     */
    interface DeepLinkIntentResolver {

        /** Распознаёт ли обработчик действие [deeplinkAction]. */
        fun recognizeDeepLink(deeplinkAction: DeeplinkAction): Boolean

        /** Пункт меню, открываемый для действия [deeplinkAction]. */
        @Deprecated(
            message = "Не нужно поставлять item",
            replaceWith = ReplaceWith("getAssociatedItemIdForDeepLink(deeplinkAction)")
        )
        fun getAssociatedMenuItemForDeepLink(deeplinkAction: DeeplinkAction): NavigationItem =
            DefaultNavigationItem(navxId = getAssociatedItemIdForDeepLink(deeplinkAction))

        /** Идентификатор раздела, открываемого для действия [deeplinkAction]. */
        @Suppress("DEPRECATION")
        fun getAssociatedItemIdForDeepLink(deeplinkAction: DeeplinkAction): NavxIdDecl =
            getAssociatedMenuItemForDeepLink(deeplinkAction).navxId
    }

    /**
     * Точка входа в раздел по диплинку.
     *
     * @property action действие диплинка.
     */
    class DeepLink(val action: DeeplinkAction) : ContentController.EntryPoint

    /** Обработчики в порядке регистрации. */
    private val resolvers = linkedSetOf<DeepLinkIntentResolver>()

    override val key = Key

    /** Зарегистрировать обработчик [resolver]. */
    fun registerDeepLinkResolver(resolver: DeepLinkIntentResolver) {
        resolvers.add(resolver)
    }

    /** Убрать обработчик [resolver]. */
    fun unregisterDeepLinkResolver(resolver: DeepLinkIntentResolver) {
        resolvers.remove(resolver)
    }

    /**
     * Интент без действия диплинка или с действием, которое никто не распознал, не обрабатывается.
     * Скрытый раздел не выбирается.
     */
    override fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): ResolutionResult? {
        val action = DeeplinkActionNode.getDeeplinkAction(intent) ?: return null
        val targetId = resolvers.firstOrNull { it.recognizeDeepLink(action) }
            ?.getAssociatedItemIdForDeepLink(action)
            ?: return null
        return if (navigationVisibilityProvider.isItemConsideredVisible(targetId)) {
            ResolutionResult.SelectItem(targetId, DeepLink(action))
        } else {
            null
        }
    }

    /**
     * Ключ расширения [DeepLinkHandleMainScreenExtension].
     */
    companion object Key : IntentHandleExtension.ExtensionKey
}
