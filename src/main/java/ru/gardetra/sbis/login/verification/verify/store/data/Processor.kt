/*
 * This is the contract for handling a send click in the verification scenario. Each VerifyCase
 * constant implements it, and the store's components receive results through the callbacks instead
 * of a return value.
 */
package ru.gardetra.sbis.login.verification.verify.store.data

import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.verification.verify.data.VerifyRepository
import ru.gardetra.sbis.login.verification.verify.store.Msg
import ru.gardetra.sbis.login.verification.verify.store.VerifyStore

/**
 * Обработчик нажатия на кнопку отправки для сценария верификации.
 */
internal interface Processor {
    /**
     * The handler gets the send intent together with its dependencies. It reports a validation
     * message through dispatch and navigation-type events through publish.
     */
    suspend fun start(
        intent: VerifyStore.Intent.OnSendClicked,
        repository: VerifyRepository,
        config: VerifyConfig,
        validator: Validator,
        publish: (VerifyStore.Label) -> Unit,
        dispatch: (Msg) -> Unit
    )
}
