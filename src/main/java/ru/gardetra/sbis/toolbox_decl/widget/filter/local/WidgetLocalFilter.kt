package ru.gardetra.sbis.toolbox_decl.widget.filter.local

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.toolbox_decl.widget.filter.WidgetFilter

/**
 * Структуру данных локального сообщения с фильтром по виджету.
 *
 * @param widgetId Идентификатор виджета, к которому применяется фильтр.
 * @param filter Фильтр, который необходимо применить.
 */
@Parcelize
data class WidgetLocalFilter(
    val widgetId: WidgetID,
    val filter: WidgetFilter
) : Parcelable
