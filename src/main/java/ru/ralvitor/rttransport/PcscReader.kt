package ru.ralvitor.rttransport

/**
 * Считыватель, видимый PC/SC-клиентам под именем [name].
 */
data class PcscReader(val name: String)
