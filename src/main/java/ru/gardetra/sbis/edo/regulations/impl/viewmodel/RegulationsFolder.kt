package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Папка для верстки папки с регламентами, название хранится в обертке [regulation].
 *
 * @property parentParams параметры родителя [parentParams], пустое значение означает вход в корневую.
 */
data class RegulationsFolder(
    val regulation: Regulation,
    val parentParams: RegulationsParentParams?
)
