package ru.gardetra.sbis.main_screen_decl

import android.content.Intent
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.main_screen_decl.content.display_status.ContentDisplayEventReporter
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationItemAvailability
import ru.gardetra.sbis.main_screen_decl.navigation.PageUrlDeeplinkResolver
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/** АПИ для командования главным экраном. */
interface MainScreen : MainScreenLegacyApi {

    /** Информация о среде главного экрана */
    val environment: MainScreenEnvironment

    /**
     * Контроллер трекинга отображения контента.
     */
    val contentDisplayEventReporter: ContentDisplayEventReporter?

    /**
     * Выбрать раздел по идентификатору [NavxIdDecl].
     * Информацию о доступности можно получить, подписавшись на [observeItemAvailability]
     */
    fun select(id: NavxIdDecl)

    /**
     * Отдать входящий интент главному экрану.
     * @param intent входящий интент.
     */
    fun handleNewIntent(intent: Intent)

    /**
     * Следить за доступностью пункта меню с [id].
     */
    fun observeItemAvailability(id: NavxIdDecl): Flow<NavigationItemAvailability>

    /**
     * Следить за тем, что уровень разрешения для области [permissionScope] не ниже [minPermissionLevel].
     */
    fun isPermissionLevelAtLeast(permissionScope: PermissionScope, minPermissionLevel: PermissionLevel): Flow<Boolean>

    /**
     * Добавление [PageUrlDeeplinkResolver] для ссылок на веб-страницы.
     */
    fun registerPageUrlDeeplinkResolver(resolver: PageUrlDeeplinkResolver)

    /**
     * Способ расширения возможностей обработки принятых intent'ов
     *
     * @param key ключ приема intent'ов
     *
     * @return найденный процессор принятых intent'ов
     */
    fun <K : IntentHandleExtension.ExtensionKey, E : IntentHandleExtension<K>> getIntentHandleExtension(key: K): E?

    /**
     * Для работы с кнопками сайдменю
     */
    val sideMenuButtons: SideMenuButtons?
}
