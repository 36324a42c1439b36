package ru.gardetra.sbis.certificate_copying.ui.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContract

import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import ru.gardetra.sbis.certificate_copying.mvi.Cause
import ru.gardetra.sbis.certificate_copying.mvi.CopyingResult
import ru.gardetra.sbis.certificate_copying.ui.CopyingActivity
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingDirection

/**
 * Контракт для запуска экрана копирования сертификата.
 * Используется в качестве контракта для registerForActivityResult.
 * Принимает [Bundle] с данными и возвращает результаты копирования сертификата в виде [CopyingResult].
 */
class CopyingContract : ActivityResultContract<Bundle, CopyingResult?>() {

    override fun createIntent(context: Context, input: Bundle): Intent {
        return CopyingActivity.create(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CopyingResult? {
        // Null is returned only when no intent came back.
        if (intent == null) return null

        // Absent thumbprint or password extras become empty strings, so a Success may hold an
        // empty thumbprint or pin code.
        val thumbPrint = intent.extras?.getString(CERTCOPY_RESULT_THUMBPRINT).orEmpty()
        val password = intent.extras?.getString(CERTCOPY_RESULT_PASSWORD).orEmpty()
        val direction = intent.extras?.getSerializableUniversally(CERTCOPY_RESULT_DIRECTION, CopyingDirection::class.java)
        // The typed getSerializable overload exists only from API 33. Older versions use the
        // untyped call with a safe cast, so a value of another type becomes null here.
        val cause = intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable(CERTCOPY_RESULT_CAUSE, Cause::class.java)
            } else {
                extras.getSerializable(CERTCOPY_RESULT_CAUSE) as? Cause
            }
        }

        // Success needs both RESULT_OK and a stored direction. An OK result without a direction is
        // reported as a Failure.
        return if (resultCode == Activity.RESULT_OK && direction != null) {
            CopyingResult.Success(
                direction = direction,
                thumbprint = thumbPrint,
                password = password
            )
        } else {
            // A missing or unreadable cause falls back to Cause.Undefined, so a Failure always
            // carries a cause.
            CopyingResult.Failure(cause ?: Cause.Undefined())
        }
    }

    companion object {
        /** Направление копирования сертификата */
        const val CERTCOPY_INFO = "CERTCOPY_INFO"

        /** Возможность копирования сертификата */
        const val CERTCOPY_IS_ALLOWED = "CERTCOPY_IS_ALLOWED"

        /** Результат копирования сертификата. Содержит [String] thumbprint сертификата */
        const val CERTCOPY_RESULT_THUMBPRINT = "CERTCOPY_RESULT_THUMBPRINT"

        /** Результат копирования сертификата. Содержит [String] пин-код сертификата */
        const val CERTCOPY_RESULT_PASSWORD = "CERTCOPY_RESULT_PASSWORD"

        /** Результат копирования сертификата. Содержит направление копирования [CopyingDirection] */
        const val CERTCOPY_RESULT_DIRECTION = "CERTCOPY_RESULT_DIRECTION"

        /** Результат ошибки копирования сертификата. Содержит ошибку [Cause] */
        const val CERTCOPY_RESULT_CAUSE = "CERTCOPY_RESULT_CAUSE"
    }
}
