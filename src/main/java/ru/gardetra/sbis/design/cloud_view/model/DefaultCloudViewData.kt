package ru.gardetra.sbis.design.cloud_view.model

/**
 * Реализация данных облака сообщения [CloudViewData].
 *
 * @property attachments блоки контента сообщения
 */
data class DefaultCloudViewData(
    override val text: CharSequence? = null,
    val attachments: List<CloudContent> = emptyList(),
    override val rootElements: List<Int>? = null
) : CloudViewData {

    override val content: List<CloudContent>
        get() = attachments
}
