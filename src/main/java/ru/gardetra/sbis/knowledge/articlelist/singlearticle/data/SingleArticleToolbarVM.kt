package ru.gardetra.sbis.knowledge.articlelist.singlearticle.data

import java.util.UUID

/**
 * View-модель шапки экрана одиночной статьи.
 */
data class SingleArticleToolbarVM(
    /**
     * Идентификатор базы знаний.
     */
    val baseUuid: UUID,
    /**
     * Идентификатор статьи.
     */
    val fileId: UUID,
    /**
     * Часть шапки для отображения названия и изображения.
     */
    val caption: SingleArticleCaptionVM,
    /**
     * Адрес для взаимодействия со статьей.
     */
    val articleUrl: String,
    /**
     * Адрес для взаимодействия с файлом.
     */
    val fileUrl: String?,
    /**
     * Адрес для загрузки.
     */
    val downloadUrl: String?
)
