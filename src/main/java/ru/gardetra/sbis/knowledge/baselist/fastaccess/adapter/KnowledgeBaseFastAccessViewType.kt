/*
 * Holds the seven view type ids that the fast access mapper and adapter share. The headers use 205
 * and 206, and the rest are offsets from Int.MIN_VALUE; for example, VIEW_TYPE_EMPTY_ITEM is
 * -2147483441.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.adapter

internal object KnowledgeBaseFastAccessViewType {

    internal const val VIEW_TYPE_FAVOURITE_HEADER = 205
    internal const val VIEW_TYPE_LAST_HEADER = 206
    internal const val VIEW_TYPE_EMPTY_ITEM = Int.MIN_VALUE + 207

    internal const val VIEW_TYPE_LAST_BASE = Int.MIN_VALUE + 201
    internal const val VIEW_TYPE_FAVOURITE_BASE = Int.MIN_VALUE + 202
    internal const val VIEW_TYPE_LAST_ARTICLE_SNIPPET = Int.MIN_VALUE + 203
    internal const val VIEW_TYPE_FAVOURITE_ARTICLE_SNIPPET = Int.MIN_VALUE + 204

}
