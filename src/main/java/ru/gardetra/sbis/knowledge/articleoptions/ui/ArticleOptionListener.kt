package ru.gardetra.sbis.knowledge.articleoptions.ui

import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel

/**
 * Слушатель опций для статьи.
 */
interface ArticleOptionListener {

    /**
     * Нажатие на опцию "Открыть".
     *
     * @param model концепция передачи данных для опций файла.
     */
    fun onOpenOptionClick(model: ArticleOptionsTransferModel)

    /**
     * Нажатие на опцию "Скачать".
     *
     * @param model концепция передачи данных для опций файла.
     */
    fun onDownloadOptionClick(model: ArticleOptionsTransferModel)

    /**
     * Нажатие на опцию "К обсуждению".
     *
     * @param model концепция передачи данных для опций файла.
     */
    fun onDiscussOptionClick(model: ArticleOptionsTransferModel)
}
