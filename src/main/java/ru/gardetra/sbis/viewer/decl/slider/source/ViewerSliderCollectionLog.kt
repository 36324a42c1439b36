package ru.gardetra.sbis.viewer.decl.slider.source

import timber.log.Timber

/**
 * Записать в лог событие коллекции слайдера.
 */
fun logViewerCollection(message: String) {
    Timber.d(message)
}
