package ru.gardetra.sbis.main_screen_push_handle_extension

import android.content.Intent
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Расширение главного экрана, открывающее раздел по нажатию на push-уведомление.
 *
 * Интент уведомления несёт категорию содержимого ([PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY]). Раздел выбирает
 * первый зарегистрированный [PushIntentResolver], распознавший категорию, иначе открывается пункт по умолчанию
 * ([setDefaultPushMenuItem]).
 */
class PushHandleMainScreenExtension : IntentHandleExtension<PushHandleMainScreenExtension.Key> {

    /**
     * Обработчик категорий push-уведомлений: сопоставляет категории пункт меню.
     * Реализация переопределяет [getAssociatedItemIdForPush] или [getAssociatedMenuItemForPush].
     */
    interface PushIntentResolver {

        /** Распознаёт ли обработчик категорию [pushContentCategory]. */
        fun recognizePushCategory(pushContentCategory: PushContentCategory): Boolean

        /** Пункт меню, открываемый для категории [pushContentCategory]. */
        @Deprecated(
            message = "Не нужно поставлять item",
            replaceWith = ReplaceWith("getAssociatedItemIdForPush(pushContentCategory)")
        )
        fun getAssociatedMenuItemForPush(pushContentCategory: PushContentCategory): NavigationItem =
            DefaultNavigationItem(navxId = getAssociatedItemIdForPush(pushContentCategory))

        /** Идентификатор раздела, открываемого для категории [pushContentCategory]. */
        @Suppress("DEPRECATION")
        fun getAssociatedItemIdForPush(pushContentCategory: PushContentCategory): NavxIdDecl =
            getAssociatedMenuItemForPush(pushContentCategory).navxId
    }

    /**
     * Точка входа в раздел по нажатию на push-уведомление.
     *
     * @property intent интент уведомления.
     */
    class PushNotification(val intent: Intent) : ContentController.EntryPoint

    /** Обработчики в порядке регистрации. */
    private val resolvers = linkedSetOf<PushIntentResolver>()

    private var defaultPushMenuItem: NavigationItem? = null

    override val key = Key

    /** Зарегистрировать обработчик [resolver]. */
    fun registerPushResolver(resolver: PushIntentResolver) {
        resolvers.add(resolver)
    }

    /** Убрать обработчик [resolver]. */
    fun unregisterPushResolver(resolver: PushIntentResolver) {
        resolvers.remove(resolver)
    }

    /** Пункт меню для уведомлений, категорию которых не распознал ни один обработчик; null - не открывать. */
    fun setDefaultPushMenuItem(item: NavigationItem?) {
        defaultPushMenuItem = item
    }

    /**
     * Интент без категории содержимого не обрабатывается. Скрытый раздел не выбирается.
     */
    @Suppress("DEPRECATION")
    override fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): ResolutionResult? {
        val category = intent.getSerializableExtra(PushIntentHelper.EXTRA_PUSH_CONTENT_CATEGORY) as? PushContentCategory
            ?: return null
        val targetId = resolvers.firstOrNull { it.recognizePushCategory(category) }
            ?.getAssociatedItemIdForPush(category)
            ?: defaultPushMenuItem?.navxId
            ?: return null
        return if (navigationVisibilityProvider.isItemConsideredVisible(targetId)) {
            ResolutionResult.SelectItem(targetId, PushNotification(intent))
        } else {
            null
        }
    }

    /**
     * Ключ расширения [PushHandleMainScreenExtension].
     */
    companion object Key : IntentHandleExtension.ExtensionKey
}
