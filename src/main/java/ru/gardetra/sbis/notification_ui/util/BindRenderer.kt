package ru.gardetra.sbis.notification_ui.util

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer

/**
 * Добавляет в [DiffBuilder] отрисовщик [renderer], который получает каждую новую модель целиком.
 */
internal fun <Model : Any> DiffBuilder<Model>.bindRenderer(renderer: ViewRenderer<Model>) {
    diff({ it }, { _, _ -> false }, renderer::render)
}
