/*
 * Converts a dedicated execute button between the generated and domain types by delegating its
 * parts. The operation type goes through ExecuteActionOperationTypeMapper, the title is copied,
 * and each action goes through ExecuteButtonActionInfoMapper.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.ExecuteButtonInfo
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DedicatedExecuteButton

class ExecuteButtonInfoMapper : BaseMapper<DedicatedExecuteButton, ExecuteButtonInfo>() {

    class ToController : BaseMapper<ExecuteButtonInfo, DedicatedExecuteButton>() {

        /**
         * The nested mappers are created once per instance and reused for every button and every
         * action.
         */
        private val mapOperationType = ExecuteActionOperationTypeMapper.ToController()
        private val mapActions = ExecuteButtonActionInfoMapper.ToController()

        /**
         * Actions are collected into a new ArrayList in source order, so an empty action list
         * yields an empty one.
         */
        override fun map(from: ExecuteButtonInfo): DedicatedExecuteButton = from.run {
            DedicatedExecuteButton(
                operationType = mapOperationType(operationType),
                title = title,
                actions = actions.mapTo(ArrayList(), mapActions)
            )
        }
    }

    private val mapOperationType = ExecuteActionOperationTypeMapper()
    private val mapActions = ExecuteButtonActionInfoMapper()

    override fun map(from: DedicatedExecuteButton): ExecuteButtonInfo = from.run {
        ExecuteButtonInfo(
            operationType = mapOperationType(operationType),
            title = title,
            actions = actions.map(mapActions)
        )
    }

}
