/*
 * Wraps one standalone settings `Item` as a `Content` entry.
 */
package ru.gardetra.sbis.settings_screen.content

import ru.gardetra.sbis.settings_screen_decl.Item

class ContentItem(val item: Item) : Content()
