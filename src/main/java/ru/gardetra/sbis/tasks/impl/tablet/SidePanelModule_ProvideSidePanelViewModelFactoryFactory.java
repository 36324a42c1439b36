/*
 * Supplies the SidePanelViewModelFactory. It resolves four inputs (fragment, user, side panel
 * repository, folders repository) and calls SidePanelModule.provideSidePanelViewModelFactory. The
 * component wraps this binding in DoubleCheck, and the view model binding pulls the result when
 * the view model is first requested. The static create mirrors the constructor. The static provide
 * method lets code holding resolved values call the module directly with the same null check.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;

/**
 * Генератор фабрики для {@link SidePanelViewModel}
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SidePanelModule_ProvideSidePanelViewModelFactoryFactory implements Factory<SidePanelViewModelFactory> {
    // In DaggerSidePanelComponent this is the same module object used by the key and view model
    // bindings, so all module methods run on one instance.
    private final SidePanelModule module;

    private final Provider<SidePanelFragment> fragmentProvider;

    // In the component this is a plain adapter over TasksComponent, so each get here asks
    // TasksComponent for the user again.
    private final Provider<UserOfEnvironment> userOfEnvironmentProvider;

    private final Provider<SidePanelRepository> sidePanelRepositoryProvider;

    private final Provider<FoldersRepository> foldersRepositoryProvider;

    public SidePanelModule_ProvideSidePanelViewModelFactoryFactory(SidePanelModule module,
                                                                   Provider<SidePanelFragment> fragmentProvider,
                                                                   Provider<UserOfEnvironment> userOfEnvironmentProvider,
                                                                   Provider<SidePanelRepository> sidePanelRepositoryProvider,
                                                                   Provider<FoldersRepository> foldersRepositoryProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
        this.userOfEnvironmentProvider = userOfEnvironmentProvider;
        this.sidePanelRepositoryProvider = sidePanelRepositoryProvider;
        this.foldersRepositoryProvider = foldersRepositoryProvider;
    }

    @Override
    public SidePanelViewModelFactory get() {
        // Inputs are resolved left to right: fragment, user, side panel repository, folders
        // repository. A null from any TasksComponent adapter throws before the module method is
        // reached.
        return provideSidePanelViewModelFactory(
                module,
                fragmentProvider.get(),
                userOfEnvironmentProvider.get(),
                sidePanelRepositoryProvider.get(),
                foldersRepositoryProvider.get()
        );
    }

    public static SidePanelModule_ProvideSidePanelViewModelFactoryFactory create(SidePanelModule module,
                                                                                 Provider<SidePanelFragment> fragmentProvider,
                                                                                 Provider<UserOfEnvironment> userOfEnvironmentProvider,
                                                                                 Provider<SidePanelRepository> sidePanelRepositoryProvider,
                                                                                 Provider<FoldersRepository> foldersRepositoryProvider) {
        // No argument is checked here; a null provider only fails once get is called.
        return new SidePanelModule_ProvideSidePanelViewModelFactoryFactory(
                module,
                fragmentProvider,
                userOfEnvironmentProvider,
                sidePanelRepositoryProvider,
                foldersRepositoryProvider
        );
    }

    public static SidePanelViewModelFactory provideSidePanelViewModelFactory(SidePanelModule instance,
                                                                             SidePanelFragment fragment,
                                                                             UserOfEnvironment userOfEnvironment,
                                                                             SidePanelRepository sidePanelRepository,
                                                                             FoldersRepository foldersRepository) {
        // Throws NullPointerException if the module returns null; otherwise the module's value is
        // returned unchanged.
        return Preconditions
                .checkNotNullFromProvides(instance.provideSidePanelViewModelFactory(
                        fragment,
                        userOfEnvironment,
                        sidePanelRepository,
                        foldersRepository
                ));
    }
}
