package ru.gardetra.sbis.my_documents.collection.mapper

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Данные об иконке описания состояния документа.
 *
 * @param docStateIcon - иконка
 * @param docStateIconColor - цвет иконки
 */
@ExcludeFromCoverageGenerated
internal data class DocStateIcon(val docStateIcon: SabyFontIcon, val docStateIconColor: Int)
