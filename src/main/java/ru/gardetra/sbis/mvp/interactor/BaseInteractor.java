package ru.gardetra.sbis.mvp.interactor;

import io.reactivex.CompletableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Базовый интерактор: работа выполняется в фоновом потоке (io), результат доставляется в главный поток.
 */
public class BaseInteractor {

    /**
     * Трансформер для {@link io.reactivex.Observable}: подписка на io, результат в главном потоке.
     */
    public <T> ObservableTransformer<T, T> getObservableBackgroundSchedulers() {
        return getObservableBackgroundSchedulers(false);
    }

    /**
     * @param delayError доставить уже полученные элементы до ошибки
     */
    public <T> ObservableTransformer<T, T> getObservableBackgroundSchedulers(boolean delayError) {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), delayError);
    }

    /** Трансформер для {@link io.reactivex.Single}. */
    public <T> SingleTransformer<T, T> getSingleBackgroundSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Трансформер для {@link io.reactivex.Maybe}. */
    public <T> MaybeTransformer<T, T> getMaybeBackgroundSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Трансформер для {@link io.reactivex.Completable}. */
    public CompletableTransformer getCompletableBackgroundSchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
