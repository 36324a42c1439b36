package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.IntegerRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr

/**
 * Parameters should be passed by client.
 *
 * @property headerKey          key to parsing local value, corresponding to header of the
 *                              template list item.
 * @property headerSize         size of the header text.
 * @property headerColorAttr    color of the header text.
 * @property headerMaxLineRes   resource containing maximum allowed lines for the header view.
 * @property headerTextMapper   mapper to parsing header value from [JsonViewModel].
 */
data class HeaderParseConfig(
    val headerKey: String = "header",
    val headerSize: FontSize = FontSize.M,
    @AttrRes val headerColorAttr: Int = defaultColorAttr,
    @IntegerRes val headerMaxLineRes: Int =
        R.integer.notification_ui_list_item_short_text_lines_count,
    val headerTextMapper: ((JsonViewModel, Context) -> String?)? = null
)
