package ru.gardetra.sbis.widget_player.layout.widget

import android.content.Context
import android.content.ContextWrapper

/**
 * Контекст, в котором создаются виджеты плеера.
 */
class WidgetContext(base: Context) : ContextWrapper(base)
