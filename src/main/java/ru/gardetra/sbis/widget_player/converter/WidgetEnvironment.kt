package ru.gardetra.sbis.widget_player.converter

import android.content.Context

/**
 * Окружение, в котором фабрики создают элементы разметки.
 *
 * @property context Контекст приложения.
 * @property resources Ресурсы плеера.
 */
class WidgetEnvironment(
    val context: Context,
    val resources: WidgetResources
)
