package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

/**
 * View-модель шапки экрана одиночной статьи.
 */
data class SingleArticleCaptionVM(
    /**
     * Ссылка на изображение.
     */
    val imageUrl: String?,
    /**
     * Заголовок.
     */
    val title: String,
    /**
     * Подзаголовок.
     */
    val subtitle: String?
)
