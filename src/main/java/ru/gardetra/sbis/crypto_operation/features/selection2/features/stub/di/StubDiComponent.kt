/*
 * Dagger subcomponent under StubDiScope. It is created by its argument-less Factory and injects
 * dependencies into StubFragment.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di

import dagger.Subcomponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment

/** DI-компонент заглушки. */
@StubDiScope
@Subcomponent
internal interface StubDiComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): StubDiComponent
    }

    fun inject(fragment: StubFragment)
}
