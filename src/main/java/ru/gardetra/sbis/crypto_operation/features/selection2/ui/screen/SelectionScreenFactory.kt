/*
 * Turns a SelectionScreen destination into a fragment and supplies that fragment's dependencies.
 * create picks the fragment class for the screen variant and passes on the thumbprint or reason
 * that variant carries. It then hands the fragment to inject, which builds a component from the
 * matching factory and injects into it. inject is public and matches on the fragment's runtime
 * class, so it can also be called for fragments that create did not build.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen

import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.di.SelectionScreenDiScope
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di.EnterPoaDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.ui.EnterPoaFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.di.CertificatesListDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.ui.CertificatesListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.di.PetitionsListDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di.PoasListDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoasListFragment
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.di.StubDiComponent
import ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.ui.StubFragment

@SelectionScreenDiScope
internal class SelectionScreenFactory @Inject constructor(
    private val certificatesListComponentFactory: CertificatesListDiComponent.Factory,
    private val petitionsListComponentFactory: PetitionsListDiComponent.Factory,
    private val enterPoaComponentFactory: EnterPoaDiComponent.Factory,
    private val poasListComponentFactory: PoasListDiComponent.Factory,
    private val stubComponentFactory: StubDiComponent.Factory
) {

    /**
     * Создаёт фрагмент для экрана [screen].
     */
    fun create(screen: SelectionScreen): Fragment {
        // This when is an expression over a sealed type and has no else branch. A new
        // SelectionScreen variant will not compile until it is mapped here.
        val fragment: BaseFragment = when (screen) {
            is SelectionScreen.List.Certificates -> CertificatesListFragment.create()
            is SelectionScreen.List.Petitions -> PetitionsListFragment.create()
            is SelectionScreen.List.Poas -> PoasListFragment.create(screen.thumbprint)
            is SelectionScreen.Enter.Poa -> EnterPoaFragment.create(screen.thumbprint)
            is SelectionScreen.Stub -> StubFragment.create(screen.reason)
        }

        // Injection runs before the fragment is returned, so callers receive a fragment whose
        // dependencies are already set.
        inject(fragment)
        return fragment
    }

    /**
     * Внедряет зависимости в фрагмент.
     */
    fun inject(fragment: Fragment) {
        // This when is a statement with no else branch. A fragment of any other class passes
        // through untouched and gets no injection.
        when (fragment) {
            is CertificatesListFragment -> {
                // create() is called anew on every injection, so each fragment instance is
                // injected by its own component.
                certificatesListComponentFactory.create().inject(fragment)
            }

            is PetitionsListFragment -> {
                petitionsListComponentFactory.create().inject(fragment)
            }

            is EnterPoaFragment -> {
                enterPoaComponentFactory.create().inject(fragment)
            }

            is PoasListFragment -> {
                poasListComponentFactory.create().inject(fragment)
            }

            is StubFragment -> {
                // StubFragment gets the stub component, matching the SelectionScreen.Stub branch
                // in create.
                stubComponentFactory.create().inject(fragment)
            }
        }
    }
}
