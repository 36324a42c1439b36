package ru.gardetra.sbis.communicator.base.conversation.utils

import android.text.TextPaint
import android.text.TextUtils
import ru.gardetra.sbis.communicator.base.conversation.data.model.ParticipantsData
import timber.log.Timber
import kotlin.math.ceil

/**
 * Fits a comma-separated list of names into a pixel width, ending with a "… (+N)" counter for
 * names left out.
 */
class ConversationParticipantsFormatter {

    /**
     * Holds one entry per width, with only the latest data for it; nothing here clears the map, so
     * it grows with each distinct width.
     */
    private var smartCache = hashMapOf<Int, Cache>()

    data class Cache(val participantsData: ParticipantsData, val result: String)

    /**
     * Форматировать список участников диалога для его отображения
     * (Иван Иванов, Иван Иванов, Иван Иванов, Иван Иванов... (+1))
     * @param paint - Объект отрисовки
     * @param names - Строка имен
     * @param width - Ширина контрола
     * @param tailWidth - Ширина хвоста (...(+2))
     * @return Пара - Sting - отформатированная строка имен, Int - количество необработанных имен
     */
    private fun formatNames(
        paint: TextPaint,
        names: String,
        width: Int,
        tailWidth: Float,
        hiddenCount: Int
    ): Pair<String, Int> {
        val groupedNames = names.split(',')
        val count = groupedNames.size
        // Reserves tailWidth for the counter; a cut string ends with an ellipsis.
        var result = TextUtils.ellipsize(names, paint, width - tailWidth, TextUtils.TruncateAt.END).toString()
        // Counts only names dropped whole; a name cut mid-way still counts as kept.
        var residue = count - result.split(',').size
        return when {
            result.isBlank() -> {
                Pair(result, residue)
            }
            else -> {
                // Starts before the last character when it is the ellipsis. Example: "A, B, C" cut to
                // "A, …" gives residue 1, the comma adds one (2), and the result becomes "A".
                var index = if (result.endsWith('\u2026')) result.lastIndex - 1 else result.lastIndex
                var isCommaIndex = false
                // Отбрасываем хвостовые запятые и пробелы, считая отброшенные имена
                while (index > 0) {
                    when (result.getOrNull(index)) {
                        ',' -> {
                            residue++
                            index--
                        }
                        ' ' -> {
                            index--
                        }
                        else -> {
                            isCommaIndex = true
                        }
                    }
                    if (isCommaIndex) break
                }
                // Формирования результата
                result = if (residue + hiddenCount > 0) {
                    // On failure the ellipsized text is returned untrimmed.
                    try {
                        result.subSequence(0, index.inc()).toString()
                    } catch (e: Exception) {
                        Timber.e(e, "ConversationParticipantsUtils.subSequenceEx for $result")
                        return Pair(result, residue)
                    }
                } else {
                    result
                }
                // Возврат результата
                Pair(result.toString(), residue)
            }
        }
    }

    /**
     * Получить готовое выражение для обработки остатков имен
     * @param paint - Объект отрисовки
     * @param hiddenCount - Количество скрытых имен
     * @return Пар - String - строковое выражение для добавления, Float - ширина полученной строки
     */
    private fun getCounterInfo(
        paint: TextPaint,
        hiddenCount: Int
    ): Pair<String, Float> {
        val expr = if (hiddenCount.compareTo(0) != 0) {
            "\u2026 (+%s)".format(hiddenCount)
        } else {
            ""
        }

        return Pair(
            expr,
            if (hiddenCount.compareTo(0) != 0) {
                // Rounded up so the reserved tail is never narrower than the drawn counter.
                ceil(paint.measureText(expr))
            } else {
                0f
            }
        )
    }

    /**
     * Получить отформатированную строку
     * @param paint - Объект отрисовки
     * @param names - Строка имен для форматирования
     * @param width - ширина контрола, для которого форматируем строку
     * @param hiddenCount - количество скрывваемых имен
     * @return Отформатированная строка
     */
    private fun getFormattedString(
        paint: TextPaint,
        names: String,
        width: Int,
        hiddenCount: Int
    ): String {
        val counterInfo = getCounterInfo(paint, hiddenCount)
        val counter = counterInfo.first
        val residueString = formatNames(paint, names, width, counterInfo.second, hiddenCount)
        val residue = residueString.second
        val formattedString = residueString.first
        return if (residue > 0) {
            // A bigger count can widen the counter, so the shorter string is fitted again until no
            // further name is dropped.
            this.getFormattedString(paint, formattedString, width, hiddenCount + residue)
        } else {
            val lastChar = formattedString.lastOrNull()
            // Drops the ellipsis after a trailing dot so the two do not run together.
            if (hiddenCount > 0 && lastChar == '.') {
                formattedString + counter.replace("\u2026", "")
            } else {
                formattedString + counter
            }
        }
    }

    /**
     * Получить список участников диалога в нормализованном виде
     * @param participantsData - Данные об участниках диалога
     * @param textPaint - Объект отрисовки
     * @param width - ширина контрола, для которого форматируем строку
     * @return Строка для отображения
     */
    fun getFormattedParticipants(
        participantsData: ParticipantsData,
        textPaint: TextPaint,
        width: Int
    ): String {
        // No data or zero width yields an empty string and caches nothing.
        return if (participantsData.hasData && width != 0) {
            // Вытаской данные из кеша
            val cache = smartCache[width]
            // A hit needs equal data at the same width; otherwise the entry is replaced.
            if (cache?.participantsData == participantsData) {
                smartCache[width]?.result ?: ""
            } else {
                // Рассчитываем строку для отображения в соответствии с данными
                val participantsString = participantsData.namesString
                val processedString =
                    if (participantsData.hiddenParticipantCount == 0 && textPaint.measureText(participantsString) <= width) {
                        participantsString
                    } else {
                        getFormattedString(
                            textPaint,
                            participantsString,
                            width,
                            participantsData.hiddenParticipantCount
                        )
                    }
                // Сохраняем в кеш
                smartCache[width] = Cache(participantsData, processedString)
                // Возвращаем распределенный результат
                processedString
            }
        } else {
            ""
        }
    }
}
