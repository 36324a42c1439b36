/*
 * Converts executor records between the generated ExecutorRecord and the domain PhaseExecutor,
 * handing the executor type and role basis to their own enum mappers held as fields. Each
 * direction uses its own matching pair of nested mappers.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.passages.PhaseExecutor
import ru.gardetra.sbis.regulation.generated.ExecutorRecord

internal class PhaseExecutorMapper : BaseMapper<ExecutorRecord, PhaseExecutor>() {

    private val mapPhaseExecutorType = PhaseExecutorTypeMapper()
    private val mapRoleFaceType = RoleFaceTypeMapper()

    override fun map(it: ExecutorRecord): PhaseExecutor =
        PhaseExecutor(
            id = it.executorId,
            type = mapPhaseExecutorType(it.executorType),
            roleFaceType = it.roleBasis?.let { mapRoleFaceType(it) },
        )

    /**
     * Маппер [PhaseExecutor] -> [ru.gardetra.sbis.regulation.generated.ExecutorRecord]
     */
    class ToController : BaseMapper<PhaseExecutor, ExecutorRecord>() {

        private val mapPhaseExecutorType = PhaseExecutorTypeMapper.ToController()
        private val mapRoleFaceType = RoleFaceTypeMapper.ToController()

        override fun map(it: PhaseExecutor): ExecutorRecord =
            ExecutorRecord(
                executorId = it.id,
                executorType = mapPhaseExecutorType(it.type),
                roleBasis = it.roleFaceType?.let { mapRoleFaceType(it) },
            )
    }
}
