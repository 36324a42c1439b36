package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_ui.feature.item.util.defaultColorAttr

/**
 * Parameters should be set by clients.
 *
 * @property headerDateKey         key to parsing local value, corresponding to header of the
 *                                 template list item. If it's null then [headerDateMapper] should be
 *                                 specified.
 * @property headerDateMapper      mapper to parsing local value, corresponding to header of the
 *                                 template list item. Used when no date is parsed by [headerDateKey].
 * @property headerDateColorAttr   color of the header text.
 */
data class HeaderDateParseConfig(
    val headerDateKey: String? = "headerDate",
    val headerDateMapper: ((JsonViewModel, Context) -> String?)? = null,
    @AttrRes val headerDateColorAttr: Int = defaultColorAttr,
)
