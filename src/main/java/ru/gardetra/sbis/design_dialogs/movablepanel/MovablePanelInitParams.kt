package ru.gardetra.sbis.design_dialogs.movablepanel

import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.design_dialogs.R

/**
 * Класс содержит заранее задаваемые настраиваемые параметры [MovablePanel].
 *
 * @property contentContainerId Идентификатор контейнера, в котором будут отображаться пользовательские данные.
 * @property topDownDirection Направление смахивания. Значение true задаёт смахивание [MovablePanel] сверху вниз.
 * @property gripColor Опциональный цвет грипа [MovablePanel].
 * @property gripShadowVisible Видимость тени грипа [MovablePanel].
 * @property defaultHeaderPaddingEnabled Видимость дефолтных паддингов заголовка [MovablePanel].
 * @property shadowEnabled Флаг видимости тени [MovablePanel].
 */
data class MovablePanelInitParams(
    val contentContainerId: Int = R.id.movable_panel_content_container_id,
    val topDownDirection: Boolean = false,
    @ColorInt val gripColor: Int? = null,
    val gripShadowVisible: Boolean = true,
    val defaultHeaderPaddingEnabled: Boolean = true,
    val shadowEnabled: Boolean = false
)
