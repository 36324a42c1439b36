package ru.gardetra.sbis.network_native.apiservice.contract;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.network_native.apiservice.api.MethodRequestBody;
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver;
import ru.gardetra.sbis.network_native.parser.model.BaseModelList;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Клиент облачных методов по протоколу Json-RPC.
 */
public interface ApiService {

    /**
     * Адрес сервера, к которому добавляется путь сервиса запроса (например, "https://host/").
     */
    @NonNull
    String getBaseUrl();

    void setBaseUrl(@NonNull String baseUrl);

    /**
     * Проверка сертификатов серверов, общая с веб-клиентами.
     */
    @NonNull
    SSLCertificateResolver getCertificateResolver();

    /**
     * Асинхронно вызывает метод [body] сервиса [path] и отдаёт результат списком моделей.
     * Ошибка приходит в {@link ResultListener#onFailure(Bundle)} с ключами {@link ru.gardetra.sbis.network_native.apiservice.WorkerService}.
     */
    void requestList(@NonNull MethodRequestBody body, @NonNull String path, @NonNull ResultListener<BaseModelList> listener);

    /**
     * Слушатель результата запроса.
     */
    interface ResultListener<T> {

        void onSuccess(@Nullable T result);

        void onFailure(@Nullable Bundle errorBundle);
    }

    /**
     * Поставщик {@link ApiService}.
     */
    interface Provider extends Feature {

        @NonNull
        ApiService apiService();
    }
}
