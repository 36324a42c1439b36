/*
 * Holds the parameters of a request for a page of messages within one document, with every
 * property mutable. The one-argument constructor fills in defaults: the TO_NEWER direction, zero
 * counts, no anchor, root messages only, not inclusive, and null for the remaining nullable
 * fields. equals, hashCode and toString each list the same ten properties in the same order, so a
 * property added to the primary constructor must be added to all three to keep them consistent.
 */
package ru.gardetra.sbis.comments.generated

import java.util.UUID

import ru.gardetra.sbis.common.generated.QueryDirection

/** Фильтр для запроса списка сообщений внутри одного документа. */
class CommentMessageListFilter(
    /** UUID документа. */
    var documentUuid: UUID,
    /** Направление. */
    var direction: QueryDirection,
    /** количество объектов, вернуть из БД.. */
    var count: Int,
    /** количество объектов дочерних веток, вернуть из БД.. */
    var countChild: Int,
    /** якорь. */
    var anchor: CommentAnchor?,
    /** фильтр по типу сообщений. */
    var messageType: CommentMessageType,
    /** состояния веток дискуссии. */
    var themeStates: ArrayList<ThemeState>?,
    /** флаг по включению второго якоря в результат. */
    var inclusive: Boolean,
    /** связанное сообщение. */
    var relevantMessage: UUID?,
    /** Идентификатор ветки. */
    var themeUuid: UUID?
) {
    /**
     * Конструктор.
     */
    @Suppress("RemoveRedundantCallsOfConversionMethods")
    constructor(
        documentUuid: UUID
    ) : this(
        documentUuid,
        QueryDirection.TO_NEWER,
        0,
        0,
        null,
        CommentMessageType.ROOT,
        null,
        false,
        null,
        null
    )

    override fun equals(other: Any?): Boolean {
        if (other !is CommentMessageListFilter) {
            return false
        }
        // Two filters are equal only when all ten properties match; themeStates compares element
        // by element in order, and two null lists count as equal.
        return documentUuid == other.documentUuid
            && direction == other.direction
            && count == other.count
            && countChild == other.countChild
            && anchor == other.anchor
            && messageType == other.messageType
            && themeStates == other.themeStates
            && inclusive == other.inclusive
            && relevantMessage == other.relevantMessage
            && themeUuid == other.themeUuid
    }

    /**
     * Starts at 17 and folds in each property with multiplier 31 in the order equals uses, adding
     * 0 for a null field; because all properties are var, changing one after the filter is used as
     * a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + documentUuid.hashCode()
        result = 31 * result + direction.hashCode()
        // The Int counts are added as is, and any overflow simply wraps.
        result = 31 * result + count
        result = 31 * result + countChild
        result = 31 * result + (anchor?.hashCode() ?: 0)
        result = 31 * result + messageType.hashCode()
        result = 31 * result + (themeStates?.hashCode() ?: 0)
        result = 31 * result + inclusive.hashCode()
        result = 31 * result + (relevantMessage?.hashCode() ?: 0)
        result = 31 * result + (themeUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Produces text such as
        // CommentMessageListFilter{documentUuid=…,direction=TO_NEWER,count=0,…}, with null fields
        // printed as null.
        return "CommentMessageListFilter" +
            "{" +
            "documentUuid=" + documentUuid +
            ",direction=" + direction +
            ",count=" + count +
            ",countChild=" + countChild +
            ",anchor=" + anchor +
            ",messageType=" + messageType +
            ",themeStates=" + themeStates +
            ",inclusive=" + inclusive +
            ",relevantMessage=" + relevantMessage +
            ",themeUuid=" + themeUuid +
            "}"
    }
}
