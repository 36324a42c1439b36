package ru.gardetra.sbis.login.screens.reg.billing.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingController
import ru.gardetra.sbis.login.screens.reg.billing.ui.BillingView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface BillingAssistedFactory {
    fun inject(fragment: BillingFragment, viewFactory: (rootView: View) -> BillingView): BillingController
}
