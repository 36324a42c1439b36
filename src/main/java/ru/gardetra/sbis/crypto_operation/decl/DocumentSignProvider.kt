package ru.gardetra.sbis.crypto_operation.decl

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningData
import ru.gardetra.sbis.crypto_operation.decl.domain.signing.SigningResult
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Прокси для интеграции с плагином электронной подписи документов.
 * Используется компонентом криптоопераций.
 */
interface DocumentSignProvider : Feature {
    /**
     * Контракт, позволяющий использовать механизм
     * [registerForActivityResult][androidx.activity.ComponentActivity.registerForActivityResult].
     */
    val contract: ActivityResultContract<SigningData, SigningResult>

    /**
     * Входная точка для запуска действий по формированию Intent
     *
     * @param context контекст, пригодный для формирования Intent
     * @param isReject признак отклонения
     * @param requestUuid идентификатор запроса
     * @param thumbprint отпечаток сертификата, по умолчанию null
     * @return Intent для запуска формы плагина или null если не удалось сформировать
     */
    fun getDocumentSignIntent(
        context: Context,
        isReject: Boolean,
        requestUuid: UUID,
        thumbprint: String? = null
    ): Intent?
}
