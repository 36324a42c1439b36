package ru.gardetra.sbis.tasks.registry.section

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * [PushContentCategory] для раздела Задачи.
 */
object TasksPushContentCategory : PushContentCategory
