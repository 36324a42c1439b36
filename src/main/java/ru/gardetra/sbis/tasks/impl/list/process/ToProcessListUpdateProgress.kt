package ru.gardetra.sbis.tasks.impl.list.process

import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate

/**
 * Апдейт списка "На исполнении" о переходе в состояние ожидания ответа. **/
internal object ToProcessListUpdateProgress : TasksListUpdate.Other()
