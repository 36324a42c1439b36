package ru.gardetra.sbis.e_signatures.screens.web.di

import android.view.View
import androidx.lifecycle.LifecycleOwner
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebController
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebView
import ru.gardetra.sbis.e_signatures.screens.web.ui.WebContainerFragment

/**
 * Фабрика создания контроллера экрана web'а.
 */
@AssistedFactory
internal interface WebFragmentControllerAssistedFactory {

    /**
     * Создает экземпляр контроллера.
     *
     * @param fragment ui фрагмента.
     * @param viewLifecycleOwner владелец жизненного цикла View.
     * @param viewFactory фабрика создания View.
     *
     * @return экземпляр контроллера.
     */
    fun create(
        fragment: WebContainerFragment,
        viewLifecycleOwner: LifecycleOwner,
        viewFactory: (view: View) -> WebView,
    ): WebController
}
