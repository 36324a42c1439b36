/*
 * Screen-level Dagger module. It provides a StateCapsule seeded with the saved Bundle and keyed by
 * DocOpenerState::class.java.toString(), which is "class " followed by the class's fully qualified
 * name. The included BindsDIModule maps the screen's concrete binder, bootstrapper, reducer and
 * store onto the MVI interfaces. It also exposes the StateCapsule type as state provider registry,
 * restorer and saver.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di

import android.os.Bundle
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateCapsule
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.StateSaver
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder
import ru.gardetra.sbis.edo.doc.opener.impl.screen.binder.DocOpenerBinder
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerBootstrapper
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStore
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateReducer
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS

/**
 * Модуль экрана открытия документа.
 */
@Module(includes = [DocOpenerScreenDIModule.BindsDIModule::class])
internal class DocOpenerScreenDIModule {

    /**
     * savedState may be null and is passed to the capsule as is.
     */
    @Provides
    fun stateCapsule(savedState: Bundle?): StateCapsule<DocOpenerState> =
        StateCapsule(DocOpenerState::class.java.toString(), savedState)

    @Module
    interface BindsDIModule {

        // A @Binds extension function: its receiver is the implementation, the same as taking it
        // as the only parameter.
        @Binds
        fun DocOpenerBinder.asBinder(): MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>

        @Binds
        fun DocOpenerBootstrapper.asBootstrapper(): MviBootstrapper<DocOpenerState, DocOpenerStoreAction>

        @Binds
        fun DocOpenerStateReducer.asStateReducer(): MviStateReducer<DocOpenerState, DocOpenerStateChange>

        @Binds
        fun DocOpenerStore.asStore(): MviStore<DocOpenerState, DocOpenerStoreAction, Unit>

        // DocOpenerBinder asks for this registry.
        @Binds
        fun StateCapsule<DocOpenerState>.asStateProviderRegistry(): StateProviderRegistry<DocOpenerState>

        // DocOpenerBootstrapper asks for this restorer.
        @Binds
        fun StateCapsule<DocOpenerState>.asStateRestorer(): StateRestorer<DocOpenerState>

        @Binds
        fun StateCapsule<DocOpenerState>.asStateSaver(): StateSaver
    }
}
