/*
 * Collects one link event for a handler builder: document type and subtype sets plus the single
 * type and subtype properties, merged at build, and an action that reports whether the link was
 * taken.
 */
package ru.gardetra.sbis.link_opener.domain.handler

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.link_opener.domain.utils.startActivityFrom
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenEventBuilder
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.data.LinkDocSubtype

/**
 * Построитель [LinkOpenEvent].
 */
internal class LinkOpenEventBuilderImpl : LinkOpenEventBuilder {

    /**
     * Linked sets keep call order and drop repeats.
     */
    private val types = linkedSetOf<DocType>()
    private val subtypes = linkedSetOf<LinkDocSubtype>()
    /**
     * Each accomplish or accomplishStart replaces the previous action.
     */
    private var action: ((LinkPreview, Context) -> Boolean)? = null

    override var type: DocType? = null
    override var subtype: LinkDocSubtype? = null

    override fun types(vararg types: DocType) {
        this.types.addAll(types)
    }

    override fun subtypes(vararg subtypes: LinkDocSubtype) {
        this.subtypes.addAll(subtypes)
    }

    override fun accomplish(action: (LinkPreview, Context) -> Unit) {
        // Always true, so the first matching event of this kind ends the search.
        this.action = { preview, context ->
            action(preview, context)
            true
        }
    }

    override fun accomplishStart(action: (LinkPreview, Context) -> Intent?) {
        // From a non-activity context FLAG_ACTIVITY_NEW_TASK is added; a null intent reports false
        // so later events and handlers are tried.
        this.action = { preview, context ->
            val intent = action(preview, context)
            intent?.let { context.startActivityFrom(it) }
            intent != null
        }
    }

    /** Собрать событие; без действия событие не создается. */
    fun build(): LinkOpenEvent? {
        val action = action ?: return null
        // Example: type = A with types(B, A) gives {B, A}; setting none gives an empty set, which
        // matches any type.
        return LinkOpenEvent(
            types = types + listOfNotNull(type),
            subtypes = subtypes + listOfNotNull(subtype),
            action = action
        )
    }
}
