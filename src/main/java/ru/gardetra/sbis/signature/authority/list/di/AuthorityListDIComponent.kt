/*
 * Declares the authority list's dependency graph. create binds the app context, the state emitter
 * and the list type. The component then exposes the mapper, the presenter and the router, and
 * inject fills the router field of an AuthorityListSupportFragment.
 */
package ru.gardetra.sbis.signature.authority.list.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListPresenter
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl

/**
 * Даггер компонент списка полномочий.
 */
@AuthorityListDIScope
@Component(modules = [AuthorityListDIModule::class])
internal interface AuthorityListDIComponent {

    val mapper: AuthorityListVMMapper

    val presenter: AuthorityListPresenter

    val router: AuthorityListRouterImpl

    /**
     * Assigns the fragment's router field. Call it before the fragment reads router.
     */
    fun inject(fragment: AuthorityListSupportFragment)

    /** Фабрика компонента. */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance appContext: Context,
            @BindsInstance listStateEmitter: AuthorityListStateEmitter,
            @BindsInstance listType: SignatureAuthorityListType
        ): AuthorityListDIComponent
    }
}
