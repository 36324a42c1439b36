package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Информация для подписания
 */
@Keep
data class SigningInfo(/**
         * идентификаторы локальных вложений, которые нужно отправить/закачать
         */
        var localAttachIds: ArrayList<Long> /* ArrayList<Long> */ = arrayListOf<Long>(), 
        /**
         * идентификатор связанного документа(или attachmentCloudId для вложения)
         */
        var docCloudId: Long = 0L, 
        /**
         * идентификатор события(или контейнер данных для вложения)
         */
        var eventCloudId: Long = 0L, 
        /**
         * этап маршрута документа
         */
        var passage: Passage = Passage(), 
        /**
         * сертификаты
         */
        var certificates: CertsForSign = CertsForSign())
