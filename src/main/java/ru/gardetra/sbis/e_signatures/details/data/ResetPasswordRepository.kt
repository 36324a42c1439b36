/*
 * Sets a new PIN or password on the key container named by ContainerNameProvider when a code is
 * entered, and turns every failure into an IllegalStateException carrying a localized message. A
 * CryptoException maps to the invalid-password text, while a missing container name or any other
 * exception maps to the generic unknown-error text.
 */
package ru.gardetra.sbis.e_signatures.details.data

import android.content.Context
import ru.gardetra.sbis.crypto.generated.CryptoException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.e_signatures.details.domain.ContainerNameProvider
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Реализация репозитория для установки нового пин-кода/пароля для контейнера ключей.
 */
internal class ResetPasswordRepository(
    private val appContext: Context,
    private val containerNameProvider: ContainerNameProvider
) : PinCodeRepository<Unit> {

    override fun onCodeEntered(code: String) {
        try {
            val cryptoMobileApi = CryptoMobileApi.instance()
            val containerName = containerNameProvider.currentContainerName
            // The exception thrown here is caught by the general catch below and thrown again with
            // the same unknown-error message.
            if (containerName == null) {
                throwUnknownError()
            } else {
                cryptoMobileApi.ChangeContainerPin(
                        containerName,
                        code,
                        ""
                )
            }
        } catch (e: CryptoException) {
            throw IllegalStateException(
                    appContext.getString(ru.gardetra.sbis.e_signatures.R.string.esigns_reset_password_invalid_password)
            )
        } catch (e: Exception) {
            throwUnknownError()
        }
    }

    private fun throwUnknownError() {
        throw IllegalStateException(appContext.getString(ru.gardetra.sbis.common.R.string.common_unknown_error))
    }

    override fun needCleanCode(throwable: Throwable): Boolean {
        return true
    }
}
