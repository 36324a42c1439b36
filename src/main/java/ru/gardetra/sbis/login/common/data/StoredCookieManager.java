/*
 * Keeps cookies in memory per host key and seeds each new host entry with a device-id cookie named
 * "did". The constructor subscribes on the IO scheduler to two streams: token emissions make sure
 * the current host has an entry, and a logout event drops every stored cookie. loadForRequest,
 * getFormattedCookie and saveFromResponse all go through loadCookiesFromStore, so the first touch
 * of any host creates and seeds its list. Responses change the store only while a user account is
 * present, and never replace the device-id cookie.
 */
package ru.gardetra.sbis.login.common.data;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.jetbrains.annotations.NotNull;

import ru.gardetra.sbis.common.util.CommonUtils;
import ru.gardetra.sbis.common.util.DeviceUtils;
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor;
import ru.gardetra.sbis.network_native.httpclient.CookieManager;
import ru.gardetra.sbis.verification_decl.host.HostDataProvider;
import ru.gardetra.sbis.verification_decl.login.event.AuthEvent;

/**
 * Кука-менеджер, тут все куки сохраняются в память,
 * для хоста добавляется фиксированная кука с device id
 *
 */
@SuppressWarnings("ConstantConditions")
public final class StoredCookieManager implements CookieManager {

    private static final String COOKIE_DEVICE_ID = "did";
    /**
     * Names that saveFromResponse refuses to store. It holds only the device-id name, so a server
     * response cannot replace the seeded value.
     */
    @NonNull private static final List<String> IMMUTABLE_COOKIES = new ArrayList<>(1);
    static {
        //Куки, которые нельзя добавлять в хранилище при парсинге ответа
        IMMUTABLE_COOKIES.add(COOKIE_DEVICE_ID);
    }

    @NonNull private final Application mContext; //NOPMD transient not needed
    /**
     * Maps a host string to its cookie list. Lists are created as CopyOnWriteArrayList, so
     * iterating one in getFormattedCookie sees a snapshot even while updateCookie changes it.
     */
    @NonNull private final Map<String, List<Cookie>> mCookieStore;
    @NonNull private final SessionInteractor sessionInteractor; // NOPMD

    @Inject
    public StoredCookieManager(@NonNull SessionInteractor sessionInteractor, @NonNull Application context) {
        mCookieStore = new ConcurrentHashMap<>();
        mContext = context;

        this.sessionInteractor = sessionInteractor;

        final StoredCookieManager manager = this; //NOPMD

        // Each token emission runs initCookies, which only ensures the current host's list exists.
        sessionInteractor.getTokenObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(manager::initCookies);
        sessionInteractor.getSessionEventObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(authEvent -> {
            if (authEvent.eventType == AuthEvent.EventType.LOGOUT) {
                // Clears every host's list, so the next lookup for any host recreates it with a
                // fresh device-id cookie.
                mCookieStore.clear();
            }
        });
    }

    @NonNull
    private static Cookie createCookie(@NonNull final String url, @Nullable final String deviceId) {
        // Uses the whole host URL string as the domain, root path and the secure flag. A null
        // device id becomes an empty value rather than null.
        return new Cookie.Builder()
                .name(COOKIE_DEVICE_ID)
                .value(deviceId == null ? "" : deviceId)
                .path("/")
                .domain(url)
                .secure()
                .build();
    }

    private void initCookies(@Nullable final String token) {
        // производим загрузку кук сессии, чтобы они продублировались в кук-стор
        loadCookiesFromStore(HostDataProvider.INSTANCE.getHost().getUrl());
    }

    private void loadCookiesFromAccount(@NonNull final List<Cookie> cookies) {
        String hostUrl = HostDataProvider.INSTANCE.getHost().getUrl();

        // добавим did
        cookies.add(createCookie(hostUrl, DeviceUtils.getDeviceId(mContext)));
    }

    @NonNull
    private List<Cookie> loadCookiesFromStore(@NonNull final String host) {
        // Check-then-create: a missing list is built and seeded before it is published, and
        // putIfAbsent settles a race. If another thread stored a list first, that list is returned
        // and this one is discarded, so all callers for a host share one list.
        List<Cookie> result = mCookieStore.get(host);

        if (result == null) {
            result = new CopyOnWriteArrayList<>();
            loadCookiesFromAccount(result);

            List<Cookie> existing = mCookieStore.putIfAbsent(host, result);
            if (existing != null) {
                result = existing;
            }
        }
        return result;
    }

    /**
     * Finds the first cookie with the same name and stops there. It replaces that cookie in place,
     * or removes it if the new value is empty; if no name matches, it appends. Example: [did=d,
     * a=1] with a=2 becomes [did=d, a=2], and with b=5 becomes [did=d, a=1, b=5].
     */
    private void updateCookie(@NonNull final List<Cookie> cookies, @NonNull final Cookie newCookie) {
        for (int i = 0; i < cookies.size(); i++) {
            if (cookies.get(i).name().equals(newCookie.name())) {
                if (CommonUtils.isEmpty(newCookie.value())) {
                    // Try better to delete the cookie when the value has been set to empty
                    cookies.remove(i);
                } else {
                    cookies.set(i, newCookie);
                }

                return;
            }
        }

        cookies.add(newCookie);
    }

    @SuppressWarnings({"IfStatementWithTooManyBranches", "TypeMayBeWeakened"})
    @Nullable
    @Override
    public String getFormattedCookie() {
        String hostUrl = HostDataProvider.INSTANCE.getHost().getUrl();

        List<Cookie> cookies = loadCookiesFromStore(hostUrl);
        // Joins name=value pairs in list order with "; ", so [did=d, a=1] gives "did=d; a=1". An
        // empty list yields null. The key here is the provider's host URL string, not a parsed
        // host.
        if (!cookies.isEmpty()) {
            StringBuilder cookieStr = new StringBuilder();

            // сформируем в лучших традициях OkHttp
            for (Cookie cookie : cookies) {
                if (cookieStr.length() > 0) {
                    cookieStr.append("; ");
                }
                cookieStr.append(cookie.name()).append("=").append(cookie.value());
            }

            return cookieStr.toString();
        }

        return null;
    }

    @Override
    public String getTokenId() {
        // Never returns null; a missing token becomes an empty string.
        String token = sessionInteractor.getToken();
        return token == null ? "" : token;
    }

    /**
     * Загрузка кук для запроса
     *
     * @param url - url
     * @return List Cookie куки для данного url
     */
    @NonNull
    @Override
    public List<Cookie> loadForRequest(final HttpUrl url) {
        // Keys by url.host(), so the first request to a host creates its seeded list. The list
        // returned is the stored one itself.
        return loadCookiesFromStore(url.host());
    }

    /**
     * Обновление кук из ответа
     *
     * @param url     url
     * @param cookies обновляемые куки
     */
    @Override
    public void saveFromResponse(@NotNull final HttpUrl url, @NotNull final List<Cookie> cookies) {
        // Without a user account, every cookie in the response is dropped.
        if (sessionInteractor.getUserAccount() != null) {
            List<Cookie> storedCookies = loadCookiesFromStore(url.host());

            // Обновлляем все куки переданные в ответе, кроме immutable кук
            for (Cookie cookie : cookies) {
                // Skips the device-id name and any empty value. The rest go through updateCookie
                // one by one, so a later cookie of the same name in one response overwrites an
                // earlier one.
                if (!IMMUTABLE_COOKIES.contains(cookie.name()) && !CommonUtils.isEmpty(cookie.value())) {
                    updateCookie(storedCookies, cookie);
                }
            }
        }
    }
}
