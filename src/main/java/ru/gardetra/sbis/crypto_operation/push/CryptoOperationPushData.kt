package ru.gardetra.sbis.crypto_operation.push

import org.json.JSONObject
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushParserUtil

/**
 * Пуш запроса на подтверждение операции с ЭП
 *
 * @property viewModel             контент пуша запроса на подтверждение операции с ЭП --- объект "viewModel" из данных
 * сообщения
 * @property isFromCurrentDevice   признак того, что на устройстве-инициаторе операции есть ключ
 * @property operationId           идентификатор операции с ЭП
 * @property thumbprint            отпечаток сертификата ЭП
 * @property eventUuid             идентификатор события
 * @property docUuid               идентификатор документа
 * @property docType               тип документа
 */
class CryptoOperationPushData(
    message: PushNotificationMessage
) : PushData(message) {

    /**
     * Контент пуша запроса на подтверждение операции с ЭП --- объект "viewModel" из данных сообщения, или пустой
     * объект, если его нет.
     */
    val viewModel: JSONObject = message.data.optJSONObject("viewModel") ?: JSONObject()

    /**
     * Отпечаток сертификата ЭП или `null`, если параметр не определён или определён неверно.
     */
    val thumbprint: Thumbprint? = Thumbprint.of(PushParserUtil.optStringNonEmpty(viewModel, "thumbprint"))

    /**
     * Признак того, что на устройстве-инициаторе операции есть ключ.
     */
    val isFromCurrentDevice: Boolean = viewModel.optInt("initDeviceHasKey", 0) == 1

    /**
     * Идентификатор операции с ЭП или `null`, если параметр не определён или определён неверно.
     */
    val operationId: String? = PushParserUtil.optStringNonEmpty(viewModel, "operationId")

    /**
     * Идентификатор документа или `null`, если параметр не определён или определён неверно.
     */
    val docUuid: String? = PushParserUtil.optStringNonEmpty(viewModel, "docUid")

    /**
     * Тип документа или `null`, если параметр не определён или определён неверно.
     */
    val docType: String? = PushParserUtil.optStringNonEmpty(viewModel, "docType")

    /**
     * Идентификатор события или `null`, если параметр не определён или определён неверно.
     */
    val eventUuid: String? = PushParserUtil.optStringNonEmpty(viewModel, "event_uuid")

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this block must
     * stay below all the properties. Placed higher, it would log null and false instead of the
     * parsed values.
     */
    init {
        // Each "\$" prints a literal dollar sign before the interpolated value. For example, a
        // thumbprint value of X appears as "thumbprint=$X".
        log(
            this,
            "Вызов init:\nthumbprint=\$$thumbprint\noperationId=\$$operationId\ndocUuid=\$$docUuid" +
                "\ndocType=\$$docType\neventUuid=\$$eventUuid\nisFromCurrentDevice=\$$isFromCurrentDevice"
        )
    }
}
