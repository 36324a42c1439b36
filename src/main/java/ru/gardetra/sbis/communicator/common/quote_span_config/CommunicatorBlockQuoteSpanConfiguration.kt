/*
 * Supplies block-quote styling for rich text as Android resource IDs: sizes come from the richtext
 * module, colors from this module's palette.
 */
package ru.gardetra.sbis.communicator.common.quote_span_config

import ru.gardetra.sbis.communicator.common.R
import ru.gardetra.sbis.richtext.converter.cfg.BlockQuoteSpanConfiguration

/**@SelfDocumented*/
internal class CommunicatorBlockQuoteSpanConfiguration : BlockQuoteSpanConfiguration {

    /**
     * Returns a dimension resource ID, not a pixel size.
     */
    override val verticalPadding: Int
        get() = ru.gardetra.sbis.richtext.R.dimen.richtext_block_quote_span_vertical_padding

    /**
     * Returns a color resource ID from this module, not a packed ARGB value.
     */
    override val lineColor: Int
        get() = R.color.communicator_common_paletteColor12_3

    override val lineWidth: Int
        get() = ru.gardetra.sbis.richtext.R.dimen.richtext_block_quote_line_width

    override val senderTextSize: Int
        get() = ru.gardetra.sbis.richtext.R.dimen.richtext_block_quote_sender_text_size

    override val senderTextColor: Int
        get() = R.color.communicator_common_secondaryTextColor
}
