package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.UUID

import ru.gardetra.sbis.attachments.generated.AdditionalParameter
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Данные для фильтрации съема
 */
@Keep
data class SyncAttachFilter(/**
         * Идентификатор документа (связанный с вложенем)
         */
        var docUuid: UUID, 
        /**
         * Локальный идентификатор документа (связанный с вложенем)
         */
        var docCloudId: Long, 
        /**
         * Тип документа (связанного с вложенем)
         */
        var docType: String? = null, 
        /**
         * Регламент этапа
         */
        var regulation: UUID? = null, 
        /**
         * Дополнительные параметры(из соответствующего контракта)
         */
        var additionalParameters: ArrayList<AdditionalParameter> /* ArrayList<AdditionalParameter> */ = arrayListOf<AdditionalParameter>(), 
        /**
         * Дополнительные поля из регламента
         */
        var addFields: AdditionalFields = AdditionalFields())
