package ru.gardetra.sbis.edo.timeline.decl

import ru.gardetra.sbis.list.view.section.Section

/**
 * Класс хранения данных о таймлайне - обертка для списка секций.
 *
 * @param sections список секций
 *
 */
class Timeline(
    val sections: List<Section>
)
