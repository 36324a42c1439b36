package ru.gardetra.sbis.forum.contract

import ru.gardetra.sbis.info_decl.forum.ForumScreenProvider

/**
 * Интерфейс фича-зависимостей модуля форума.
 */
interface ForumFeature : ForumScreenProvider
