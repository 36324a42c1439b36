/*
 * Lists the states a cryptography operation can report; CryptoOperationResult defaults to SUCCESS.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

@Keep
enum class CryptoStatus {
	SUCCESS,
	ERROR,
	NETWORK_ERROR,
	NEED_USER_ACTION,
	WAIT_RESULT,
	CANCEL_OPERATION,
	PASSWORD_INCORRECT,
	ALREADY_SIGNED,
	ACTIVATION_FINISHED,
	SAVE_ASYNC_OPERATION
}
