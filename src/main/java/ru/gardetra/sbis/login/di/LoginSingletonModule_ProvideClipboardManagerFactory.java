/*
 * Dagger factory for ClipboardManager. get takes the Application from its provider and passes it,
 * with the stored module, to the static provideClipboardManager, which calls the module and
 * rejects null. The class keeps no instance of its own and records the PerApp scope only as
 * metadata.
 */
package ru.gardetra.sbis.login.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.app.Application;
import ru.gardetra.sbis.common.util.ClipboardManager;

/**
 * Builds the clipboard manager from the application.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class LoginSingletonModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
    private final LoginSingletonModule module;

    private final Provider<Application> contextProvider;

    public LoginSingletonModule_ProvideClipboardManagerFactory(LoginSingletonModule module, Provider<Application> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClipboardManager get() {
        // The Application is fetched from its provider on every call, not stored when the factory
        // is built.
        return provideClipboardManager(module, contextProvider.get());
    }

    public static LoginSingletonModule_ProvideClipboardManagerFactory create(LoginSingletonModule module, Provider<Application> contextProvider) {
        return new LoginSingletonModule_ProvideClipboardManagerFactory(module, contextProvider);
    }

    public static ClipboardManager provideClipboardManager(LoginSingletonModule instance, Application context) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideClipboardManager(context));
    }
}
