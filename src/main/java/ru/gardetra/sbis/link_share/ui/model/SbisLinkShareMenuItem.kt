package ru.gardetra.sbis.link_share.ui.model

/**
 * Тип пункта меню "Поделиться ссылкой".
 */
enum class SbisLinkShareMenuItem {
    /** Скопировать ссылку. */
    COPY,

    /** Отправить ссылку в другое приложение. */
    SEND,

    /** Показать QR-код ссылки. */
    QR,

    /** Открыть ссылку в браузере. */
    OPEN_IN_BROWSER,

    /** Пункт, заданный пользователем компонента. */
    CUSTOM
}
