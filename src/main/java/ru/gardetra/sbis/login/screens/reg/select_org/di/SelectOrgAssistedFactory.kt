package ru.gardetra.sbis.login.screens.reg.select_org.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface SelectOrgAssistedFactory {
    fun inject(fragment: SelectOrgFragment, viewFactory: (rootView: View) -> SelectOrgView): SelectOrgController
}
