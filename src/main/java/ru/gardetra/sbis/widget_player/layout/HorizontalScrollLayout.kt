package ru.gardetra.sbis.widget_player.layout

import android.content.Context
import android.widget.HorizontalScrollView

/**
 * Контейнер плеера с горизонтальной прокруткой единственной дочерней view.
 */
class HorizontalScrollLayout(context: Context) : HorizontalScrollView(context)
