/*
 * Holds two string names as compile-time constants, read through the class name without creating
 * an instance.
 */
package ru.gardetra.sbis.attachments.signature.generated

import androidx.annotation.Keep

@Keep
data class SignatureConsts(val dummy: Unit? = null) {

    companion object {

        const val SIGN_OPERATION_STATUS = "SignOperationStatus"

        const val SIGN_OPERATION_FINISHED = "SignOperationFinished"

    }
}
