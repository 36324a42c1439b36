/*
 * Converts the execute-button operation category between the generated enum and the domain enum of
 * the same name, constant for constant in both directions. The domain type is written fully
 * qualified because the generated one is imported under the bare name.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ExecuteButtonOperationType

/**
 * Маппер категории действия выполнения
 * [ExecuteButtonOperationType] <-> [ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType].
 */
class ExecuteActionOperationTypeMapper : BaseMapper<ExecuteButtonOperationType, ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType>() {

    /**
     * Domain-to-controller direction. The when has no else branch, so adding a constant to the
     * domain enum stops compilation until it is mapped here.
     */
    class ToController : BaseMapper<ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType, ExecuteButtonOperationType>() {
        override fun map(from: ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType): ExecuteButtonOperationType {
            return when(from) {
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.CRYPTO -> ExecuteButtonOperationType.CRYPTO
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DEFAULT -> ExecuteButtonOperationType.DEFAULT
                ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DECRYPT -> ExecuteButtonOperationType.DECRYPT
            }
        }
    }

    /**
     * Controller-to-domain direction, which is likewise exhaustive, so a new generated constant
     * must also get a branch here.
     */
    override fun map(from: ExecuteButtonOperationType): ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType {
        return when(from) {
            ExecuteButtonOperationType.CRYPTO -> ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.CRYPTO
            ExecuteButtonOperationType.DEFAULT -> ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DEFAULT
            ExecuteButtonOperationType.DECRYPT -> ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType.DECRYPT
        }
    }
}
