/*
 * Runs the configured visibility checker over the given models, stores the result as the handler's
 * current models and applies it. A NetworkException is logged as a warning and an SbisException as
 * an error; any other exception is wrapped for safeThrow.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.log
import timber.log.Timber

/** Выполняет проверку видимости полей через visibilityChecker из [ModeHandler.config] */
internal suspend fun ModeHandler.runVisibilityCheck(scope: CoroutineScope, models: AdditionalItemsModels?) {
    log("ModeHandler ${scope.hashCode()} checkVisibility START")
    // Null models end the call after the start log; currentModels stays unchanged and nothing is
    // applied.
    if (models == null) return
    try {
        val checkedModels = config.visibilityChecker.checkVisibility(models)
        // The checked models are stored before applyModels runs, so they stay stored even if
        // applying throws.
        currentModels = checkedModels
        log("ModeHandler ${scope.hashCode()} checkVisibility END")
        applyModels(checkedModels, null, false)
    } catch (e: NetworkException) {
        Timber.w(e)
    } catch (e: SbisException) {
        Timber.e(e)
    } catch (e: Exception) {
        safeThrow(IllegalStateException(e.toString()))
    }
}
