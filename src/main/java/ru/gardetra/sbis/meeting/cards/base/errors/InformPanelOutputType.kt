package ru.gardetra.sbis.meeting.cards.base.errors

import androidx.annotation.StringRes

/**
 * Ошибка, которую показывают сообщением [message] на информационной панели.
 */
class InformPanelOutputType(@StringRes val message: Int) : ErrorOutputType()
