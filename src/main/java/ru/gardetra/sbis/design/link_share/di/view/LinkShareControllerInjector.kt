package ru.gardetra.sbis.design.link_share.di.view

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams

/**
 * Фабрика контроллера экрана "Поделиться ссылкой".
 */
@AssistedFactory
interface LinkShareControllerInjector {

    /** Создать контроллер фрагмента [fragment] с параметрами [params] и вью из [viewFactory]. */
    fun inject(
        fragment: LinkShareFragment,
        params: SbisLinkShareParams,
        viewFactory: (View) -> LinkShareView
    ): LinkShareController
}
