package ru.gardetra.sbis.edo.doc.card.extension.attachment

/**
 * Варианты вида заголовка раздела вложений.
 */
sealed interface AttachmentHeaderOptions {

    /**
     * Отображается обычный заголовок с кнопкой добавления вложения.
     *
     * @param isHiddenWhenEmpty признак необходимости скрывать раздел при отсутствии вложений.
     * По умолчанию имеет значение `false`.
     */
    data class Default(
        val isHiddenWhenEmpty: Boolean = false,
    ) : AttachmentHeaderOptions

    /**
     * Отображается спойлер с количеством прикрепленных файлов.
     *
     * @param isExpandedDefault признак того, что при первом открытии раскрыть спойлер, по умолчанию `false`.
     */
    data class Spoiler(
        val isExpandedDefault: Boolean = false,
    ) : AttachmentHeaderOptions

    /**
     * Заголовок раздела отключен.
     */
    data object Disable : AttachmentHeaderOptions
}
