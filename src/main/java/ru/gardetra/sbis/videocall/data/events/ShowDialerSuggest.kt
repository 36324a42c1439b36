package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * Показать подсказку набора номера.
 */
class ShowDialerSuggest(
    val member: Member?
) : ClientEvent()
