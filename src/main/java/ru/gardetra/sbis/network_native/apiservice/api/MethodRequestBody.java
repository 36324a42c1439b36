package ru.gardetra.sbis.network_native.apiservice.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Класс используется для сериализации параметров и метода для запроса по протколу Json-RPC.
 */
@SuppressWarnings({"CanBeFinal"})
public class MethodRequestBody {

    // One shared placeholder for absent params; Gson writes a plain Object as {}.
    private static final Object EMPTY_OBJECT = new Object();

    @NonNull
    @SerializedName("jsonrpc")
    public final String jsonrpc = "2.0";

    @SerializedName("protocol")
    public final int protocol = 4;

    @NonNull
    @SerializedName("params")
    public final Object params;

    @SerializedName("method")
    public final String method;

    // Not final, so a caller may renumber the request; every body starts with 1.
    @SerializedName("id")
    public int id = 1;

    /**
     * Основной конструктор.
     *
     * @param method Имя метода, который будет вызываться.
     * @param params Полезная нагрузка, переданная в запросе. Может быть Null.
     */
    public MethodRequestBody(String method, @Nullable Object params) {
        this.method = method;
        // Вместо null передаётся пустой объект, чтобы поле params всегда присутствовало в запросе.
        this.params = (params != null) ? params : EMPTY_OBJECT;
    }
}
