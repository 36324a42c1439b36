package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep

/**
 * Информация об операции подписания сертификата в УЦ <p>
 * Optional: <p>
 * errorType (Nullable)<br />
 * errorText (Nullable)<br />
 * fileId (Nullable)<br />
 */
@Keep
data class SigningOperationFileInfo (

    /**
     * id операции
     */
    var type: String = "",

    /**
     * Успешное ли подписание
     */
    var succeed: Boolean = false,

    /**
     * Произошла ли ошибка и если да, то какая
     */
    var errorText: String? = null,

    /**
     * Тип ошибки: аппаратке или паспорту
     */
    var errorType: String? = null,

    /**
     * идентификатор сертификата
     */
    var fileId: String? = null
)
