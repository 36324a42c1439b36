package ru.gardetra.sbis.disk.decl.attach_helper

/**
 * Параметры показа панели выбора медиаконтента.
 *
 * @property optionItems опции панели.
 * @property mediaAttachmentsParams параметры прикрепления документов.
 */
class MediaParams private constructor(
    val optionItems: List<MediaOption>,
    val mediaAttachmentsParams: MediaAttachmentsParams?
) {

    /**
     * Построитель [MediaParams].
     */
    class Builder {
        private var optionItems: List<MediaOption> = emptyList()
        private var mediaAttachmentsParams: MediaAttachmentsParams? = null

        /** Опции панели. */
        fun optionItems(optionItems: List<MediaOption>) = apply { this.optionItems = optionItems }

        /** Параметры прикрепления документов. */
        fun attachmentsParams(params: MediaAttachmentsParams?) = apply { mediaAttachmentsParams = params }

        /** @SelfDocumented */
        fun build() = MediaParams(optionItems, mediaAttachmentsParams)
    }
}
