/*
 * Supplies the string key for the side panel. It resolves the host key and then the user and
 * passes both to SidePanelModule.provideUniqueKey, rejecting a null result.
 * DaggerSidePanelComponent caches the key with DoubleCheck and feeds it to the view model binding.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;

@DaggerGenerated
@QualifierMetadata(
        "javax.inject.Named"
)
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SidePanelModule_ProvideUniqueKeyFactory implements Factory<String> {
    // The same module instance as the other side panel bindings of one component.
    private final SidePanelModule module;

    private final Provider<String> uniqueHostKeyProvider;

    private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

    public SidePanelModule_ProvideUniqueKeyFactory(SidePanelModule module,
                                                   Provider<String> uniqueHostKeyProvider,
                                                   Provider<UserOfEnvironment> userOfEnvironmentProvider) {
        this.module = module;
        this.uniqueHostKeyProvider = uniqueHostKeyProvider;
        this.userOfEnvironmentProvider = userOfEnvironmentProvider;
    }

    @Override
    public String get() {
        // In the component, both providers are TasksComponent adapters that throw on null, so
        // neither argument reaches the module as null.
        return provideUniqueKey(module, uniqueHostKeyProvider.get(), userOfEnvironmentProvider.get());
    }

    public static SidePanelModule_ProvideUniqueKeyFactory create(SidePanelModule module,
                                                                 Provider<String> uniqueHostKeyProvider,
                                                                 Provider<UserOfEnvironment> userOfEnvironmentProvider) {
        return new SidePanelModule_ProvideUniqueKeyFactory(module, uniqueHostKeyProvider, userOfEnvironmentProvider);
    }

    public static String provideUniqueKey(SidePanelModule instance,
                                          String uniqueHostKey,
                                          UserOfEnvironment userOfEnvironment) {
        // A null key from the module throws NullPointerException here instead of reaching the view
        // model.
        return Preconditions.checkNotNullFromProvides(instance.provideUniqueKey(uniqueHostKey, userOfEnvironment));
    }
}
