package ru.gardetra.sbis.clients_views.tags

/**
 * Models for tag to display on [TagViewGroup].
 *
 * @param name display label text of tag
 * @param style visual style
 * @param isDarkText use dark text instead of light
 */
data class TagViewModel(
        // Displayable text content of tag
        val name:        String,
        // Tag visual style
        val style:       TagStyle,
        // Whether dark text is used
        val isDarkText: Boolean
)
