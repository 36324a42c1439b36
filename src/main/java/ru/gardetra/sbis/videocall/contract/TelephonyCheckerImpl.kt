/*
 * Answers whether telephony is available by asking the generated utils service if SIP calls are
 * allowed, on the IO dispatcher so the query stays off the caller's thread.
 */
package ru.gardetra.sbis.videocall.contract

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.communication_decl.videocall.bl.TelephonyChecker
import ru.gardetra.sbis.videocall.generated.VideocallUtilsService

/**
 * Реализация для проверки доступности телефонии.
 */
class TelephonyCheckerImpl : TelephonyChecker {

    override suspend fun isTelephonyAvailable(): Boolean =
        withContext(Dispatchers.IO) {
            VideocallUtilsService.instance().checkSipCallIsAllowed()
        }
}
