package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.docflow.generated.RpDocument

/**
 * Инструкционная карточка
 *
 */
@Keep
data class InstructionDocument (
        /**
         * Инструкционная карточка в формате rp_doc
         */
      var rpDocument: RpDocument? = null,

        /**
         * Uuid инструкции
         */
      var docUuid: UUID? = null,

        /**
         * id инструкции
         */
      var docId: Long = 0L,

        /**
         * Путь инструкции
         */
      var path: ArrayList<String> = arrayListOf(),

        /**
         * Название документа
         */
      var title: String = "",

        /**
         * Состояние инструкции
         */
      var state: DocumentStateEnum = DocumentStateEnum.CREATED,

        /**
         * Строка, идентифицирующая Бизнес логику
         */
      var blObject: String = "",

        /**
         * id инструкции в базе данных
         */
      var cloudObjectId: String? = null,

        /**
         * Идентификатор каталога
         */
      var catalogId: UUID? = null,

        /**
         * Опубликован ли материал инструкции
         */
      var isPublished: Boolean = false

)
