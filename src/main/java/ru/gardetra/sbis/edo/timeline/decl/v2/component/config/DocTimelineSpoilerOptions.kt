package ru.gardetra.sbis.edo.timeline.decl.v2.component.config

/**
 * Настройки использования спойлеров для предпросмотра сообщения
 */
interface DocTimelineSpoilerOptions {
    /**
     * Спойлеры отключены
     */
    data object Disabled : DocTimelineSpoilerOptions

    /**
     * Спойлеры включены
     */
    data object Enabled : DocTimelineSpoilerOptions
}
