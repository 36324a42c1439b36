/*
 * Converts one action button between the generated ActionButtonInfo and the domain
 * ExecuteButtonActionInfo. It copies the title and maps each entry of the action-type list through
 * ExecuteActionResultTypeMapper, keeping the order.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.ExecuteButtonActionInfo
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ActionButtonInfo

class ExecuteButtonActionInfoMapper : BaseMapper<ActionButtonInfo, ExecuteButtonActionInfo>() {

    class ToController : BaseMapper<ExecuteButtonActionInfo, ActionButtonInfo>() {

        private val mapActionType = ExecuteActionResultTypeMapper.ToController()

        /**
         * Each action type goes through the result-type mapper into a new ArrayList, keeping order
         * and duplicates; an empty list gives an empty list.
         */
        override fun map(from: ExecuteButtonActionInfo): ActionButtonInfo = from.run {
            ActionButtonInfo(
                title = title,
                actionType = actionType.mapTo(ArrayList(), mapActionType)
            )
        }
    }

    private val mapActionType = ExecuteActionResultTypeMapper()

    override fun map(from: ActionButtonInfo): ExecuteButtonActionInfo = from.run {
        ExecuteButtonActionInfo(title, actionType.map(mapActionType))
    }

}
