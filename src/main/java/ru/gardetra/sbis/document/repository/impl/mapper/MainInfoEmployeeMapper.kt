package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.MainInfoEmployee
import ru.gardetra.sbis.document.decl.data.DocumentMainInfoEmployee

/**
 * Maps main info employee from Controller model [MainInfoEmployee] to Documents model [DocumentMainInfoEmployee].
 */
internal class MainInfoEmployeeMapper : BaseMapper<MainInfoEmployee, DocumentMainInfoEmployee>() {

    private val mapFace = FaceMapper()

    /**
     * fio is copied unchanged. A null face stays null, and only a present face goes through
     * FaceMapper.
     */
    override fun map(it: MainInfoEmployee) = DocumentMainInfoEmployee(
        it.fIO,
        it.face?.let(mapFace)
    )

    /**
     * Maps main info employee from Documents model [DocumentMainInfoEmployee] to Controller model [MainInfoEmployee].
     */
    internal class ToController : BaseMapper<DocumentMainInfoEmployee, MainInfoEmployee>() {

        private val mapFace = FaceMapper.ToController()

        // This has the same shape in reverse, using the Controller-side face mapper.
        override fun map(it: DocumentMainInfoEmployee) = MainInfoEmployee(
            it.fIO,
            it.face?.let(mapFace)
        )
    }
}
