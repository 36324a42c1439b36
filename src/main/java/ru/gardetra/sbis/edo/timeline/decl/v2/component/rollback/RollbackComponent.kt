package ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback

import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext

/**
 * Component for the "Rollback actions" window. createRollbackFragment can return null, so callers
 * must handle the window not being created.
 */
interface RollbackComponent {

    val closeParentEvents: Flow<Unit>

    /**
     * Проверяет, доступно ли окно "Откат действий" для документа.
     */
    suspend fun isRollbackAvailable(documentId: DocumentId): Boolean

    /**
     * Создает фрагмент окна "Откат действий" для документа или возвращает null.
     */
    fun createRollbackFragment(documentId: DocumentId, startupContext: RollbackStartupContext): SbisContainer?

    fun interface Factory {
        fun create(storeOwner: ViewModelStoreOwner): RollbackComponent
    }
}
