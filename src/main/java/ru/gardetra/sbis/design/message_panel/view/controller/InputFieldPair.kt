package ru.gardetra.sbis.design.message_panel.view.controller

/**
 * Pairs the input text with the given number
 */
private suspend fun inputFieldPair(text: String, colorRes: Int) = text to colorRes
