/*
 * Describes one fast-access entry for a page, combining display data with an ordinal anchor. The
 * anchor is compared through the anchor's own value equality. Two entries are equal only when
 * every field matches, and the hash is built from the same fields, so equal entries always share a
 * hash.
 */
package ru.gardetra.sbis.wiki.generated

import java.util.UUID

class KnowledgeBaseFastAccessViewModel {
    /** 
     * Идентификатор страницы.
     */
    var id: UUID

    /** 
     * Заголовок.
     */
    var title: String

    /** 
     * Превью.
     */
    var previewUrl: String

    /** 
     * Непрочитанность.
     */
    var isUnread: Boolean

    /** 
     * Якорная информация информация в виде ординала страницы.
     */
    var anchor: KnowledgeBaseFastAccessAnchor

    constructor(
            /** 
             * Идентификатор страницы.
             */
            id: UUID,
            /** 
             * Заголовок.
             */
            title: String,
            /** 
             * Превью.
             */
            previewUrl: String,
            /** 
             * Непрочитанность.
             */
            isUnread: Boolean,
            /** 
             * Якорная информация информация в виде ординала страницы.
             */
            anchor: KnowledgeBaseFastAccessAnchor) {
        this.id = id
        this.title = title
        this.previewUrl = previewUrl
        this.isUnread = isUnread
        this.anchor = anchor
    }

    /**
     * The id-only form sets the title and preview to empty strings, unread to false, and the
     * anchor to ordinal 0.
     */
    constructor(
            /** 
             * Идентификатор страницы.
             */
            id: UUID) {
        this.id = id
        this.title = ""
        this.previewUrl = ""
        this.isUnread = false
        this.anchor = KnowledgeBaseFastAccessAnchor()
    }

    /**
     * The anchor comparison uses the anchor's equals, so distinct anchor objects with the same
     * ordinal still count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is KnowledgeBaseFastAccessViewModel) {
            return this.id == other.id
                    && this.title == other.title
                    && this.previewUrl == other.previewUrl
                    && this.isUnread == other.isUnread
                    && this.anchor == other.anchor
        }
        return false
    }

    /**
     * Folds each field in the same order as equals, multiplying by 31 at each step.
     */
    override fun hashCode(): Int {
        var res = 17
        res = 31 * res + this.id.hashCode()
        res = 31 * res + this.title.hashCode()
        res = 31 * res + this.previewUrl.hashCode()
        // The Boolean hash contributes 1231 for true and 1237 for false.
        res = 31 * res + this.isUnread.hashCode()
        res = 31 * res + this.anchor.hashCode()
        return res
    }

    /**
     * The anchor is printed through its own toString, giving nested text such as
     * anchor=KnowledgeBaseFastAccessAnchor{ordinal=3}}.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("KnowledgeBaseFastAccessViewModel{")
        builder.append("id=")
                .append(this.id)
        builder.append(",title=")
                .append(this.title)
        builder.append(",previewUrl=")
                .append(this.previewUrl)
        builder.append(",isUnread=")
                .append(this.isUnread)
        builder.append(",anchor=")
                .append(this.anchor)
        builder.append("}")
        return builder.toString()
    }
}
