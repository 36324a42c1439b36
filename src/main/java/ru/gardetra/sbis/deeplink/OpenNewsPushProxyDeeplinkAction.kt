package ru.gardetra.sbis.deeplink

/**
 * Популярное действие "Открыть страницу события ничего не делай".
 *
 * @property [eventId] Идентификатор события.
 * @property [url] Ссылка, по которой открывается, если [openAsLink] == true.
 * @property [openAsLink] Является ли ссылкой.
 */
data class OpenNewsPushProxyDeeplinkAction(
    val eventId: String,
    val url: String,
    val openAsLink: Boolean,
) : SerializableDeeplinkAction
