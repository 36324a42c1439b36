package ru.gardetra.sbis.main_screen_navigation_event_handle_extension

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Расширение главного экрана, открывающее раздел по типу пункта навигационного меню из интента
 * ([EXTRA_NAVIGATION_MENU_POSITION]). Раздел выбирает первый зарегистрированный [NavTypeIntentResolver],
 * распознавший тип.
 *
 * @param backgroundScope область фоновой работы экрана; интенты разбираются синхронно, и расширение её не использует.
 */
class NavigationEventHandleMainScreenExtension(
    @Suppress("UNUSED_PARAMETER") backgroundScope: CoroutineScope? = null
) : IntentHandleExtension<NavigationEventHandleMainScreenExtension.Key> {

    /**
     * Обработчик типов пунктов навигационного меню: сопоставляет типу пункт меню.
     * Реализация переопределяет [getAssociatedItemIdForNav] или [getAssociatedMenuItemForNav].
     */
    interface NavTypeIntentResolver {

        /** Распознаёт ли обработчик тип [menuNavigationItemType]. */
        fun recognizeNavType(menuNavigationItemType: MenuNavigationItemType): Boolean

        /** Пункт меню, открываемый для типа [menuNavigationItemType]. */
        @Deprecated(
            message = "Не нужно поставлять item",
            replaceWith = ReplaceWith("getAssociatedItemIdForNav(menuNavigationItemType)")
        )
        fun getAssociatedMenuItemForNav(menuNavigationItemType: MenuNavigationItemType): NavigationItem =
            DefaultNavigationItem(navxId = getAssociatedItemIdForNav(menuNavigationItemType))

        /** Идентификатор раздела, открываемого для типа [menuNavigationItemType]. */
        @Suppress("DEPRECATION")
        fun getAssociatedItemIdForNav(menuNavigationItemType: MenuNavigationItemType): NavxIdDecl =
            getAssociatedMenuItemForNav(menuNavigationItemType).navxId
    }

    /**
     * Точка входа в раздел по событию навигации.
     *
     * @property intent интент события.
     */
    class NavEvent(val intent: Intent) : ContentController.EntryPoint

    /** Обработчики в порядке регистрации. */
    private val resolvers = linkedSetOf<NavTypeIntentResolver>()

    override val key = Key

    /** Зарегистрировать обработчик [resolver]. */
    fun registerNavResolver(resolver: NavTypeIntentResolver) {
        resolvers.add(resolver)
    }

    /** Убрать обработчик [resolver]. */
    fun unregisterNavResolver(resolver: NavTypeIntentResolver) {
        resolvers.remove(resolver)
    }

    /**
     * Интент без типа пункта меню или с типом, который никто не распознал, не обрабатывается.
     * Скрытый раздел не выбирается.
     */
    override fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): ResolutionResult? {
        val type = intent.getSerializableExtra(EXTRA_NAVIGATION_MENU_POSITION) as? MenuNavigationItemType
            ?: return null
        val targetId = resolvers.firstOrNull { it.recognizeNavType(type) }
            ?.getAssociatedItemIdForNav(type)
            ?: return null
        return if (navigationVisibilityProvider.isItemConsideredVisible(targetId)) {
            ResolutionResult.SelectItem(targetId, NavEvent(intent))
        } else {
            null
        }
    }

    /**
     * Ключ расширения [NavigationEventHandleMainScreenExtension].
     */
    companion object Key : IntentHandleExtension.ExtensionKey {

        /** Ключ типа пункта навигационного меню ([MenuNavigationItemType]) в интенте главной активности. */
        const val EXTRA_NAVIGATION_MENU_POSITION = "NAVIGATION_MENU_POSITION"
    }
}
