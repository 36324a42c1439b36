/*
 * Provides Timber loggers that share the SimpleCard tag prefix: one global tree, and an extension
 * that builds a tree for any receiver.
 */
package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.log

import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.log.createGlobalLogger
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.common.log.createLogger
import timber.log.Timber

/** Префикс тегов логгеров универсального widget-а карточки документа. */
private const val SimpleCardTagPrefix = "SimpleCard"

val simpleCardLogger: Timber.Tree = createGlobalLogger(SimpleCardTagPrefix)

/**
 * Delegates to the common createLogger with the shared prefix.
 */
inline fun <T> T.createLogger(): Timber.Tree = createLogger(SimpleCardTagPrefix)
