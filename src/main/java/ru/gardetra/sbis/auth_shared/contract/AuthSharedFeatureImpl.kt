/*
 * Provides the shared-login feature. It creates SharedLoginFragment, either with a list of shared
 * users stored in its arguments or with no arguments. It also loads the list: AuthExport users
 * data is read on the io dispatcher and passed through SharedUsersMapper.
 */
package ru.gardetra.sbis.auth_shared.contract

import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_shared.data.SharedUsersMapper
import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthExport
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature
import ru.gardetra.sbis.verification_decl.auth.auth_shared.SharedUser

/** Реализация vdecl-фичи [AuthSharedFeature]. */
class AuthSharedFeatureImpl @Inject constructor(
    private val mapper: SharedUsersMapper,
    private val dispatchers: DispatcherProvider
) : AuthSharedFeature {
    /**
     * The list travels through newInstance, which stores it in the fragment arguments under
     * ARG_SHARED_LIST.
     */
    override fun getSharedLoginFragment(list: List<SharedUser>): Fragment =
        SharedLoginFragment.newInstance(list)

    /**
     * withContext moves the AuthExport read and the mapping onto dispatchers.io, so the caller's
     * thread is not blocked.
     */
    override suspend fun getSharedUsersList(): List<SharedUser> = withContext(dispatchers.io) {
        val usersData = AuthExport.getUsersData()
        mapper.apply(usersData)
    }

    /**
     * This overload creates the fragment without arguments, so ARG_SHARED_LIST is absent.
     */
    override fun getSharedLoginFragment(): Fragment =
        SharedLoginFragment()
}
