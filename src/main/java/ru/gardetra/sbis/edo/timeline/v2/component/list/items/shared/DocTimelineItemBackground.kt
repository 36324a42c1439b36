package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

/** Типы фона элемента таймлайна */
internal enum class DocTimelineItemBackground(val customBackground: Boolean) {
    /** Фон из библиотеки фреймворка списков */
    LIBRARY(customBackground = false),

    /** Не выделенный фон */
    UNACCENTED(customBackground = true),

    /** Прозрачный фон */
    TRANSPARENT(customBackground = true),
}
