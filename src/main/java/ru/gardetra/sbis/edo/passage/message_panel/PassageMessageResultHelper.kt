/*
 * Answers every call with the same success values regardless of the PassageData passed in, and
 * Dagger can build it with no arguments through the empty @Inject constructor.
 */
package ru.gardetra.sbis.edo.passage.message_panel

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.edo_decl.passage.data.PassageData
import ru.gardetra.sbis.message_panel.decl.SimpleMessageResultHelper

/**
 * Панель ввода прохождения не отправляет сообщений: результаты всегда без ошибок и без идентификатора.
 */
internal class PassageMessageResultHelper @Inject constructor(

) : SimpleMessageResultHelper<PassageData, PassageData>() {

    /**
     * An empty string here stands for no error, matching the false returned by isResultError and
     * isSentResultError.
     */
    override fun getResultError(message: PassageData): String = ""

    override fun getSentMessageUuid(message: PassageData): UUID? = null

    override fun getSentResultError(message: PassageData): String = ""

    override fun isResultError(message: PassageData): Boolean = false

    override fun isSentResultError(message: PassageData): Boolean = false
}
