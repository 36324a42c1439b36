package ru.gardetra.sbis.main_screen_linkopen_handle_extension

import android.content.Intent
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension.ResolutionResult
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Расширение главного экрана, открывающее ссылку, с которой запущено приложение (интент [Intent.ACTION_VIEW]
 * с адресом), через [OpenLinkController]: в разделе приложения или во внешнем браузере.
 *
 * @param openLinkController контроллер открытия ссылок.
 */
open class LinkOpenMainScreenExtension(
    private val openLinkController: OpenLinkController
) : IntentHandleExtension<LinkOpenMainScreenExtension.Key> {

    override val key = Key

    /**
     * Ссылка открывается побочным действием, выбор раздела главного экрана не меняется.
     */
    override fun resolveIntent(
        intent: Intent,
        navigationVisibilityProvider: NavigationVisibilityProvider
    ): ResolutionResult? {
        if (intent.action != Intent.ACTION_VIEW || intent.data == null) return null
        return ResolutionResult.SideEffect { openLink(intent) }
    }

    /**
     * Открыть ссылку из [intent].
     */
    protected open fun openLink(intent: Intent) {
        openLinkController.processAndForget(intent)
    }

    /**
     * Ключ расширения [LinkOpenMainScreenExtension].
     */
    companion object Key : IntentHandleExtension.ExtensionKey
}
