/*
 * Wraps plain Kotlin lambdas as OnDocumentOpenListener or OnDocumentIntentListener instances.
 * Overloads whose lambda takes no Context drop the context the listener receives. Overloads whose
 * lambda takes one pass it on through requireNotNull.
 */
package ru.gardetra.sbis.link_opener.domain.utils

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.action.OnDocumentIntentListener
import ru.gardetra.sbis.toolbox_decl.linkopener.action.OnDocumentOpenListener

/** Создатель OnDocumentOpenListener и OnDocumentIntentListener из функций */
object OnDocumentOpenListenerCreator {

    /**
     *  Создать [OnDocumentOpenListener].
     */
    fun create(action: (LinkPreview) -> Unit): OnDocumentOpenListener {
        // The context is ignored, so a null context never breaks this listener.
        return OnDocumentOpenListener { preview, context -> action.invoke(preview) }
    }

    /**
     *  Создать [OnDocumentIntentListener].
     */
    fun createIntent(action: (LinkPreview) -> Intent): OnDocumentIntentListener {
        // The listener returns exactly the Intent the action builds, and the context is discarded.
        return OnDocumentIntentListener { preview, context -> action.invoke(preview) }
    }

    /**
     *  Создать [OnDocumentOpenListener] c контекстом.
     */
    fun create(action: (LinkPreview, Context) -> Unit): OnDocumentOpenListener {
        // The check runs on each call, not at creation, so a null context throws
        // IllegalArgumentException then and the action is skipped.
        return OnDocumentOpenListener { preview, context -> action.invoke(preview, requireNotNull(context)) }
    }

    /**
     *  Создать [OnDocumentIntentListener] c контекстом.
     */
    fun createIntent(action: (LinkPreview, Context) -> Intent): OnDocumentIntentListener {
        // Same per-call null check; on success the action's Intent is returned unchanged.
        return OnDocumentIntentListener { preview, context -> action.invoke(preview, requireNotNull(context)) }
    }

}
