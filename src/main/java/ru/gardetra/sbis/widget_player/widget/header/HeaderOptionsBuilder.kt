/*
 * Builds the default HeaderOptions, a fixed map from each level H0 through H6 to its margins and
 * text size, all given as dimension resource ids. H0 sets no top margin, and only H1 sets
 * withBottomLine. Other fields keep the LevelOptions defaults. HeaderElementFactory takes textSize
 * from these options for the font, and HeaderRenderer takes the margins and the line settings.
 */
package ru.gardetra.sbis.widget_player.widget.header

import ru.gardetra.sbis.widget_player.R
import ru.gardetra.sbis.widget_player.config.WidgetOptionsBuilder
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.id

class HeaderOptionsBuilder : WidgetOptionsBuilder<HeaderOptions>() {

    /**
     * Every build call passes this one map. A level missing from it gets no font size from the
     * factory and no margins or line from the renderer, which returns early.
     */
    private val levelOptions = mapOf(
        HeaderLevel.H0 to LevelOptions(
            bottomMargin = DimenRes.id(R.dimen.widget_player_header0_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header0_text_size)
        ),
        HeaderLevel.H1 to LevelOptions(
            topMargin = DimenRes.id(R.dimen.widget_player_header1_top_margin),
            bottomMargin = DimenRes.id(R.dimen.widget_player_header1_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header1_text_size),
            withBottomLine = true
        ),
        HeaderLevel.H2 to LevelOptions(
            topMargin = DimenRes.id(R.dimen.widget_player_header2_top_margin),
            bottomMargin = DimenRes.id(R.dimen.widget_player_header2_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header2_text_size)
        ),
        HeaderLevel.H3 to LevelOptions(
            topMargin = DimenRes.id(R.dimen.widget_player_header3_top_margin),
            bottomMargin = DimenRes.id(R.dimen.widget_player_header3_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header3_text_size)
        ),
        HeaderLevel.H4 to LevelOptions(
            topMargin = DimenRes.id(R.dimen.widget_player_header4_top_margin),
            bottomMargin = DimenRes.id(R.dimen.widget_player_header4_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header4_text_size)
        ),
        HeaderLevel.H5 to LevelOptions(
            topMargin = DimenRes.id(R.dimen.widget_player_header5_top_margin),
            bottomMargin = DimenRes.id(R.dimen.widget_player_header5_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header5_text_size)
        ),
        HeaderLevel.H6 to LevelOptions(
            topMargin = DimenRes.id(R.dimen.widget_player_header6_top_margin),
            bottomMargin = DimenRes.id(R.dimen.widget_player_header6_bottom_margin),
            textSize = DimenRes.id(R.dimen.widget_player_header6_text_size)
        ),
    )

    /**
     * The values stay resource ids here; HeaderRenderer turns them into pixels with getValuePx
     * against the view context at render time.
     */
    override fun build(): HeaderOptions {
        return HeaderOptions(levelOptions)
    }
}
