/*
 * Dagger graph for the linked-documents screen: the factory binds the caller's context,
 * LinkedDocsDI and source identifiers, and LinkedDocsDIModule adds the rest needed to build the
 * presenter.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsPresenter
import java.util.UUID

@Component(modules = [LinkedDocsDIModule::class])
@LinkedDocsDIScope
internal interface LinkedDocsDIComponent {
    val presenter: LinkedDocsPresenter

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance context: Context,
            @BindsInstance di: LinkedDocsDI,
            @BindsInstance sourceUuid: UUID,
            @BindsInstance sourceCloudId: Long
        ): LinkedDocsDIComponent
    }
}
