/*
 * Sealed root of settings screen entries: a standalone `ContentItem` or a `Group`.
 */
package ru.gardetra.sbis.settings_screen.content

sealed class Content
