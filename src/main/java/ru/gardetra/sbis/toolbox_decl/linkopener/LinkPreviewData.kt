package ru.gardetra.sbis.toolbox_decl.linkopener

/**
 * Предпросмотр ссылки с признаком источника.
 *
 * @property model предпросмотр ссылки
 * @property isIntentSource ссылка пришла из интента
 */
class LinkPreviewData(
    val model: LinkPreview,
    var isIntentSource: Boolean = false
)
