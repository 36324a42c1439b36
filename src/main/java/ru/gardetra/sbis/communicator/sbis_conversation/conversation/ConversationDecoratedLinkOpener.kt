/*
 * Wraps a link-opening controller and a document viewer so that every link, preview and document
 * request first passes an optional availability check. The check is read from the mutable
 * checkLinkAvailability field on each call. When the check is null or returns true, the call goes
 * on unchanged to the provider's controller or to docWebViewerFeature. When it returns false, the
 * request is swallowed: stream calls give an empty Observable, Boolean calls give true, the intent
 * builder gives a blank Intent, and the other calls do nothing.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.conversation

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreviewData
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Релизация [DecoratedLinkOpenDependency], которая может перехватывать вызовы открытия превью
 * и не пропускать их далее.
 *
 * @param openLinkControllerProvider провайдер обработчика открытия превью.
 * @param docWebViewerFeature функциональность открывания документов по стандартному процессу.
 */
internal class ConversationDecoratedLinkOpener(
    private val openLinkControllerProvider: OpenLinkController.Provider,
    private val docWebViewerFeature: DocWebViewerFeature
) : DecoratedLinkOpenDependency {

    /**
     * Функция проверки возможности открытия превью.
     */
    var checkLinkAvailability: (() -> Boolean)? = null

    /**
     * Each override repeats the same guard before delegating, so a new interface method needs the
     * same guard added, or it would bypass the check.
     */
    override val openLinkController: OpenLinkController = object : OpenLinkController {

        // A getter rather than a stored value, so the provider is asked for a controller on every
        // call instead of once at construction.
        private val controller get() = openLinkControllerProvider.getOpenLinkController()

        override fun process(intent: Intent, isTextWrapper: Boolean): Observable<Boolean?> {
            // When the check fails, the subscriber gets Observable.empty(): no item, only
            // completion. So a caller waiting for a true or false result sees neither.
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return Observable.empty()
            }
            return controller.process(intent, isTextWrapper)
        }

        // A failed check returns true here without reaching the controller.
        override fun processAndForget(intent: Intent, isTextWrapper: Boolean): Boolean {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return true
            }
            return controller.processAndForget(intent, isTextWrapper)
        }

        override fun processYourself(intent: Intent, isTextWrapper: Boolean): Observable<LinkPreview> {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return Observable.empty()
            }
            return controller.processYourself(intent, isTextWrapper)
        }

        override fun processAndForget(link: String): Boolean {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return true
            }
            return controller.processAndForget(link)
        }

        override fun process(link: String, isTextWrapper: Boolean): Observable<Boolean?> {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return Observable.empty()
            }
            return controller.process(link, isTextWrapper)
        }

        override fun processYourself(link: String, isTextWrapper: Boolean): Observable<LinkPreview> {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return Observable.empty()
            }
            return controller.processYourself(link, isTextWrapper)
        }

        // Unit-returning variants simply return early when blocked, so the caller gets no signal
        // that nothing was opened.
        override fun processAndForget(linkPreview: LinkPreview) {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return
            }
            controller.processAndForget(linkPreview)
        }

        override fun processAndForget(linkPreviewData: LinkPreviewData) {
            checkLinkAvailability?.let { check ->
                if (!check.invoke()) return
            }
            controller.processAndForget(linkPreviewData)
        }
    }

    override fun createDocumentActivityIntent(
        context: Context,
        documentUuid: String?,
        documentName: String,
        fileId: String?
    ): Intent {
        // A failed check yields a new Intent() with no action or component, not null. A caller
        // that launches it as an activity gets nothing to resolve.
        checkLinkAvailability?.let { check ->
            if (!check.invoke()) return Intent()
        }
        return docWebViewerFeature.createDocumentActivityIntent(context, documentUuid, documentName, fileId)
    }

    override fun showDocumentLink(context: Context, documentUuid: String?, documentName: String) {
        checkLinkAvailability?.let { check ->
            if (!check.invoke()) return
        }
        docWebViewerFeature.showDocumentLink(context, documentUuid, documentName)
    }

    /**
     * Same guard as the three-argument overload, with fileId also passed through to the viewer.
     */
    override fun showDocumentLink(context: Context, documentUuid: String?, documentName: String, fileId: String?) {
        checkLinkAvailability?.let { check ->
            if (!check.invoke()) return
        }
        docWebViewerFeature.showDocumentLink(context, documentUuid, documentName, fileId)
    }
}
