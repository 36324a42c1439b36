package ru.gardetra.sbis.widget_player.layout.widget

import android.net.Uri

import ru.gardetra.sbis.toolbox_decl.widget.WidgetID

/**
 * Якорь виджета в документе.
 *
 * @property widgetId идентификатор виджета, к которому относится якорь
 */
sealed interface WidgetAnchor {
    /** Идентификатор виджета, к которому относится якорь */
    val widgetId: WidgetID

    /**
     * Якорь начала виджета.
     */
    data class Start(override val widgetId: WidgetID) : WidgetAnchor

    /**
     * Якорь конца виджета.
     */
    data class End(override val widgetId: WidgetID) : WidgetAnchor

    companion object {

        /**
         * Получить данные об якоре для связывания виджета из URL документа.
         * Данные берутся из query параметра 'anchorStart' или 'anchorFinish'.
         *
         * @param url URL документа
         *
         * @return данные для связывания, либо null, если в URL нет данных о связывании
         */
        fun fromDocumentUrl(url: String): WidgetAnchor? {
            // Uri.parse does not validate the string; for a non-hierarchical URL getQueryParameter
            // throws instead of returning null.
            Uri.parse(url).run {
                val start = getQueryParameter("anchorStart")
                // anchorStart takes precedence: when both parameters are present, anchorFinish is
                // never read.
                if (start != null) return Start(WidgetID(start))

                val finish = getQueryParameter("anchorFinish")
                if (finish != null) return End(WidgetID(finish))
            }
            // Reached only when neither parameter is present.
            return null
        }
    }
}
