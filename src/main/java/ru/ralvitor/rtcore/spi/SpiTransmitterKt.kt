/*
 * Parses CIP and TPDU buffers for SpiTransmitter. On failure it logs the buffer in hex and
 * rethrows the same throwable, and it logs each successfully parsed TPDU at verbose level.
 */
@file:JvmName("SpiTransmitterKt")

package ru.ralvitor.rtcore.spi

import java.nio.ByteBuffer

import ru.ralvitor.rtcore.spi.tpdut1ex.Cip
import ru.ralvitor.rtcore.spi.tpdut1ex.TpduT1Ex
import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.asHex

internal fun parseCip(cip: ByteBuffer) =
    try {
        Cip.parse(cip)
    } catch (e: Throwable) {
        Logger.w(SpiTransmitter::class.qualifiedName) { "CIP parsing failed, buffer: ${cip.asHex()}" }
        throw e
    }

/**
 * Exceptions rethrown from here count as failed attempts in sendReceiveErrorFree.
 */
internal fun parseTpduT1Ex(tpdu: ByteBuffer) =
    try {
        TpduT1Ex.parse(tpdu).also {
            Logger.v(SpiTransmitter::class.qualifiedName) { "Received TpduT1Ex ${it.type} ${it.rawTpdu.asHex()}" }
        }
    } catch (e: Throwable) {
        Logger.w(SpiTransmitter::class.qualifiedName) { "TpduT1Ex parsing failed, buffer: ${tpdu.asHex()}" }
        throw e
    }
