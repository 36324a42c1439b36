/*
 * Declares the dependency graph of the authority screen. A caller passes the app context, the
 * event bus and the screen parameters to Factory.create once, and the resulting component hands
 * out the presenter built from them within AuthorityDetailsDIScope.
 */
package ru.gardetra.sbis.signature.authority.details.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.signature.authority.details.AuthorityParams
import ru.gardetra.sbis.signature.authority.details.presentation.AuthorityDetailsPresenter

/**
 * Даггер компонент экрана полномочия.
 */
@AuthorityDetailsDIScope
@Component(modules = [AuthorityDetailsDIModule::class])
internal interface AuthorityDetailsDIComponent {

    /**
     * Scoped, so repeated reads on the same component return one presenter instance.
     */
    val presenter: AuthorityDetailsPresenter

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance rxBus: RxBus,
            @BindsInstance authorityParams: AuthorityParams
        ): AuthorityDetailsDIComponent
    }
}
