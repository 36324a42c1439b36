package ru.gardetra.sbis.news.push

import ru.gardetra.sbis.pushnotification.PushContentCategory

/**
 * Wrapper категории содержимого push-уведомлений для Новостей.
 */
class NewsContentCategory @JvmOverloads internal constructor(
        /**
         * UUID новости.
         */
        val newsUuid: String? = null
) : PushContentCategory
