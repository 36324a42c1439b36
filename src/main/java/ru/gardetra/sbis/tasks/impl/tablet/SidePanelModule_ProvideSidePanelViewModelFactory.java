/*
 * Supplies the side panel view model. get resolves the fragment, the view model factory and a
 * string key, in that order, and passes them to SidePanelModule.provideSidePanelViewModel through
 * the static helper, which rejects a null result. An instance caches nothing itself.
 * DaggerSidePanelComponent wraps it in DoubleCheck so the view model is created once per
 * component.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata(
        "javax.inject.Named"
)
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SidePanelModule_ProvideSidePanelViewModelFactory implements Factory<SidePanelViewModel> {
    private final SidePanelModule module;

    private final Provider<SidePanelFragment> fragmentProvider;

    private final Provider<SidePanelViewModelFactory> factoryProvider;

    // Despite the field name, DaggerSidePanelComponent passes the provider of the module's derived
    // unique key here, not the host key taken from TasksComponent.
    private final Provider<String> uniqueHostKeyProvider;

    public SidePanelModule_ProvideSidePanelViewModelFactory(SidePanelModule module,
                                                            Provider<SidePanelFragment> fragmentProvider,
                                                            Provider<SidePanelViewModelFactory> factoryProvider,
                                                            Provider<String> uniqueHostKeyProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.factoryProvider = factoryProvider;
        this.uniqueHostKeyProvider = uniqueHostKeyProvider;
    }

    @Override
    public SidePanelViewModel get() {
        // Every get resolves all three providers anew and calls the module again, so without an
        // outer cache each call may yield a new view model.
        return provideSidePanelViewModel(module, fragmentProvider.get(), factoryProvider.get(), uniqueHostKeyProvider.get());
    }

    public static SidePanelModule_ProvideSidePanelViewModelFactory create(SidePanelModule module,
                                                                          Provider<SidePanelFragment> fragmentProvider,
                                                                          Provider<SidePanelViewModelFactory> factoryProvider,
                                                                          Provider<String> uniqueHostKeyProvider) {
        // Arguments are not checked here; a null provider fails only when get is called.
        return new SidePanelModule_ProvideSidePanelViewModelFactory(module, fragmentProvider, factoryProvider, uniqueHostKeyProvider);
    }

    public static SidePanelViewModel provideSidePanelViewModel(SidePanelModule instance,
                                                               SidePanelFragment fragment,
                                                               SidePanelViewModelFactory factory,
                                                               String uniqueHostKey) {
        // Throws NullPointerException if the module method returns null, so callers never receive
        // a null view model from this binding.
        return Preconditions.checkNotNullFromProvides(instance.provideSidePanelViewModel(fragment, factory, uniqueHostKey));
    }
}
