package ru.gardetra.sbis.info_decl.news.ui.config

import ru.gardetra.sbis.info_decl.news.ui.config.newsfilter.NewsFilterConfiguration

/**
 * Настройки модуля "Новости", задаваемые приложением.
 *
 * @property newsListToolbarConfiguration настройка тулбара списка новостей.
 * @property supportBlockNews             поддерживается ли блокировка новостей.
 * @property newsListLayoutMode           режим отображения списка новостей.
 * @property attachmentOpenerConfiguration настройки открытия вложений.
 * @property newsFilterConfiguration      настройки фильтра новостей.
 * @property emptyViewParamsFactory       фабрика параметров заглушек пустого списка новостей.
 */
class NewsModuleConfiguration(
    val newsListToolbarConfiguration: NewsListToolbarConfiguration,
    val supportBlockNews: Boolean = false,
    val newsListLayoutMode: NewsListLayoutMode = NewsListLayoutMode.Linear,
    val attachmentOpenerConfiguration: SocnetAttachmentOpenerConfiguration? = null,
    val newsFilterConfiguration: NewsFilterConfiguration? = null,
    val emptyViewParamsFactory: NewsListEmptyParamsFactory? = null
)
