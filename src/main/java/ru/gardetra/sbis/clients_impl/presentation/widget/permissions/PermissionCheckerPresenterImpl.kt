/*
 * Checks whether the clients permission scope is granted and reports the result through callBack.
 * checkPermission subscribes to the checker's permission stream on the main thread before asking
 * the checker to run the check. onCleared disposes that subscription and clears the checker.
 */
package ru.gardetra.sbis.clients_impl.presentation.widget.permissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.clients_impl.presentation.single_selection.domain.ClientsPermissionScope
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Default implementation of [PermissionCheckerPresenter].
 *
 * @param permissionFeature feature [PermissionFeature]
 * @param callBack function which called after permission checked
 */
class PermissionCheckerPresenterImpl(
    private val permissionFeature: PermissionFeature,
    private val callBack: (Boolean) -> Unit
) : PermissionCheckerPresenter {

    /**
     * Kept only so that onCleared can dispose it.
     */
    private var permissionCheckerDisposable: Disposable? = null
    private val clientsPermissionScope = ClientsPermissionScope()

    override fun checkPermission() {
        permissionCheckerDisposable = permissionFeature.permissionChecker
            .permissionObservable()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { info ->
                if (info.scope == clientsPermissionScope) {
                    callBack(info.level != PermissionLevel.NONE)
                }
            }

        // When actionNotNeed is invoked, callBack receives false directly, without waiting for the
        // stream.
        permissionFeature.permissionChecker.checkPermissions(
            actionNotNeed = {
                callBack(false)
            },
            scope = arrayOf<PermissionScope>(clientsPermissionScope)
        )
    }

    override fun onCleared() {
        permissionCheckerDisposable?.dispose()
        permissionFeature.permissionChecker.clear()
    }
}
