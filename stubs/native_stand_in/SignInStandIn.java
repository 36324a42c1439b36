/*
 * Stands in for the sign-in service of the native platform core (sbis-app-controller), a service
 * that gets a plain stand-in that lets the code run: NativeStandIn.answer asks it first, and it
 * answers the sign-in bindings from the one signed-in user that it holds in memory (the auth and
 * multi-auth controllers, the auth service's and the users' reads of that user (with the id of the
 * user's person), the card of that person that the user's profile reads, the host that the
 * requests go to, the user's menu, the page of its motivation item (a dashboard's frame) and the
 * section rights for that user; a user who set a lock is locked as the app comes back to the
 * foreground, and not again while it stays there); every other binding keeps
 * NativeStandIn's plain answers. Whoever signs in with a login and a password is signed in, as the
 * user named after the login, an employee of an organisation; a blank login or password gets the
 * service's wrong-login-or-password error. Callbacks handed in to the sign-in events are kept and
 * called from a background thread, as the library's are, in the order of the calls: the start's at
 * once, the answers to requests a moment after the request (ANSWER_MILLIS).
 */
package native_stand_in;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback;
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginData;
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginType;
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback;
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType;
import ru.gardetra.sbis.desktop.navigation.generated.ImenuItem;
import ru.gardetra.sbis.lock_screen.generated.ILockScreen;
import ru.gardetra.sbis.desktop.navigation.generated.ItemType;
import ru.gardetra.sbis.desktop.navigation.generated.MenuData;
import ru.gardetra.sbis.desktop.navigation.generated.NavigationChangedCallback;
import ru.gardetra.sbis.desktop.navigation.generated.NavigationFilterNative;
import ru.gardetra.sbis.desktop.navigation.generated.NavigationService;
import ru.gardetra.sbis.desktop.navigation.generated.PageData;
import ru.gardetra.sbis.desktop.navigation.generated.TContentConfig;
import ru.gardetra.sbis.desktop.working_domain.generated.DomainDescription;
import ru.gardetra.sbis.desktop.working_domain.generated.MainDomainController;
import ru.gardetra.sbis.employees.generated.FullName;
import ru.gardetra.sbis.employees.generated.OpenType;
import ru.gardetra.sbis.employees.generated.PersonCard;
import ru.gardetra.sbis.employees.generated.PersonCardController;
import ru.gardetra.sbis.employees.generated.PersonCardFilter;
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthError;
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthErrorVariant;
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthStart;
import ru.gardetra.sbis.mobile.auth_controller.generated.AuthWay;
import ru.gardetra.sbis.mobile.auth_controller.generated.EventPayload;
import ru.gardetra.sbis.mobile.auth_controller.generated.IAuthController;
import ru.gardetra.sbis.mobile.auth_controller.generated.LockedUser;
import ru.gardetra.sbis.mobile.auth_controller.generated.LockedUsersAvailable;
import ru.gardetra.sbis.mobile.auth_controller.generated.LoginPassInputState;
import ru.gardetra.sbis.mobile.auth_controller.generated.LoginSuccess;
import ru.gardetra.sbis.mobile.auth_controller.generated.LogoutSuccess;
import ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedCallback;
import ru.gardetra.sbis.mobile.auth_controller.generated.ServiceModel;
import ru.gardetra.sbis.mobile.auth_controller.generated.SsoInfo;
import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockError;
import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockErrorReason;
import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockSuccess;
import ru.gardetra.sbis.mobile.auth_controller.generated.UnlockType;
import ru.gardetra.sbis.mobile.auth_controller.generated.UserInfo;
import ru.gardetra.sbis.mobile.auth_controller.generated.WrongLoginOrPassword;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.AuthenticatedUsersState;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.IMultiAuthController;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.LockedUsersState;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.ShowLogin;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.ShowUnlock;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.UserLoginSuccess;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.UserLogoutSuccess;
import ru.gardetra.sbis.mobile.multi_auth_controller.generated.UsersState;
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider;
import ru.gardetra.sbis.motivation.generated.PermissionController;
import ru.gardetra.sbis.navigation_mobile.NavigationFilterMobile;
import ru.gardetra.sbis.platform.generated.Subscription;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.user_service.generated.Client;
import ru.gardetra.sbis.user_service.generated.IClientService;
import ru.gardetra.sbis.user_service.generated.IUserService;
import ru.gardetra.sbis.user_service.generated.User;
import ru.gardetra.sbis.user_service.generated.UserExt;
import ru.gardetra.sbis.user_service.generated.UserExtController;
import ru.gardetra.sbis.user_service.generated.UserExtFilter;
import ru.gardetra.sbis.user_service.generated.UserPersonName;

final class SignInStandIn {
    /** The answer for a binding that is not the sign-in's: NativeStandIn answers it plainly. */
    static final Object PLAIN = new Object();

    /** The host that the requests go to: this machine. */
    private static final String HOST = "localhost";

    /**
     * How long the service takes to answer a request with its events: the app subscribes to the answer
     * on another thread while it sends the request, a few milliseconds later, and misses an answer at once.
     */
    private static final long ANSWER_MILLIS = 200;

    private static final ScheduledExecutorService events = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "sign-in stand-in events");
        t.setDaemon(true);
        return t;
    });
    /** The callbacks handed in to the sign-in events, by the handle of their subscription. */
    private static final Map<Long, Object> callbacks = new ConcurrentHashMap<>();
    /** The menu items that this stand-in made, by their handle: the filter's id, "" for the root. */
    private static final Map<Long, String> menuItems = new ConcurrentHashMap<>();
    /** The menu item whose page is a dashboard: the motivation section, and its title. */
    private static final String MOTIVATION = "MOTIVATION";
    private static final String MOTIVATION_TITLE = "Мотивация";
    private static final ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType LOCK_NONE =
            ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType.NONE;

    /** The signed-in user, or null, and the id of that user's person (fixed for the login, as the user's uuid). */
    private static volatile UserInfo user;
    private static volatile UUID person;
    private static volatile String login;
    private static volatile String token;
    private static volatile String pin;
    private static volatile ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType lockType = LOCK_NONE;
    private static volatile boolean locked;
    /** Whether the app left the foreground since the user signed in, unlocked or set the lock: its return locks. */
    private static volatile boolean away;
    private static volatile boolean watching;

    private SignInStandIn() {}

    /** The answer to a call of the sign-in binding m with args, or PLAIN for any other binding. */
    static Object answer(Method m, Object[] args) {
        Class<?> owner = m.getDeclaringClass();
        String name = m.getName();
        if ((name.equals("native_subscribe") || name.equals("native_subscribeUnmanaged")) && args.length == 3) {
            return subscribe(name, args);
        }
        if (owner == Subscription.CppProxy.class && (name.equals("native_disable") || name.equals("nativeDestroy"))) {
            callbacks.remove((Long) args[0]);
            return PLAIN;
        }
        if (owner == IMultiAuthController.CppProxy.class) return multiController(name, args);
        if (owner == IAuthController.CppProxy.class) return authController(name, args);
        if (owner == AuthService.CppProxy.class) return authService(name, args);
        if (owner == ILockScreen.CppProxy.class) return lockScreen(name, args);
        if (owner == IUserService.CppProxy.class && (name.equals("native_read") && !(args[2] instanceof ArrayList)
                || name.equals("native_getPersonId"))) {
            User account = user != null && (args[2].equals(user.getUserUuid()) || args[2].equals((int) user.getUserId())) ? account() : null;
            return account == null || name.equals("native_read") ? account : account.getPersonId();
        }
        if (owner == IClientService.CppProxy.class && name.equals("native_read") && args[2] instanceof Integer) {
            return user != null && args[2].equals((int) user.getClientId()) ? new Client() : null;
        }
        if (owner == UserExtController.CppProxy.class) return profiles(name, args);
        if (owner == PersonCardController.CppProxy.class && (name.equals("native_getAndSync") || name.equals("native_getFromCache"))) {
            PersonCardFilter filter = (PersonCardFilter) args[2];
            return user != null && (filter.getOpenType() == OpenType.PROFILE || filter.getPersonUuid().equals(person)) ? card() : PLAIN;
        }
        if (owner == MainDomainController.CppProxy.class && name.equals("native_getDomain")) {
            DomainDescription domain = new DomainDescription();
            domain.setUrl(HOST);
            return domain;
        }
        if (owner == NavigationService.CppProxy.class && name.equals("native_root")) return user == null ? PLAIN : menuItem("");
        if (owner == ImenuItem.CppProxy.class) return menu(name, args);
        if (owner == NavigationService.CppProxy.class && name.equals("native_getPage")) return page((String) args[2]);
        if (owner == TaskRightsProvider.CppProxy.class && name.startsWith("native_isAvailableTab")) return user != null;
        if (owner == PermissionController.CppProxy.class && (name.startsWith("native_hasSalaryProfileAccess")
                || name.startsWith("native_hasNewMotivationProfileAccess"))) return user != null;
        return PLAIN;
    }

    /** Keeps a callback of the sign-in events; a managed subscription gets its handle. */
    private static Object subscribe(String name, Object[] args) {
        Object cb = args[2];
        if (!(cb instanceof ModelUpdatedCallback
                || cb instanceof ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedCallback
                || cb instanceof AuthentificationCompleteCallback || cb instanceof LogoutCompleteCallback
                || cb instanceof NavigationChangedCallback)) return PLAIN;
        long handle = NativeStandIn.handles.incrementAndGet();
        callbacks.put(handle, cb);
        return name.equals("native_subscribe") ? new Subscription.CppProxy(handle, false) : null;
    }

    private static Object multiController(String name, Object[] args) {
        switch (name) {
            case "native_startAuth": {
                ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel event = multiEvent();
                post(event, 0);
                return event;
            }
            case "native_onAppResumed":
                // the app's return to the foreground locks a user who set a lock (a PIN); the app asks again
                // while it stays in the foreground, and that doesn't lock
                if (user != null && lockType != LOCK_NONE && !locked && away) lock();
                return multiEvent();
            case "native_lockAll": lock(); return null;
            case "native_logout": signOut(); return null;
            default: return PLAIN;
        }
    }

    private static Object authController(String name, Object[] args) {
        switch (name) {
            case "native_startAuthProcess": {
                ru.gardetra.sbis.mobile.auth_controller.generated.EventModel event = authEvent();
                post(event);
                return event;
            }
            case "native_authByLoginPass": signIn((String) args[2], (String) args[3]); return null;
            case "native_logout": signOut(); return null;
            case "native_lock": lock(); return null;
            case "native_setPincode":
                if (user != null && args[2].equals(user.getUserUuid())) {
                    pin = (String) args[3];
                    watchForeground();
                }
                return null;
            case "native_unlockByPincode": unlock((UUID) args[2], (String) args[3]); return null;
            default: return PLAIN;
        }
    }

    /** The signed-in user's lock settings: the lock type and the PIN (the one that unlocks) that they set. */
    private static Object lockScreen(String name, Object[] args) {
        boolean own = user != null && args.length > 2 && user.getUserUuid().equals(args[2]);
        switch (name) {
            case "native_getLockType": return own ? lockType : LOCK_NONE;
            case "native_setLockType":
                if (own) {
                    lockType = (ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType) args[3];
                    watchForeground();
                }
                return null;
            case "native_pincodeIsSet": return own && pin != null;
            case "native_setPincode":
                if (own) {
                    pin = String.valueOf(args[3]);
                    watchForeground();
                }
                return null;
            default: return PLAIN;
        }
    }

    /** From a lock's setting on, notes when the app leaves the foreground (the process lifecycle's stop). */
    private static void watchForeground() {
        away = false;
        if (watching) return;
        watching = true;
        new Handler(Looper.getMainLooper()).post(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(
            (LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_STOP) away = true;
            }));
    }

    private static Object authService(String name, Object[] args) {
        UserInfo u = user;
        switch (name) {
            case "native_hasAuthentificatedUsers": return u != null;
            case "native_getLastAuthUser":
            case "native_getLocalUiUser": return u == null ? null : u.getUserUuid();
            case "native_getAllAuthUser": return u == null ? new ArrayList<UUID>() : new ArrayList<>(List.of(u.getUserUuid()));
            case "native_getToken": return u != null && u.getUserUuid().equals(args[2]) ? token : null;
            default: return PLAIN;
        }
    }

    /** The signed-in user's profiles: the one, of an organisation's employee. */
    private static Object profiles(String name, Object[] args) {
        UserInfo u = user;
        if (name.equals("native_hasCompanyAccount")) return u != null && u.getUserUuid().equals(args[2]);
        if (!name.equals("native_list") && !name.equals("native_refresh")) return PLAIN;
        ArrayList<UserExt> found = new ArrayList<>();
        Long userId = ((UserExtFilter) args[2]).getUserId();
        if (u != null && (userId == null || userId == u.getUserId())) {
            found.add(new UserExt(u.getUserId(), u.getUserUuid(), u.getUserUuid(), (int) u.getClientId(), "",
                new UserPersonName("", login, ""), true, false, "", "", "", ""));
        }
        return new ListResult<>(found, false, null);
    }

    /** The user's menu: the ids of the app's navigation filter, under a root. */
    private static Object menu(String name, Object[] args) {
        String id = menuItems.get((Long) args[0]);
        if (id == null) return PLAIN;
        switch (name) {
            case "native_children": {
                ArrayList<ImenuItem> children = new ArrayList<>();
                NavigationFilterNative filter = NavigationFilterMobile.INSTANCE.getFilter();
                if (id.isEmpty() && filter != null) {
                    for (String item : filter.getFilter()) children.add(menuItem(item));
                }
                return children;
            }
            case "native_data": {
                String title = id.equals(MOTIVATION) ? MOTIVATION_TITLE : null;
                return new MenuData(id, id, title, title, null, null, ItemType.MAIN, !id.isEmpty());
            }
            case "native_parent": return id.isEmpty() ? PLAIN : menuItem("");
            case "nativeDestroy": menuItems.remove((Long) args[0]); return null;
            default: return PLAIN;
        }
    }

    /** The page of the user's menu item: the motivation item's shows a dashboard in its frame; the others have none. */
    private static Object page(String id) {
        if (user == null || !id.equals(MOTIVATION)) return PLAIN;
        UUID frame = UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
        return new PageData(new TContentConfig(frame, new ArrayList<>(), false));
    }

    private static ImenuItem menuItem(String id) {
        long handle = NativeStandIn.handles.incrementAndGet();
        menuItems.put(handle, id);
        return new ImenuItem.CppProxy(handle, false);
    }

    private static synchronized void signIn(String name, String password) {
        if (name.isBlank() || password.isBlank()) {
            post(authError(new AuthErrorVariant.WrongLoginOrPasswordVariant(new WrongLoginOrPassword(true))));
            return;
        }
        UUID uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
        long id = (uuid.getMostSignificantBits() >>> 34) + 1;
        UserInfo u = new UserInfo(uuid, id, id, null, name, null, null, null, null, false);
        login = name;
        person = UUID.nameUUIDFromBytes(("person " + name).getBytes(StandardCharsets.UTF_8));
        token = UUID.randomUUID().toString();
        locked = false;
        away = false;
        user = u;
        post(callback -> {
            if (callback instanceof AuthentificationCompleteCallback) {
                ((AuthentificationCompleteCallback) callback).onEvent(uuid, new LoginData(LoginType.PRIMARY));
            }
        });
        post(authEvent());
        post(multiEvent());
        postNavigationChanged(uuid);
    }

    private static synchronized void signOut() {
        UserInfo u = user;
        if (u == null) return;
        user = null;
        token = null;
        pin = null;
        lockType = LOCK_NONE;
        locked = false;
        post(callback -> {
            if (callback instanceof LogoutCompleteCallback) ((LogoutCompleteCallback) callback).onEvent(u.getUserUuid(), LogoutType.USER);
        });
        post(new ru.gardetra.sbis.mobile.auth_controller.generated.EventModel(service(),
            new EventPayload.LogoutSuccessVariant(new LogoutSuccess(null))));
        post(new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel(authenticated(),
            new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventPayload.UserLogoutSuccessVariant(new UserLogoutSuccess(u))));
        postNavigationChanged(u.getUserUuid());
    }

    private static synchronized void lock() {
        if (user == null) return;
        locked = true;
        post(authEvent());
        post(multiEvent());
    }

    private static synchronized void unlock(UUID uuid, String pinCode) {
        UserInfo u = user;
        if (u == null || !locked || !u.getUserUuid().equals(uuid) || !pinCode.equals(pin)) {
            post(authError(new AuthErrorVariant.UnlockErrorVariant(new UnlockError(UnlockErrorReason.WRONG_CODE))));
            return;
        }
        locked = false;
        away = false;
        post(new ru.gardetra.sbis.mobile.auth_controller.generated.EventModel(service(),
            new EventPayload.UnlockSuccessVariant(new UnlockSuccess(u))));
        post(multiEvent());
    }

    /** The auth controller's state: the start with nobody signed in, else the user locked or signed in. */
    private static ru.gardetra.sbis.mobile.auth_controller.generated.EventModel authEvent() {
        UserInfo u = user;
        EventPayload payload;
        if (u == null) {
            payload = new EventPayload.AuthStartVariant(new AuthStart(LoginPassInputState.LOGIN_PASSWORD, null,
                new SsoInfo(null, null), null, false, false, null));
        } else if (locked) {
            payload = new EventPayload.LockedUsersAvailableVariant(new LockedUsersAvailable(
                new ArrayList<>(List.of(new LockedUser(u))), UnlockType.PINCODE, false));
        } else {
            payload = new EventPayload.LoginSuccessVariant(new LoginSuccess(u, new ArrayList<>()));
        }
        return new ru.gardetra.sbis.mobile.auth_controller.generated.EventModel(service(), payload);
    }

    /** The multi-auth controller's state, likewise. */
    private static ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel multiEvent() {
        UserInfo u = user;
        if (u == null) {
            return new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel(authenticated(),
                new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventPayload.ShowLoginVariant(new ShowLogin(null)));
        }
        if (locked) {
            return new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel(
                new UsersState.LockedUsersStateVariant(new LockedUsersState(new ArrayList<>(List.of(u)), UnlockType.PINCODE)),
                new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventPayload.ShowUnlockVariant(new ShowUnlock(null)));
        }
        return new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel(authenticated(),
            new ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventPayload.UserLoginSuccessVariant(
                new UserLoginSuccess(u, new ArrayList<>())));
    }

    private static UsersState authenticated() {
        UserInfo u = user;
        return new UsersState.AuthenticatedUsersStateVariant(new AuthenticatedUsersState(
            u == null ? new ArrayList<>() : new ArrayList<>(List.of(u))));
    }

    /** The ways of signing in that this stand-in answers: by login and password. */
    private static ServiceModel service() {
        return new ServiceModel(new HashSet<>(Set.of(AuthWay.LOGIN_PASS)), new HashSet<>(), null);
    }

    private static ru.gardetra.sbis.mobile.auth_controller.generated.EventModel authError(AuthErrorVariant error) {
        return new ru.gardetra.sbis.mobile.auth_controller.generated.EventModel(service(),
            new EventPayload.AuthErrorVariant(new AuthError("", error)));
    }

    /** The signed-in user's record in the users' service. */
    private static User account() {
        UserInfo u = user;
        User account = new User();
        account.setUserId((int) u.getUserId());
        account.setId(u.getUserUuid());
        account.setLogin(login);
        account.setName(login);
        account.setClientId((int) u.getClientId());
        account.setPersonId(person.toString());
        return account;
    }

    /** The card of the signed-in user's person, which the user's own profile (OpenType.PROFILE) reads: the user's name. */
    private static PersonCard card() {
        PersonCard card = new PersonCard();
        card.setPersonUuid(person);
        card.setName(new FullName("", login, "", null));
        return card;
    }

    private static void post(ru.gardetra.sbis.mobile.auth_controller.generated.EventModel event) {
        post(callback -> {
            if (callback instanceof ModelUpdatedCallback) ((ModelUpdatedCallback) callback).onEvent(event);
        });
    }

    private static void post(ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel event) {
        post(event, ANSWER_MILLIS);
    }

    private static void post(ru.gardetra.sbis.mobile.multi_auth_controller.generated.EventModel event, long delay) {
        post(callback -> {
            if (callback instanceof ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedCallback) {
                ((ru.gardetra.sbis.mobile.multi_auth_controller.generated.ModelUpdatedCallback) callback).onEvent(event);
            }
        }, delay);
    }

    private static void postNavigationChanged(UUID uuid) {
        post(callback -> {
            if (callback instanceof NavigationChangedCallback) ((NavigationChangedCallback) callback).onEvent(uuid);
        });
    }

    /** Calls each kept callback on the events' thread a moment later: the answers in the order of the calls. */
    private static void post(java.util.function.Consumer<Object> call) {
        post(call, ANSWER_MILLIS);
    }

    private static void post(java.util.function.Consumer<Object> call, long delay) {
        events.schedule(() -> {
            for (Object callback : callbacks.values()) {
                try {
                    call.accept(callback);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }, delay, TimeUnit.MILLISECONDS);
    }
}
