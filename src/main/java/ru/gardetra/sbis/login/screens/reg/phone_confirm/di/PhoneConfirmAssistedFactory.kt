package ru.gardetra.sbis.login.screens.reg.phone_confirm.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.login.screens.reg.phone_confirm.PhoneConfirmFragment
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmController
import ru.gardetra.sbis.login.screens.reg.phone_confirm.ui.PhoneConfirmView

/**
 * Dagger генерирует реализацию: фрагмент и фабрика view передаются при вызове, остальные
 * зависимости контроллера берутся из графа.
 */
@AssistedFactory
internal interface PhoneConfirmAssistedFactory {
    fun inject(fragment: PhoneConfirmFragment, viewFactory: (rootView: View) -> PhoneConfirmView): PhoneConfirmController
}
