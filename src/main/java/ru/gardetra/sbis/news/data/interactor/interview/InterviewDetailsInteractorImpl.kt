/*
 * Loads one interview together with respondent results for its first question, and republishes it
 * on every question update. Construction at once starts, on the io scheduler, a listener on the
 * question's updates whose events trigger refreshing reads. Until that listener is registered,
 * prepared stays false, and a read request is parked in pendingRead and replayed by onPrepared.
 * Each read runs fetchDetails on io and pushes the result into dataSubject, which
 * loadInterviewDetails exposes and which starts a read on each subscription. dispose tears down
 * the listener and the in-flight read under the same lock the listener setup uses.
 */
package ru.gardetra.sbis.news.data.interactor.interview

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMapper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewMeasureHelper
import ru.gardetra.sbis.news.data.mapper.interview.InterviewRespondentMapper
import ru.gardetra.sbis.news.view.votingview.model.BaseInterviewAnswerVM
import ru.gardetra.sbis.news.view.votingview.model.InterviewVM
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.InterviewRespondentsController
import ru.gardetra.sbis.socnet.generated.OnQuestionUpdateCallback

/**
 * Implementation of interview details interactor.
 */
class InterviewDetailsInteractorImpl(
    private val eventUuid: String,
    private val interviewUuid: UUID,
    private val questionUuid: UUID,
    private val interviewController: DependencyProvider<InterviewController>,
    private val respondentController: DependencyProvider<InterviewRespondentsController>,
    private val interviewMapper: InterviewMapper,
    private val respondentMapper: InterviewRespondentMapper,
    context: Context
) : BaseInteractor(), InterviewDetailsInteractor {

    private var listenSubscription: Subscription? = null
    private val interviewMeasureHelper = InterviewMeasureHelper(context)
    private val readDisposable = SerialDisposable()
    private val dataSubject: PublishSubject<InterviewVM> = PublishSubject.create()

    /**
     * подписка на обновления вопроса установлена, до этого чтение откладывается
     */
    private val prepared = AtomicBoolean(false)
    /**
     * Set when a read is requested before prepared. Whichever side clears it with compareAndSet
     * performs that single deferred read.
     */
    private val pendingRead = AtomicBoolean(false)

    private val listenDisposable = Completable.fromAction {
        // нужно начать прослушивание результатов мгновенно, возможно при никто не подписан
        val subscription = respondentController.get().onQuestionUpdate(questionUuid).subscribe(object : OnQuestionUpdateCallback() {
            override fun onEvent(params: HashMap<String, String>) = fetch(true)
        })
        // Shares the lock with dispose: if dispose already ran, readDisposable is disposed, and
        // the new subscription is disabled at once instead of being stored.
        synchronized(this) {
            if (readDisposable.isDisposed) subscription.disable() else listenSubscription = subscription
        }
    }
        .subscribeOn(Schedulers.io())
        .subscribe({ onPrepared() }, FallbackErrorConsumer.DEFAULT)

    /**
     * dataSubject is hot, so values pushed before subscribing are lost; starting a read on
     * subscribe makes each new subscriber trigger fresh data.
     */
    override fun loadInterviewDetails(): Observable<InterviewVM> = dataSubject.doOnSubscribe { fetch(false) }
        .compose(getObservableBackgroundSchedulers())

    override fun dispose() {
        synchronized(this) {
            listenSubscription?.disable()
            listenSubscription = null
            readDisposable.dispose()
        }
        listenDisposable.dispose()
    }

    private fun fetchDetails(refresh: Boolean): InterviewVM {
        // The read result must be non-null. Only the first question is used, and a missing one
        // fails with LoadDataException.
        val interview = interviewController.get().readRefresh(interviewUuid, 0L)!!
        val interviewItem = interviewMapper.apply(eventUuid, interview, false)
        interviewItem.canAnswer = false

        val question = interview.questions.firstOrNull() ?: throw LoadDataException(LoadDataException.Type.DEFAULT)
        // Keys let respondent results find their answer: answer VMs by answerUuid, other items by
        // view type. If two items share a key, only the later one remains.
        val answers = interviewItem.answers.associateBy { vm ->
            if (vm is BaseInterviewAnswerVM) {
                vm.answerUuid
            } else {
                vm.viewType.toString()
            }
        }
        val list = if (refresh) respondentController.get().refreshQuestionResult(question.id!!, 35)
        else respondentController.get().getQuestionResult(question.id!!, 35)
        // Results whose possible answer id matches no key are ignored; matched VMs are filled in
        // place by the mapper.
        list.forEach { respondents ->
            val vm = answers["${respondents.possibleAnswer.id}"]
            vm?.let { respondentMapper.apply(it, respondents.respondents, respondents.countMore) }
        }
        val newAnswers = answers.values.asArrayList()
        interviewMeasureHelper.applyMaxWidth(newAnswers)
        interviewItem.answers = newAnswers
        return interviewItem
    }

    private fun onPrepared() {
        prepared.set(true)
        // compareAndSet lets exactly one of onPrepared and a parked fetch replay the deferred
        // read, which is always a non-refresh read.
        if (pendingRead.compareAndSet(true, false)) fetch(false)
    }

    private fun fetch(refresh: Boolean) {
        if (prepared.get()) {
            // Setting into the SerialDisposable disposes the previous read, so a newer read
            // supersedes an unfinished one. Errors go to the fallback consumer, not to subscribers
            // of dataSubject.
            Observable.fromCallable { fetchDetails(refresh) }
                .subscribeOn(Schedulers.io())
                .subscribe(dataSubject::onNext, FallbackErrorConsumer.DEFAULT)
                .also(readDisposable::set)
        } else {
            pendingRead.set(true)
            // Rechecks after parking: onPrepared may have run between the first check and the set
            // and missed the flag, so the read is claimed here instead.
            if (prepared.get() && pendingRead.compareAndSet(true, false)) fetch(false)
        }
    }
}
