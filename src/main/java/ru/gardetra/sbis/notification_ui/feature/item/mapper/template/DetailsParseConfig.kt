package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.IntegerRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr

/**
 * Parameters should be passed by clients.
 *
 * @property detailsKey          key to parsing local value, corresponding to body of the template
 *                               list item.
 * @property detailsTextMapper   mapper to parsing details text from [JsonViewModel].
 * @property detailsSize         size of the body text.
 * @property detailsColorAttr    color of the body text.
 * @property detailsMaxLineRes   resource containing maximum allowed lines for the body view.
 */
data class DetailsParseConfig(
    val detailsKey: String = "details",
    val detailsTextMapper: ((JsonViewModel, Context) -> CharSequence?)? = null,
    val detailsSize: FontSize = FontSize.S,
    @AttrRes val detailsColorAttr: Int = defaultColorAttr,
    @IntegerRes val detailsMaxLineRes: Int =
        R.integer.notification_ui_list_item_details_text_lines_count
)
