package ru.gardetra.sbis.my_documents.feature.document_staff_statement.data.mappers.statements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.application.generated.DismissalModel
import ru.gardetra.sbis.application.generated.DismissalType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DismissalStatement

/**
 * Вспомогательный объект для преобразования заявления на увольнение
 */
internal object DismissalStatementMapper {

    //region Приватные преобразователи причин увольнения

    private fun getControllerReason(reason: DismissalStatement.Reason): DismissalType =
        when (reason) {
            // Each domain reason has exactly one controller type. The when has no else branch, so
            // a new Reason fails to compile here until it is mapped.
            DismissalStatement.Reason.AT_WILL -> DismissalType.WILL
            DismissalStatement.Reason.PARTIES_AGREEMENT -> DismissalType.AGGREMENT
            DismissalStatement.Reason.CONTRACT_EXPIRATION -> DismissalType.EXPIRATION
        }

    /**
     * A null type, or any controller value not listed, falls back to Reason.DEFAULT instead of
     * failing. Keep these branches in step with getControllerReason so reasons survive a round
     * trip.
     */
    private fun getDomainReason(type: DismissalType?): DismissalStatement.Reason =
        when (type){
            DismissalType.WILL -> DismissalStatement.Reason.AT_WILL
            DismissalType.AGGREMENT -> DismissalStatement.Reason.PARTIES_AGREEMENT
            DismissalType.EXPIRATION -> DismissalStatement.Reason.CONTRACT_EXPIRATION
            else -> DismissalStatement.Reason.DEFAULT
        }

    //endregion

    /**
     * Вернет преобразованное заявление на увольнение
     *
     * @param uuid     - идентификатор заявления
     * @param date     - дата создания заявления
     * @param text     - текст заявления
     * @param model    - источник для мапинга
     */
    fun getStatement(uuid: UUID, date: Date, text: String?, model: DismissalModel?): DismissalStatement =
        DismissalStatement(
            uuid,
            date,
            text,
            model?.date,
            getDomainReason(model?.reason),
            model?.comment ?: ""
        )

    /**
     * Вернет преобразованный контроллер на основе заявления на увольнение
     *
     * @param statement - источник для мапинга
     */
    fun mapToController(statement: DismissalStatement): DismissalModel =
        DismissalModel(
            statement.date,
            getControllerReason(statement.reason),
            statement.comment
        )
}
