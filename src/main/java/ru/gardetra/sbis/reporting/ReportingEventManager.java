/*
 * Keeps one RxJava subject per reporting event type. Each postEvent overload pushes into its
 * subject, and the matching getter exposes that subject as an Observable. Read and
 * requirement-state events use PublishSubjects, so subscribers get only events posted after they
 * subscribe. Result events use a BehaviorSubject, so a subscriber that arrives later still
 * receives the last posted result. After that delivery, the result is replaced by a sentinel and
 * is not replayed again.
 */
package ru.gardetra.sbis.reporting;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider;
import ru.gardetra.sbis.business_tools_decl.reporting.event.ReportingReadEvent;
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementResultEvent;
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementStateChangeEvent;

/**
 * Класс-хендлер событий, связанных со структурой и состоянием карточки отчетности
 */

public class ReportingEventManager implements ReportingEventProvider, ReportingEventDispatcher {

    @NonNull
    private final Subject<RequirementStateChangeEvent> mRequirementEventSubject = PublishSubject.create();
    @NonNull
    private final Subject<ReportingReadEvent> mReadEventSubject = PublishSubject.create();
    @NonNull
    private final Subject<RequirementResultEvent> mRequirementResultEventSubject = BehaviorSubject.create();
    /**
     * The sentinel is compared by reference. A separately posted RequirementResultEvent("") is a
     * different object and still passes the filter.
     */
    private final RequirementResultEvent mFakeEmptyEvent = new RequirementResultEvent("");

    @NonNull
    @Override
    public Observable<ReportingReadEvent> getReportingReadEvent() {
        return mReadEventSubject;
    }

    @NonNull
    @Override
    public Observable<RequirementResultEvent> getRequirementResultEventObservable() {
        // The filter hides the sentinel from subscribers. After a real event reaches this
        // subscriber, the sentinel becomes the subject's current value, so a later subscriber is
        // replayed the sentinel, which is then filtered out, instead of the same result again.
        return mRequirementResultEventSubject.filter(event -> event != mFakeEmptyEvent).doAfterNext(event -> {
            if (event != mFakeEmptyEvent) {
                mRequirementResultEventSubject.onNext(mFakeEmptyEvent);
            }
        });
    }

    @NonNull
    @Override
    public Observable<RequirementStateChangeEvent> getRequirementStateChangeEventObservable() {
        return mRequirementEventSubject;
    }

    @Override
    public void postEvent(@NonNull RequirementStateChangeEvent event) {
        mRequirementEventSubject.onNext(event);
    }

    @Override
    public void postEvent(@NonNull ReportingReadEvent event) {
        mReadEventSubject.onNext(event);
    }

    @Override
    public void postEvent(@NonNull RequirementResultEvent event) {
        // The event stays the current value of the BehaviorSubject until a subscriber of
        // getRequirementResultEventObservable receives it and the sentinel replaces it.
        mRequirementResultEventSubject.onNext(event);
    }

}
