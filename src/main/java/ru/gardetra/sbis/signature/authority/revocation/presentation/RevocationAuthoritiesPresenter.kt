/*
 * Drives a revocation dialog. The first question is chosen by request kind. revoke() shows an
 * execution state, runs the matching interactor call as a Completable on the main dispatcher,
 * posts Success or Failed to the RxBus and ends in a result state with a message. Each assignment
 * to viewState reaches an attached view through the setter, and attachView replays the current
 * state. The subscription lives in a SerialDisposable that onDestroy disposes.
 */
package ru.gardetra.sbis.signature.authority.revocation.presentation

import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.signature.authority.R
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesRequest
import ru.gardetra.sbis.signature.authority.revocation.RevocationAuthoritiesResult
import ru.gardetra.sbis.signature.authority.revocation.domain.RevocationAuthoritiesInteractor

/**
 * Презентер отзыва полномочий.
 */
internal class RevocationAuthoritiesPresenter(
    private val rxBus: RxBus,
    private val interactor: RevocationAuthoritiesInteractor,
    private val request: RevocationAuthoritiesRequest
) : BasePresenter<RevocationAuthoritiesView> {

    /**
     * Null between detachView and attachView, so state changes made then are only stored.
     */
    private var view: RevocationAuthoritiesView? = null
    /**
     * Setting a new subscription disposes the previous one, so a repeated revoke() drops the
     * earlier run's callbacks.
     */
    private val disposable = SerialDisposable()

    // Изменение состояния сразу передаётся во view, если она прикреплена
    private var viewState: RevocationAuthoritiesViewState = RevocationAuthoritiesViewState.Question(
            when (request) {
                is RevocationAuthoritiesRequest.Single -> {
                    // A used authority gets its own wording because revoke() limits its validity
                    // to today instead of revoking it.
                    if (request.model.isUsed) {
                        R.string.signauth_revocation_used_authority_question
                    } else {
                        R.string.signauth_revocation_authority_question
                    }
                }
                is RevocationAuthoritiesRequest.All -> {
                    R.string.signauth_revocation_all_authorities_question
                }
                is RevocationAuthoritiesRequest.AllUnused -> {
                    R.string.signauth_revocation_all_unused_authorities_question
                }
            }
    )
        set(value) {
            field = value
            // Reaches the view only if one is attached; a detached view gets the value later from
            // attachView.
            view?.applyViewState(field)
        }

    override fun attachView(view: RevocationAuthoritiesView) {
        this.view = view
        // Replays the stored state, so a view attached after a change still shows the question,
        // progress or result.
        view.applyViewState(viewState)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        // After this, any later set on the SerialDisposable is disposed at once, so a revoke()
        // call delivers no result.
        disposable.dispose()
    }

    /**
     * Отозвать указанные в запросе доверенности.
     */
    fun revoke() {
        // Set before the work starts so the view shows progress at once.
        viewState = RevocationAuthoritiesViewState.Execution()
        // The block runs on subscription; a normal return completes and a thrown exception signals
        // an error.
        val completable = rxCompletable(Dispatchers.Main) {
            when (request) {
            is RevocationAuthoritiesRequest.Single -> {
                if (request.model.isUsed) {
                    interactor.limitValidityToToday(request.model)
                } else {
                    interactor.revoke(request.model)
                }
            }
            is RevocationAuthoritiesRequest.All -> interactor.revokeAll(request.contractorFaceId)
            is RevocationAuthoritiesRequest.AllUnused -> interactor.revokeAllUnused(request.authoritiesIds)
            }
        }

        disposable.set(
            completable.subscribe(
                { onRevocationSuccess() },
                { e -> onRevocationFailed(e) }
            )
        )
    }

    private fun onRevocationSuccess() {
        // Posted to the bus whether or not a view is attached.
        rxBus.post(RevocationAuthoritiesResult.Success(request))
        val message = when (request) {
            is RevocationAuthoritiesRequest.Single -> {
                if (request.model.isUsed) {
                    R.string.signauth_revocation_used_authority_success
                } else {
                    R.string.signauth_revocation_authority_success
                }
            }
            is RevocationAuthoritiesRequest.All -> R.string.signauth_revocation_all_authorities_success
            is RevocationAuthoritiesRequest.AllUnused -> R.string.signauth_revocation_all_unused_authorities_success
        }

        viewState = RevocationAuthoritiesViewState.Success(message)
    }

    private fun onRevocationFailed(e: Throwable) {
        rxBus.post(RevocationAuthoritiesResult.Failed(request))
        // Only an SbisException supplies a user message; any other error gives a Failed state with
        // null.
        val message = (e as? SbisException)?.errorUserMessage
        viewState = RevocationAuthoritiesViewState.Failed(message)
    }
}
