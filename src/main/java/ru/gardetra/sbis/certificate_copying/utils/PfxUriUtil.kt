package ru.gardetra.sbis.certificate_copying.utils

import android.text.TextUtils
import ru.gardetra.sbis.certificate_copying.utils.PfxDataComponents.COUNT_OF_PARTS
import ru.gardetra.sbis.certificate_copying.utils.PfxDataComponents.NUMBER_OF_CURRENT_PART

/** Утилита для разбора пути с частями PFX. */
internal object PfxUriUtil {

    /**
     * Получение значения параметра количества частей.
     *
     * @param path Путь с [PfxUri].
     */
    fun getCountOfParts(path: String): Int = path.toPfxDataList()?.takeIf {
        it.lastIndex >= COUNT_OF_PARTS.index && TextUtils.isDigitsOnly(it[COUNT_OF_PARTS.index])
    }?.get(COUNT_OF_PARTS.index)?.toIntOrNull() ?: DEFAULT_COUNT_OF_PFX_PARTS

    /**
     * Получение значения параметра индекса текущей части.
     *
     * @param path Путь с [PfxUri].
     */
    fun getIndexOfCurrentPart(path: String): Int = path.toPfxDataList()?.takeIf {
        it.lastIndex >= NUMBER_OF_CURRENT_PART.index &&
                TextUtils.isDigitsOnly(it[NUMBER_OF_CURRENT_PART.index])
    }?.get(NUMBER_OF_CURRENT_PART.index)?.toIntOrNull() ?: DEFAULT_PFX_PART_INDEX

    /**
     * Определение корректности информации по части контента.
     * @param content Текстовый контент части.
     * @param countOfParts Параметр количества частей контента.
     * @param currentPartIndex Параметр номера текущей части контента.
     * @param actualCountOfParts Фактическое количество частей файла.
     * @param actualCurrentPartIndex Фактический номер текущей части.
     */
    fun getPfxPartState(
        content: String,
        countOfParts: Int,
        currentPartIndex: Int,
        actualCountOfParts: Int?,
        actualCurrentPartIndex: Int?,
    ): PfxPartState = if (content.isBlank()) {
        PfxPartState.EMPTY
    } else if (countOfParts !in MIN_COUNT_OF_PFX_PARTS..COUNT_OF_PFX_PARTS_LIMIT ||
        (actualCountOfParts != null && actualCountOfParts != countOfParts) ||
        currentPartIndex !in 0..<countOfParts
    ) {
        PfxPartState.INCORRECT_COUNT_OF_PARTS
    } else if ((actualCurrentPartIndex == null && currentPartIndex != 0) ||
        (actualCurrentPartIndex != null && actualCurrentPartIndex != currentPartIndex - 1)
    ) {
        PfxPartState.INCORRECT_PART_INDEX
    } else {
        PfxPartState.CORRECT
    }

}
