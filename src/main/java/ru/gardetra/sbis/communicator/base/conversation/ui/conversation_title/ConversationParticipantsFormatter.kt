/*
 * Builds a participants title from names that must fit a given width, measuring the text with a
 * TextPaint. getParticipantsTitleString chooses a single-person or multi-person path. It caches
 * the result by width and participant list, so a repeat call with the same values skips measuring.
 */
package ru.gardetra.sbis.communicator.base.conversation.ui.conversation_title

import android.text.TextPaint
import android.text.TextUtils

import ru.gardetra.sbis.communicator.base.conversation.data.model.ParticipantsData
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.persons.PersonName

/**
 * Класс прорисовки строки, состоящей из фио участников диалога.
 */
internal class ConversationParticipantsFormatter {

    //поля для предотвращения дублирования форматирования заголовка
    private var lastWidth = 0
    private var cachedTitle: String? = null
    private var cachedParticipants: List<ContactVM>? = null

    /**
     * Формирует строку для участников заголовка диалога, состоящую из участников из [participantsData].
     * Если строка обрезана многоточием, то стоящие перед ним пробелы, запятые и точки удаляются.
     *
     * @param participantsData данные участников диалога
     * @param textPaint       для расчета размеров текста, который будет прорисован
     * @param desiredWidth    доступная ширина для текста
     *
     * @return сформированную по соответствующим правилам строку, представляющую список участников диалога
     */
    internal fun getParticipantsTitleString(participantsData: ParticipantsData, textPaint: TextPaint, desiredWidth: Int): String {
        // When there is no data or the width is zero, the method returns an empty string and
        // leaves the cache unchanged.
        if (!participantsData.hasData || desiredWidth == 0) return ""

        // The local copy lets the mutable field be smart-cast to non-null.
        val cachedTitle = cachedTitle
        if (cachedTitle != null &&
            desiredWidth == lastWidth &&
            participantsData.participants == cachedParticipants
        ) {
            return cachedTitle
        }

        // An empty list also takes the multi-person path, where the empty join measures zero and
        // is returned as it is.
        val resultString = if (participantsData.participants.size == 1) {
            getSinglePersonTitleString(
                paint = textPaint,
                desiredWidth = desiredWidth,
                person = participantsData.participants.first().name ?: PersonName()
            )
        } else {
            getMultiPersonTitleString(
                paint = textPaint,
                desiredWidth = desiredWidth,
                person = participantsData.participants.map { it.name },
                formatter = this
            )
        }
        //кэширование результата
        lastWidth = desiredWidth
        this.cachedTitle = resultString
        cachedParticipants = participantsData.participants
        return resultString
    }

    private fun getSinglePersonTitleString(
        paint: TextPaint,
        desiredWidth: Int,
        person: PersonName
    ): String {
        val surNameName = person.getSURNAME_NAME()
        // The full surname-and-name form is used when it fits. Otherwise the shorter
        // surname-and-initial form is cut at the end with an ellipsis, and trailing separators are
        // not trimmed here.
        return if (paint.measureText(surNameName) <= desiredWidth) {
            surNameName
        } else {
            TextUtils.ellipsize(
                person.getSURNAME_N(),
                paint,
                desiredWidth.toFloat(),
                TextUtils.TruncateAt.END
            ).toString()
        }
    }

    private fun getMultiPersonTitleString(
        paint: TextPaint,
        desiredWidth: Int,
        person: List<PersonName>,
        formatter: ConversationParticipantsFormatter
    ): String {
        val surNameName = person.joinToString { it.getSURNAME_NAME() }
        // This works like the single case, but over all names joined with ", ", and a shortened
        // result is passed to getFormattedString.
        return if (paint.measureText(surNameName) <= desiredWidth) {
            surNameName
        } else {
            TextUtils.ellipsize(
                person.joinToString { it.getSURNAME_N() },
                paint,
                desiredWidth.toFloat(),
                TextUtils.TruncateAt.END
            ).toString().run(formatter::getFormattedString)
        }
    }

    /**
     * Steps back from the character before the ellipsis, past spaces, commas and dots. It keeps
     * the text up to the first other character and appends the ellipsis. For "Ab, …" the index
     * moves from 3 past ' ' and ',' to 1, which gives "Ab…".
     */
    private fun getFormattedString(text: String): String {
        if (text.lastOrNull().toString() != ELLIPSIZE_CHAR) return text
        var i = text.lastIndex - 1
        val maxNumber = text.lastIndex - 1
        var needBreak = true
        // Index 0 is never checked, so the first character always stays.
        while (i > 0 && needBreak) {
            val character = text.getOrNull(i)
            needBreak = character.toString() == " " ||
                    (character != null && character == COMMA) ||
                    (character != null && character == DOT)
            if (needBreak) i--
        }
        // A text of two characters or fewer is returned unchanged.
        return if (maxNumber > 0) {
            text.subSequence(0, i + 1).toString() + ELLIPSIZE_CHAR
        } else {
            text
        }
    }
}
