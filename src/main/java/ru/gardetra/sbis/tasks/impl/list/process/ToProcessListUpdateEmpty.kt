package ru.gardetra.sbis.tasks.impl.list.process

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate

/**
 * Апдейт пустого списка "На исполнении".
 *
 * @property content содержимое заглушки.
 */
internal class ToProcessListUpdateEmpty(
        val content: StubViewContent
) : TasksListUpdate.Other()
