package ru.gardetra.sbis.scanner_decl.result

import android.os.Bundle
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally

/**
 * Результат завершения сканирования.
 */
sealed interface ScannerResult : Parcelable {

    /** Ключ, по котором вызывающие фрагменты могут получить результат завершения сканирования. */
    val ownerKey: ScannerWizardKey

    /** Сканирование отменено пользователем. */
    @Parcelize
    data class Cancel(override val ownerKey: ScannerWizardKey) : ScannerResult

    /** Сканирование завершено. */
    @Parcelize
    data class Complete(
        override val ownerKey: ScannerWizardKey,
        /** Список Url ссылок на отсканированные документы. */
        val scannedUriList: List<String>,
        /** Список Url ссылок на документы, готовые к прикреплению. */
        val docUrlList: List<String>,
        /** Признак прикрепления результата к документу. */
        val attachToDocument: Boolean,
    ) : ScannerResult

    /** Произошла ошибка во время сканирования. */
    @Parcelize
    data class Error(override val ownerKey: ScannerWizardKey, val error: Throwable) : ScannerResult

    /** Преобразование в bundle. */
    fun toBundle(bundle: Bundle? = null): Bundle =
        (bundle ?: Bundle()).apply { putParcelable(RESULT_BUNDLE_KEY, this@ScannerResult) }

    /**
     * from returns null when the bundle holds no result or the result belongs to another ownerKey,
     * so each caller only picks up its own result.
     */
    companion object {
        /**
         * toBundle writes and from reads under this same key, so both must change together.
         */
        const val RESULT_BUNDLE_KEY = "ScannerWizardFragment.result_bundle_key"
        const val RESULT_REQUEST_KEY = "ScannerWizardFragment.result_key"

        /** Получить ScannerResult из bundle по ключу запуска. */
        fun from(bundle: Bundle, ownerKey: ScannerWizardKey): ScannerResult? =
            bundle.getParcelableUniversally(RESULT_BUNDLE_KEY, ScannerResult::class.java)
                ?.takeIf { it.ownerKey == ownerKey }
    }
}
