package ru.gardetra.sbis.common.modelmapper;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.functions.Function;

/**
 * Базовый маппер модели в модель представления; ресурсы берёт из контекста [mContext].
 *
 * @param <FROM> исходная модель
 * @param <TO>   результат
 */
public abstract class BaseModelMapper<FROM, TO> implements Function<FROM, TO> {

    @NonNull
    protected final Context mContext;

    public BaseModelMapper(@NonNull Context context) {
        mContext = context;
    }
}
