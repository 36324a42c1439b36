package ru.gardetra.sbis.design.tags.picker.store

/** Задержка перед отображением контента */
private const val SHOW_CONTENT_DELAY = 1000L
