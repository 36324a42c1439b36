/*
 * Sends log messages and exceptions to Firebase Crashlytics on behalf of Logger. Each method gets
 * the Crashlytics instance on every call. Any failure is printed rather than rethrown, so logging
 * never throws to the caller.
 */
package ru.gardetra.sbis.crashlytics

import androidx.annotation.Keep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gardetra.sbis.crashlytics.generated.Logger

@Keep
class CrashlyticsLogger: Logger {
    override fun logException(excMsg: String) {
        try {
            FirebaseCrashlytics.getInstance().apply {
                // Тип записываемого исключения выбирается по тексту сообщения
                when {
                    // The cases are tested in order with case-insensitive contains, and the first
                    // phrase found wins. A message containing both this phrase and "Синхронизатор"
                    // is recorded as CloudCallDuringLoadException. A message matching no phrase
                    // becomes a plain Exception.
                    excMsg.contains("Обнаружено синхронное обращение в облако до завершения инициализации модулей", true)
                        -> recordException(CloudCallDuringLoadException(excMsg))
                    excMsg.contains("Превышения таймаута ожидания загрузки модулей", true)
                        -> recordException(LongModuleLoadException(excMsg))
                    excMsg.contains("Обнаружено синхронное обращение в облако с тайм-аутом больше", true)
                        -> recordException(LongCloudCallFromUIException(excMsg))
                    excMsg.contains("Уступка контекста исполнения", true)
                        -> recordException(YieldException(excMsg))
                    excMsg.contains("Синхронизатор", true)
                        -> recordException(SyncException(excMsg))
                    else -> recordException(Exception(excMsg))
                }
            }
        } catch (ex: Throwable) {
            // Any Throwable raised while recording is only printed, so a failed log does not reach
            // the caller.
            ex.printStackTrace()
        }
    }

    /**
     * This method is not part of Logger. It records an existing Throwable as is, keeping its own
     * type and stack.
     */
    fun logException(exc: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().apply {
                recordException(exc)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    override fun logMessage(msg: String) {
        try {
            FirebaseCrashlytics.getInstance().apply {
                // Newlines become a literal backslash-n so that each message stays on one log
                // line. For example, "a\nb" is logged as a\nb with no line break.
                log(msg.replace("\n", "\\n"))
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }
}
