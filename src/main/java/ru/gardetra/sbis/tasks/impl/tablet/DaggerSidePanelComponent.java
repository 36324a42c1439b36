/*
 * Builds the side panel's dependency graph. factory() returns a Factory whose create checks both
 * arguments and passes them, with a new SidePanelModule, to SidePanelComponentImpl. That class
 * wires every provider in its constructor and pulls the user, both repositories and the host key
 * from TasksComponent through small adapter classes. The view model factory, the unique key and
 * the view model are each wrapped in DoubleCheck. Nothing is built until getSidePanelViewModel is
 * first called; after that, each object is reused for the life of that component.
 */
package ru.gardetra.sbis.tasks.impl.tablet;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.document.decl.UserOfEnvironment;
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository;
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository;
import ru.gardetra.sbis.tasks.impl.TasksComponent;

/**
 * Основной компонент для {@link SidePanelComponent}
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerSidePanelComponent {
    private DaggerSidePanelComponent() {
    }

    public static SidePanelComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements SidePanelComponent.Factory {
        private Factory() {
        }

        @Override
        public SidePanelComponent create(TasksComponent tasksComponent,
                                         SidePanelFragment fragment) {
            // Both arguments are checked here, so a null fails with NullPointerException at
            // creation rather than later inside some provider's get.
            Preconditions.checkNotNull(tasksComponent);
            Preconditions.checkNotNull(fragment);
            // Each component gets its own SidePanelModule instance, which all three module
            // bindings below share.
            return new SidePanelComponentImpl(new SidePanelModule(), tasksComponent, fragment);
        }
    }

    public static final class SidePanelComponentImpl implements SidePanelComponent {
        private final SidePanelComponentImpl sidePanelComponentImpl = this;

        /**
         * Assigned only by initialize during construction; getSidePanelViewModel relies on it
         * being set before the constructor returns.
         */
        private Provider<SidePanelViewModel> provideSidePanelViewModelProvider;

        private SidePanelComponentImpl(SidePanelModule sidePanelModule,
                                       TasksComponent tasksComponent,
                                       SidePanelFragment sidePanelFragment) {

            initialize(sidePanelModule, tasksComponent, sidePanelFragment);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final SidePanelModule sidePanelModule,
                                final TasksComponent tasksComponent,
                                final SidePanelFragment sidePanelFragment) {

            // Wraps the already checked fragment so the module bindings can receive it through the
            // same Provider interface as their other inputs.
            Provider<SidePanelFragment> sidePanelFragmentProvider = InstanceFactory.create(sidePanelFragment);
            // These adapters call TasksComponent on every get and cache nothing. Caching comes
            // only from the DoubleCheck wrappers below, and two of them share the user provider,
            // so getUserOfEnvironment can be called twice.
            Provider<UserOfEnvironment> getUserOfEnvironmentProvider = new GetUserOfEnvironmentProvider(tasksComponent);
            Provider<SidePanelRepository> getSidePanelRepositoryProvider = new GetSidePanelRepositoryProvider(tasksComponent);
            Provider<FoldersRepository> getFoldersRepositoryProvider = new GetFoldersRepositoryProvider(tasksComponent);
            // Must be created before the view model provider, which consumes it. DoubleCheck keeps
            // the first result for all later calls.
            Provider<SidePanelViewModelFactory> provideSidePanelViewModelFactoryProvider =
                    DoubleCheck.provider(SidePanelModule_ProvideSidePanelViewModelFactoryFactory.create(
                            sidePanelModule,
                            sidePanelFragmentProvider,
                            getUserOfEnvironmentProvider,
                            getSidePanelRepositoryProvider,
                            getFoldersRepositoryProvider
                    ));
            Provider<String> getUniqueHostKeyProvider = new GetUniqueHostKeyProvider(tasksComponent);
            // Derives the key from the TasksComponent host key and the user via the module's
            // provideUniqueKey. It is cached so the view model always gets the same key.
            Provider<String> provideUniqueKeyProvider = DoubleCheck.provider(SidePanelModule_ProvideUniqueKeyFactory.create(
                    sidePanelModule,
                    getUniqueHostKeyProvider,
                    getUserOfEnvironmentProvider
            ));

            // Built last because it reads both cached providers above. The key passed in here is
            // the derived key, not the raw host key.
            provideSidePanelViewModelProvider = DoubleCheck.provider(SidePanelModule_ProvideSidePanelViewModelFactory.create(
                    sidePanelModule,
                    sidePanelFragmentProvider,
                    provideSidePanelViewModelFactoryProvider,
                    provideUniqueKeyProvider
            ));
        }

        @Override
        public SidePanelViewModel getSidePanelViewModel() {
            // On the first call, DoubleCheck resolves the fragment, then the view model factory
            // (which looks up the user and both repositories), then the key (host key and user).
            // Later calls return the same view model with no lookups.
            return provideSidePanelViewModelProvider.get();
        }

        public static final class GetUserOfEnvironmentProvider implements Provider<UserOfEnvironment> {
            private final TasksComponent tasksComponent;

            public GetUserOfEnvironmentProvider(TasksComponent tasksComponent) {
                this.tasksComponent = tasksComponent;
            }

            @Override
            public UserOfEnvironment get() {
                // Throws NullPointerException if TasksComponent returns null, so a missing value
                // surfaces here and not inside the module.
                return Preconditions.checkNotNullFromComponent(tasksComponent.getUserOfEnvironment());
            }
        }

        public static final class GetSidePanelRepositoryProvider implements Provider<SidePanelRepository> {
            private final TasksComponent tasksComponent;

            public GetSidePanelRepositoryProvider(TasksComponent tasksComponent) {
                this.tasksComponent = tasksComponent;
            }

            @Override
            public SidePanelRepository get() {
                return Preconditions.checkNotNullFromComponent(tasksComponent.getSidePanelRepository());
            }
        }

        public static final class GetFoldersRepositoryProvider implements Provider<FoldersRepository> {
            private final TasksComponent tasksComponent;

            public GetFoldersRepositoryProvider(TasksComponent tasksComponent) {
                this.tasksComponent = tasksComponent;
            }

            @Override
            public FoldersRepository get() {
                return Preconditions.checkNotNullFromComponent(tasksComponent.getFoldersRepository());
            }
        }

        public static final class GetUniqueHostKeyProvider implements Provider<String> {
            private final TasksComponent tasksComponent;

            public GetUniqueHostKeyProvider(TasksComponent tasksComponent) {
                this.tasksComponent = tasksComponent;
            }

            @Override
            public String get() {
                return Preconditions.checkNotNullFromComponent(tasksComponent.getUniqueHostKey());
            }
        }
    }
}
