package ru.gardetra.sbis.edo.timeline.component

/**
 * Tag for the support fragment; the leading space is part of the value.
 */
private const val SUPPORT_FRAGMENT_TAG =
    " ru.gardetra.sbis.edo.timeline.component.support_fragment_tag"

/**
 * Идентификатор раздела для документов в модальном окне сообщений по документу
 */
private const val DOCUMENT_MESSAGES_AREA_STATUS = "document_messages"
