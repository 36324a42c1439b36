package ru.gardetra.sbis.edo.faces.selection.decl

import android.os.Parcelable
import java.io.Serializable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Тип интерфейса, в котором выбираются лица из ЭДО.
 */
sealed class EdoFacesSelectionType : Parcelable, Serializable {

    /**
     * Выбор контрагентов.
     */
    @Parcelize
    class Contractors : EdoFacesSelectionType()

    /**
     * Выбор исполнителей документа.
     */
    @Parcelize
    class DocumentExecutors : EdoFacesSelectionType()

    /**
     * Выбор исполнителей в определённом регламенте.
     */
    @Parcelize
    class PassageExecutors(
        /**
         * Идентификатор регламента, из которого выбираются исполнители.
         */
        val regulationId: UUID?,
        /**
         * Идентификатор прохождения, из которого выбираются исполнители.
         */
        val passageId: UUID?,
        /**
         * Идентификатор документа, в котором выбираются исполнители.
         */
        val documentUuid: UUID?,
        /**
         * Контекст ЭДО документа.
         */
        val edoContext: String?,
    ) : EdoFacesSelectionType()

}
