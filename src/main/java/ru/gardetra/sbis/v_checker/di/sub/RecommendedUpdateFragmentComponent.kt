package ru.gardetra.sbis.v_checker.di.sub

import dagger.Subcomponent
import ru.gardetra.sbis.v_checker.di.VerFragmentScope
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateFragment

/** Сабкомпонент для экрана рекомендованого обновления а одним инжектом. */
@Subcomponent
@VerFragmentScope
internal interface RecommendedUpdateFragmentComponent {

    /** @SelfDocumented */
    fun inject(fragment: RecommendedUpdateFragment)
}
