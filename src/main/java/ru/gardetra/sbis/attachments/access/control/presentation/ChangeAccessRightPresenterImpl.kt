/*
 * Lets the user switch an attachment's access right type and keeps the view in sync with the
 * request. A click records the target type, shows it as pending and starts the use case. Success
 * makes the target type current and shows a message; failure only clears the pending type and
 * shows an error. Both types live in the presenter, so a view that detaches and reattaches gets
 * them back. Each new click replaces the previous subscription.
 */
package ru.gardetra.sbis.attachments.access.control.presentation

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.access.control.data.change.ChangeAccessRightUseCase
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.attachments_mobile.generated.AccessRight
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightType
import ru.gardetra.sbis.common.util.ResourceProvider

/**
 * Реализация [ChangeAccessRightPresenter].
 *
 * @property resourceProvider         провайдер ресурсов.
 * @property initialAccessRight       текущие параметры доступа.
 * @property useCase                  юзкейс для изменения прав доступа.
 */
class ChangeAccessRightPresenterImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val initialAccessRight: AccessRight,
    private val useCase: ChangeAccessRightUseCase
) : ChangeAccessRightPresenter {

    /**
     * Null while detached; callbacks still update both types, and attachView later pushes them to
     * the view.
     */
    private var view: ChangeAccessRightView? = null
    /**
     * set() disposes the earlier subscription, so a second click cancels the first request and
     * only the latest click's result arrives; after onDestroy any newly set subscription is
     * disposed at once.
     */
    private val fullLifecycleDisposable = SerialDisposable()

    // Текущий тип доступа.
    private var currentAccessRightType: AccessRightType = initialAccessRight.type

    // Целевой тип доступа. null - если в данный момент не производится изменение типа.
    private var changingAccessRightType: AccessRightType? = null

    override fun onAccessRightTypeClick(accessRightType: AccessRightType) {
        this.changingAccessRightType = accessRightType
        view?.updateChangingAccessRightType(changingAccessRightType)
        // The merged Completable finishes only when both the use case and the 500 ms timer have
        // finished, so the pending state stays visible for at least half a second; an error from
        // the use case still ends it at once.
        fullLifecycleDisposable.set(
            useCase.changeAccessRight(initialAccessRight.attachId, initialAccessRight.subject, accessRightType)
                .mergeWith(Completable.timer(500, TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onChangeAccessRightCompleted() }, { onChangeAccessRightFailed(it) })
        )
    }

    private fun onChangeAccessRightCompleted() {
        // Does nothing if no change is in progress.
        changingAccessRightType?.let { changedAccessRightType ->
            currentAccessRightType = changedAccessRightType
            changingAccessRightType = null
            view?.let {
                it.updateCurrentAccessRightType(changedAccessRightType)
                // Passes the now-null pending type, clearing the pending indicator.
                it.updateChangingAccessRightType(changingAccessRightType)
                it.showMessage(resourceProvider.getString(R.string.attachments_access_right_changing_completed))
            }
        }
    }

    private fun onChangeAccessRightFailed(throwable: Throwable) {
        changingAccessRightType = null
        view?.let {
            it.updateChangingAccessRightType(changingAccessRightType)

            // Network errors get a fixed text, AttachmentException supplies its own user message,
            // and anything else gets a generic text.
            it.showMessage(when (throwable) {
                is NetworkException -> {
                    resourceProvider.getString(R.string.attachments_access_right_changing_network_error)
                }
                is AttachmentException -> {
                    throwable.errorUserMessage
                }
                else -> {
                    resourceProvider.getString(R.string.attachments_access_right_changing_unknown_error)
                }
            })
        }
    }

    override fun onDestroy() {
        fullLifecycleDisposable.dispose()
    }

    override fun attachView(view: ChangeAccessRightView) {
        this.view = view
        // Replays both types so a reattached view catches up with changes that finished while it
        // was detached.
        view.updateCurrentAccessRightType(currentAccessRightType)
        view.updateChangingAccessRightType(changingAccessRightType)
    }

    override fun detachView() {
        view = null
    }
}
