/*
 * Defines three fixed ways a document card gets its use cases: viewing reads and may have no edit
 * use case, editing reads and always can edit, and creating makes a document, then edits it.
 */
package ru.gardetra.sbis.edo.doc.card.data_source

import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase

/** @SelfDocumented */
sealed interface DocCardDataSource<out Doc> {

    /**
     * The edit use case is nullable only here, so a view card can lack editing.
     */
    class ForView<Doc : Any>(
        val readUseCase: DocCardReadUseCase<Doc>,
        val editUseCase: DocCardEditUseCase<Doc>?
    ) : DocCardDataSource<Doc>

    class ForEdit<Doc : Any>(
        val readUseCase: DocCardReadUseCase<Doc>,
        val editUseCase: DocCardEditUseCase<Doc>
    ) : DocCardDataSource<Doc>

    class ForCreate<Doc : Any>(
        val createUseCase: DocCardCreateUseCase<Doc>,
        val editUseCase: DocCardEditUseCase<Doc>
    ) : DocCardDataSource<Doc>

}
