package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
* Общая структура ответа из онлайн-сервиса.
*/
@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
/**
 * Every field is mutable and has a default, so a no-argument instance reports SUCCESS with no
 * message, operation, certificate or files.
 */
@Parcelize
data class CryptoEventData(
    /**
    * Статус операции.
    */
    var status: CryptoStatus = CryptoStatus.SUCCESS, 
    /**
    * Сообщение об ошибке.
    */
    var message: String? = null, 
    /**
    * Индентификатор операции.
    */
    var operationId: String? = null, 
    /**
    * Сертификат (для addCert метода).
    */
    var cert: Certificate? = null, 
    /**
    * Массив подписанных или расшифрованных файлов (или один файл, если в запросе только один)
    */
    var outputFiles: ArrayList<CryptoFile>? = null, 
) : Parcelable
