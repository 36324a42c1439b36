package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Suppress(
    "WRONG_NEWLINES",
    "EXPERIMENTAL_IS_NOT_ENABLED"
)
/**
 * Data class equals and hashCode compare the two ByteArray fields by reference. Two instances
 * holding identical bytes in separate arrays are therefore not equal.
 */
@Parcelize
data class CryptoFile(
    /**
    * Идентификатор файла.
    */
    var fileId: String = "", 
    /**
    * Имя файла.
    */
    var fileName: String = "", 
    /**
    * Идентификатор ccs заявки на выдачу сертификата.
    */
    var linkId: String? = null, 
    /**
    * Бинарные данные если файл не задан в виде ссылки.
    */
    var hashBinary: ByteArray? = null, 
    /**
    * Ссылка на файл.
    */
    var fileUrl: String? = null, 
    /**
    * Идентификатор документа.
    */
    var docId: Long? = null, 
    /**
    * Тип документа.
    */
    var docType: String? = null, 
    /**
    * Дата загрузки.
    */
    var vvd: Long? = null, 
    /**
    * Файл сертификата, полученный из алгоритма расшифрования\подписания файла
    */
    var certBinary: ByteArray? = null, 
) : Parcelable
