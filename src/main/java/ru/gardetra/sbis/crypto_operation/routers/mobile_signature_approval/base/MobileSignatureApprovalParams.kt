package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Базовый интерфейс параметров для перехода к экрану подтверждения операции с помощью Мобильной подписи
 *
 * @property thumbprint отпечаток сертификата ЭП, которым будет подписан запрос, или `null` если он не известен
 */
interface MobileSignatureApprovalParams : Parcelable {
    val thumbprint: Thumbprint?

    /**
     * Параметры для подтверждения операции
     *
     * @property requestUuid уникальный идентификатор запроса
     */
    @Parcelize
    data class OperationConfirmation(
        val requestUuid: UUID,
        override val thumbprint: Thumbprint?
    ): MobileSignatureApprovalParams

    /**
     * Параметры для открытия карточки документа.
     *
     * @property docUuid идентификатор документа, который отображается в карточке
     * @property docType тип документа
     * @property eventUuid идентификатор события
     */
    @Parcelize
    data class DocumentCard(
        val docUuid: UUID,
        val eventUuid: UUID,
        val docType: String,
        override val thumbprint: Thumbprint?
    ): MobileSignatureApprovalParams

    companion object {

        private const val NULL_VALUE = "None"

        /**
         * These query parameter names must match the ones used in the links being parsed.
         */
        private const val THUMBPRINT_PARAM = "tp"
        private const val DOC_UUID_PARAM = "du"
        private const val DOC_TYPE_PARAM = "dt"
        private const val EVENT_UUID_PARAM = "eu"

        // тип документа, если он не указан в ссылке
        private const val DOC_TYPE_DEFAULT = "СлужЗап"

        /**
         * Достаёт параметры для отображения диалога с информацией о подписываемом документе из ссылки [href].
         */
        fun parseOrNull(href: String): MobileSignatureApprovalParams? {
            val uri = Uri.parse(href)
            // The event UUID is required. If it is missing, blank, "None" or malformed, the result
            // is null and nothing else is read.
            val requestUuid = uri.getUuidParamOrNull(EVENT_UUID_PARAM) ?: return null
            val thumbprint = uri.getThumbprintParamOrNull(THUMBPRINT_PARAM)
            // A malformed doc UUID becomes null here, so parsing falls through to
            // OperationConfirmation instead of failing.
            val docUuid = uri.getParamOrNull(DOC_UUID_PARAM)?.toUuidOrNull()
            val docType =
                uri.getParamOrNull(DOC_TYPE_PARAM) ?:
                DOC_TYPE_DEFAULT
            return when {
                // предпочтительнее показать карточку документа
                docUuid != null -> DocumentCard(docUuid, requestUuid, docType, thumbprint)
                // OperationConfirmation needs a thumbprint, whereas DocumentCard accepts a null
                // one.
                thumbprint != null -> OperationConfirmation(requestUuid, thumbprint)
                else -> null
            }
        }

        /**
         * Достаёт параметр [name] из uri или `null`, если он пуст или равен [NULL_VALUE]
         */
        private fun Uri.getParamOrNull(name: String): String? =
            getQueryParameter(name)
                ?.takeIf {
                    // For example, "?du=none", "?du=NONE" and "?du=%20" all give null.
                    it.isNotBlank() && !it.equals(NULL_VALUE, ignoreCase = true)
                }

        /**
         * Безопасно конвертируем параметр uri в отпечаток сертификата
         */
        private fun Uri.getThumbprintParamOrNull(name: String): Thumbprint? =
            try {
                Thumbprint.of(getParamOrNull(name))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log(e)
                null
            }

        /**
         * Безопасно конвертируем параметр uri в uuid
         */
        private fun Uri.getUuidParamOrNull(name: String): UUID? =
            getParamOrNull(name)?.let {
                it.toUuidOrNull()
            }

        /**
         * Безопасно конвертируем строку в Uid
         */
        private fun String.toUuidOrNull(): UUID? =
            try {
                // UUID.fromString throws IllegalArgumentException on malformed text. That
                // exception is logged and mapped to null.
                UUID.fromString(this)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log(e)
                null
            }
    }
}
