@file:JvmName("PfxUriUtilKt")

package ru.gardetra.sbis.certificate_copying.utils

/** Максимальное количество частей PFX. */
internal const val COUNT_OF_PFX_PARTS_LIMIT = 20

/** Минимальное количество частей PFX. */
internal const val MIN_COUNT_OF_PFX_PARTS = 1

/** Значение по умолчанию для индекса текущей части. */
internal const val DEFAULT_PFX_PART_INDEX = -1

/** Значение по умолчанию для количества частей. */
internal const val DEFAULT_COUNT_OF_PFX_PARTS = 0


private const val CRYPTOPRO_PATH_URI_BASE: String = "CRYPTOPRO://CSP/PFX/ADD/"

private const val CRYPTOARMGOST_PATH_URI_BASE: String = "CRYPTOARMGOST://CERT/PFX/ADD/"

/** Символ-проложка между сегментами пути. */
private const val URI_DIVIDER: Char = '/'

/**
 * Проверка формата компоненты [Uri] на соответствие указанному формату.
 *
 * @param format Вид проверяемого формата.
 */
private fun String.hasPfxPathBase(format: String): Boolean = take(format.length) == format

/** Преоразование компоненты [Uri] с PFX-файлом в список компонент. */
internal fun String.toPfxDataList(): List<String>? = when {
    hasPfxPathBase(CRYPTOPRO_PATH_URI_BASE) -> drop(CRYPTOPRO_PATH_URI_BASE.length).split(URI_DIVIDER)

    hasPfxPathBase(CRYPTOARMGOST_PATH_URI_BASE) -> drop(CRYPTOARMGOST_PATH_URI_BASE.length).split(URI_DIVIDER)

    else -> null
}
