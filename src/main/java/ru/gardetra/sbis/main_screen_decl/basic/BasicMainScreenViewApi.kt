package ru.gardetra.sbis.main_screen_decl.basic

import android.content.Intent
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.main_screen_decl.basic.data.OverlayStatusBarBackgroundPanelBehavior
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * API представления базового главного экрана, доступное контроллерам контента.
 */
interface BasicMainScreenViewApi {

    /** Хост главного экрана. */
    val host: MainScreenHost

    /**
     * Настроить представление: контроллер [contentController] показывает экран [contentScreenId] по умолчанию,
     * [intentHandleExtensions] обрабатывают входящие интенты.
     */
    fun setup(
        host: MainScreenHost,
        fragmentManager: FragmentManager,
        contentController: BasicContentController,
        contentScreenId: ScreenId,
        intentHandleExtensions: List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>,
        @IdRes customTopContainerId: Int?
    )

    /** Передать новый входящий интент. */
    fun onNewIntent(intent: Intent)

    /** Настроить верхнюю строку навигации. */
    fun configureTopNavigation(configure: TopNavigationConfigurator.() -> Unit)

    /** Расширение обработки интентов с ключом [key], null - нет такого. */
    fun <K : IntentHandleExtension.ExtensionKey, E : IntentHandleExtension<K>> getIntentHandleExtension(key: K): E?

    /** Включить прозрачную строку состояния поверх контента. */
    fun enableTransparentStatusBar(overlayStatusBarBackgroundPanelBehavior: OverlayStatusBarBackgroundPanelBehavior?)

    /** Активировать представление. */
    fun activate()

    /** Найти показанный экран [id], null - экран не показан. */
    fun findDisplayedScreen(id: ScreenId): Fragment?

    /** Следить за уровнем разрешения для области [permissionScope]. */
    fun monitorPermissionScope(permissionScope: PermissionScope): LiveData<PermissionLevel>
}
