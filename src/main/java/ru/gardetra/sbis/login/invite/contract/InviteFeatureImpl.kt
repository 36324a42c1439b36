/*
 * Routes invite links to invitation screens and exposes the invite dialog stream. Both
 * processInviteLink and the link-open handler ask the navigator from the plugin's singleton
 * component for an Intent and start it only when one is returned. The component is fetched on
 * every access, so InvitePlugin.inviteSingletonComponent must be ready before any method here
 * runs.
 */
package ru.gardetra.sbis.login.invite.contract

import android.content.Context

import io.reactivex.Observable

import ru.gardetra.sbis.login.common.contract.InviteFeature
import ru.gardetra.sbis.login.invite.InvitePlugin
import ru.gardetra.sbis.login.invite.di.InviteSingletonComponent
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация [InviteFeature].
 *
 * @param linkOpenerHandlerCreatorProvider провайдер для создания обработчика ссылок.
 *
 * @see InviteFeature
 * @see LinkOpenHandler.Provider
 */
class InviteFeatureImpl(
    private val linkOpenerHandlerCreatorProvider: LinkOpenHandlerCreator.Provider
) : InviteFeature, LinkOpenHandler.Provider {

    /**
     * Re-read from InvitePlugin on each access instead of being stored, so constructing this class
     * does not need the component yet.
     */
    private val component: InviteSingletonComponent
        get() = InvitePlugin.inviteSingletonComponent

    override fun getDialogObservable(): Observable<BaseAlertDialogFragment> {
        return component.getNavigator().dialogChannel
    }

    override fun processInviteLink(link: String) {
        // Only links containing one of these substrings are handled; any other link is ignored
        // without starting anything.
        if (link.contains("reg/invite") || link.contains("/go/")) {
            val context = component.getContext()
            val screenInfo = component.getNavigator().getScreenInfo(context, link)
            // A null result means the navigator has no screen for this link, so nothing is
            // started.
            if (screenInfo != null) {
                context.startActivity(screenInfo)
            }
        }
    }

    override fun getLinkOpenHandler(): LinkOpenHandler {
        // Registered for DocType.REG_INVITE only; unlike processInviteLink, no substring filter is
        // applied, and the Context passed with the link preview is used.
        return linkOpenerHandlerCreatorProvider.linkOpenerHandlerCreator.createSingle(
            DocType.REG_INVITE
        ) { linkPreview: LinkPreview, context: Context ->
            val screenInfo = component.getNavigator().getScreenInfo(context, linkPreview.href)
            if (screenInfo != null) {
                context.startActivity(screenInfo)
            }
        }
    }
}
