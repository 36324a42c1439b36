package ru.gardetra.sbis.news.data.model

import ru.gardetra.sbis.socnet.generated.NewsActionOptions

/**
 * Базовый класс для действий, связанных с публикациями по ссылке.
 * Содержит саму ссылку на публикацию.
 */
open class BaseLinkAction(
    /** Сслыка на публикацию, которая соответствует типу действия */
    val url: String,
    options: NewsActionOptions
) : MenuOptionNewsAction(options)
