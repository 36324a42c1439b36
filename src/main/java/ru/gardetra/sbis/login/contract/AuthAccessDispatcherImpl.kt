/*
 * Handles confirming or rejecting a login for a given resource id by delegating both calls to the
 * session interactor of the login singleton component. The component is looked up from its
 * provider on every call rather than held by this object.
 */
package ru.gardetra.sbis.login.contract

import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponent
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.auth.AuthAccessResult

internal class AuthAccessDispatcherImpl : AuthAccessDispatcher {

    /**
     * A getter with no backing field, so each call asks BaseLoginSingletonComponentProvider
     * afresh.
     */
    private val singletonComponent: BaseLoginSingletonComponent
        get() = BaseLoginSingletonComponentProvider.get()

    override fun confirmLogin(resourceId: String): AuthAccessResult =
        singletonComponent.sessionInteractor.confirmLogin(resourceId)

    override fun rejectLogin(resourceId: String): AuthAccessResult =
        singletonComponent.sessionInteractor.rejectLogin(resourceId)
}
