package ru.gardetra.sbis.direct.transfer.api

/**
 * Параметры передаваемых данных.
 *
 * @property compress флаг включения сжатия данных
 */
class TransferOptions(val compress: Boolean = false)
