/*
 * Dagger component for one document-opening screen. It takes module-wide objects from
 * DocOpenerDIComponent and adds the screen bindings of DocOpenerScreenDIModule. Through
 * MviDiComponent it exposes the MVI parts for DocOpenerState, DocOpenerStoreAction and
 * DocOpenerVS.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di

import android.os.Bundle
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.common.mvi.base.MviDiComponent
import ru.gardetra.sbis.edo.doc.opener.impl.di.DocOpenerDIComponent
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest

/**
 * DI компонент экрана открытия документа.
 */
@Component(
    dependencies = [DocOpenerDIComponent::class],
    modules = [DocOpenerScreenDIModule::class]
)
internal interface DocOpenerScreenDIComponent : MviDiComponent<
        DocOpenerState, DocOpenerStoreAction, Unit,
        DocOpenerVS, Unit, Unit
        > {

    // Makes the request and the saved Bundle injectable values. DocOpenerBootstrapper receives the
    // request, and the module's stateCapsule receives the Bundle.
    @Component.Factory
    interface Factory {

        /**
         * savedState may be null and goes to the state capsule as is.
         */
        fun create(
            docOpenerDIComponent: DocOpenerDIComponent,
            @BindsInstance openDocRequest: OpenDocRequest,
            @BindsInstance savedState: Bundle?
        ): DocOpenerScreenDIComponent
    }
}
