/*
 * Maps a generated Tag to the view-layer Tag, copying name and id.
 */
package ru.gardetra.sbis.clients_filters.tags

import ru.gardetra.sbis.clients_views.tags.Tag
import ru.gardetra.sbis.clients_views.tags.TagStyle
import ru.gardetra.sbis.clients_views.tags.tagStyleOfOrdinal

/**
 * A style ordinal with no matching TagStyle yields null and falls back to LIGHT_GREY.
 */
fun ru.gardetra.sbis.tags.generated.Tag.map(): Tag =
    Tag(name = name, id = id, style = tagStyleOfOrdinal(style) ?: TagStyle.LIGHT_GREY)
