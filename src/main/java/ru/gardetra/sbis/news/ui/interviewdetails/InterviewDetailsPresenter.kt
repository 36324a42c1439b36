/*
 * Presents interview details. On the first attach it starts one load through the interactor,
 * stores the result and shows it; on later attaches it shows the stored result at once. Click
 * handlers route to respondent lists or profiles, and onDestroy ends the load and the interactor.
 */
package ru.gardetra.sbis.news.ui.interviewdetails

import io.reactivex.disposables.Disposable
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import ru.gardetra.sbis.news.data.interactor.interview.InterviewDetailsInteractor
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewRespondentVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM

/**
 * Презентер экрана подробностей опроса [InterviewDetailsFragment]: показывает опрос с ответившими
 * и открывает список ответивших на вариант ответа или профиль ответившего.
 *
 * @param interactor интерактор подробностей опроса
 */
internal class InterviewDetailsPresenter(
    private val interactor: InterviewDetailsInteractor
) : AbstractBasePresenter<InterviewDetailsContract.View, Any>(null),
    InterviewDetailsContract.Presenter {

    private var interview: InterviewVM? = null
    private var loadingDisposable: Disposable? = null

    override fun attachView(view: InterviewDetailsContract.View) {
        super.attachView(view)
        // Runs on every attach, so a recreated view gets the last loaded interview at once; before
        // loading ends this passes null.
        view.setContent(interview)
        // The disposable stays set after success or failure, so a presenter starts at most one
        // load.
        if (loadingDisposable == null) {
            loadingDisposable = interactor.loadInterviewDetails().subscribe(
                { vm ->
                    interview = vm
                    mView?.setContent(vm)
                },
                { error -> mView?.showLoadingFailedError(error.message) }
            )
        }
    }

    override fun onRespondentCollageClick(vm: BaseInterviewAnswerVM) {
        // Does nothing until an interview has loaded, because the question id comes from it.
        interview?.let { mView?.openRespondentListForAnswer(it.questionUuid, vm.answerUuid) }
    }

    override fun onRespondentClick(vm: InterviewRespondentVM) {
        mView?.openRespondentProfile(vm)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDisposable?.dispose()
        interactor.dispose()
    }
}
