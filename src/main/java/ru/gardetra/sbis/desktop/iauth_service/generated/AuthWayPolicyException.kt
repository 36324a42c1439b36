/*
 * An SbisException subtype raised when the auth-way policy is violated; it carries
 * RawExceptionData beside the four base fields, and toString appends that data.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Исключение политики способов авторизации.
 */
@Keep
@Suppress("KotlinJniMissingFunction")
public open class AuthWayPolicyException : SbisException {
    /** Исходные данные из исключения. */
    public val rawData: RawExceptionData

    /**
     * The code, message, user message and hint go to SbisException unchanged; only rawData is
     * stored here.
     */
    public constructor(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String,
        rawData: RawExceptionData,
    ) : super(errorCode, errorMessage, errorUserMessage, errorUserHint) {
        this.rawData = rawData
    }

    override fun toString(): String {
        return super.toString() + " AuthWayPolicyException{" + "rawData=" + rawData + "}"
    }
}
