package ru.gardetra.sbis.cadres_documents.document_detail.vacations.data

import java.util.UUID

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.personal_documents_common.utils.Result

/**
 * Описывает взаимодействие с [VacationModel]
 */
internal sealed interface VacationEvent {

    /**
     * Every event carries the document it concerns, its outcome and a type, so consumers can
     * filter without matching on the subclass.
     */
    val docUuid: UUID
    val result: Result<VacationModel>
    val type: Type

    /**
     * Чтение
     * @property docUuid uuid документа
     * @property result -[Result], принимающий значение либо [VacationModel], либо [Exception]
     * @property type [Type]
     */
    data class Read(
        override val docUuid: UUID,
        override val result: Result<VacationModel>
    ) : VacationEvent {

        /**
         * A read always reports READ, whether the result succeeded or failed.
         */
        override val type: Type = Type.READ

    }

    /**
     * Ошибка
     * @property docUuid uuid документа
     * @property exception ошибка, исключение
     * @property result -[Result], принимающий значение либо [VacationModel], либо [Exception] (в данном случае - при Failure == [exception])
     * @property type тип
     */
    data class Error(
        override val docUuid: UUID,
        override val type: Type,
        private val exception: Exception
    ) : VacationEvent {

        /**
         * An error never carries a model. The result is always a Failure wrapping the exception.
         * The type is passed in, so an error can be marked as READ or EDIT.
         */
        override val result: Result<VacationModel> = Result.Failure(throwable = exception)

    }

    /**
     * Расчёт
     * @property docUuid uuid документа
     * @property result -[Result], принимающий значение либо [VacationModel], либо [Exception]
     * @property type [Type]
     */
    data class Calculate(
        override val docUuid: UUID,
        override val result: Result<VacationModel>
    ) : VacationEvent {

        /**
         * Calculate and Update both report EDIT, so filtering by type cannot tell them apart;
         * match on the class instead.
         */
        override val type: Type = Type.EDIT

    }

    /**
     * Обновление
     * @property docUuid uuid документа
     * @property result -[Result], принимающий значение либо [VacationModel], либо [Exception]
     * @property type [Type]
     */
    data class Update(
        override val docUuid: UUID,
        override val result: Result<VacationModel>
    ) : VacationEvent {

        override val type: Type = Type.EDIT

    }

    /**
     * Типы взаимодействия с [VacationModel]
     * @property READ только на чтение, не должно содержать изменений
     * @property EDIT есть изменения, активно редактируем
     */
    enum class Type {

        READ,
        EDIT

    }

}
