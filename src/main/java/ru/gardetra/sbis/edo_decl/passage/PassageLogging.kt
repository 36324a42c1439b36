package ru.gardetra.sbis.edo_decl.passage

import timber.log.Timber

private const val SINGLE_PASSAGE_TAG = "SinglePassage"
private const val MASS_PASSAGES_TAG = "MassPassages"

/**
 * Записать в лог сообщение [message] об одиночном переходе по документу.
 */
fun logSinglePassage(message: String) {
    Timber.tag(SINGLE_PASSAGE_TAG).i(message)
}

/**
 * Записать в лог сообщение [message] о массовом переходе по документам.
 */
fun logMassPassages(message: String) {
    Timber.tag(MASS_PASSAGES_TAG).i(message)
}
