package ru.gardetra.sbis.main_screen_decl.content

import android.content.Context
import ru.gardetra.sbis.main_screen_decl.basic.BasicContentController
import ru.gardetra.sbis.main_screen_decl.basic.BasicMainScreenViewApi
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentHost
import ru.gardetra.sbis.main_screen_decl.basic.data.ContentPlacement
import ru.gardetra.sbis.main_screen_decl.basic.data.ScreenId

/**
 * Dispatcher для настройки "контента".
 */
public interface MainScreenContentDispatcher {

    /**
     * Зарегистрировать поставщика контроллера контента.
     */
    public fun registerControllerProvider(
        id: ScreenId,
        provider: (Context, BasicMainScreenViewApi) -> BasicContentController,
        contentPlacement: ContentPlacement
    )

    /**
     * Отобразить контент для [screenId].
     */
    public fun showContent(screenId: String, externalEntryPoint: ContentController.EntryPoint) {}

    /**
     * Показать контент [id], предоставляемый [provideContent], в [contentPlacement].
     */
    public fun showContent(
        contentPlacement: ContentPlacement,
        provideContent: (Context, BasicMainScreenViewApi) -> BasicContentController,
        id: String,
        externalEntryPoint: ContentController.EntryPoint
    )

    /**
     * Выполнить пользовательское действие при отображении.
     */
    public fun performCustomShowAction(action: (ContentHost) -> Unit)
}
