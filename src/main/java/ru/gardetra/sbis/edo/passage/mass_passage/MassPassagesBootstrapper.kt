/*
 * Supplies the mass passage store's starting state and the actions dispatched at startup, handing
 * the state restorer to the base class.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviBootstrapper

/**
 * [Бутстраппер][BaseMviBootstrapper] для [стора массовой проводки][MassPassagesStore].
 */
@Reusable
internal class MassPassagesBootstrapper @Inject constructor(
    restorer: StateRestorer<MassPassagesState>
) : BaseMviBootstrapper<MassPassagesState, MassPassagesAction>(restorer) {

    /**
     * The screen starts in InitialLoading.
     */
    override fun initialState(): MassPassagesState = MassPassagesState.InitialLoading

    /**
     * Ignores restoredState and returns SetupListener followed by StartPassages, in that list
     * order.
     */
    override fun actions(restoredState: MassPassagesState): List<MassPassagesAction> =
        listOf(MassPassagesAction.SetupListener, MassPassagesAction.StartPassages)
}
