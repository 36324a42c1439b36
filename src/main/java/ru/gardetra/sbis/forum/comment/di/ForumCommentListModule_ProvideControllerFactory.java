/*
 * Builds the forums controller holder from the forums service holder by delegating to
 * ForumCommentListModule.provideController. get() resolves the service from its provider on each
 * call. The component wraps this factory in DoubleCheck, which is why one controller exists per
 * screen; the factory itself caches nothing.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.forums.generated.ForumsController;
import ru.gardetra.sbis.forums.generated.ForumsService;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.forum.comment.di.ForumCommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumCommentListModule_ProvideControllerFactory implements Factory<DependencyProvider<ForumsController>> {
    private final ForumCommentListModule module;

    // Resolved lazily inside get(), not at construction, so building this factory never touches
    // the singleton component.
    private final Provider<DependencyProvider<ForumsService>> serviceProvider;

    public ForumCommentListModule_ProvideControllerFactory(ForumCommentListModule module,
            Provider<DependencyProvider<ForumsService>> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public DependencyProvider<ForumsController> get() {
        // Every get() calls the module again; any reuse of the result comes from the DoubleCheck
        // wrapper in the component.
        return provideController(module, serviceProvider.get());
    }

    public static ForumCommentListModule_ProvideControllerFactory create(ForumCommentListModule module,
            Provider<DependencyProvider<ForumsService>> serviceProvider) {
        return new ForumCommentListModule_ProvideControllerFactory(module, serviceProvider);
    }

    public static DependencyProvider<ForumsController> provideController(ForumCommentListModule instance,
            DependencyProvider<ForumsService> service) {
        // A null return from the module method becomes a NullPointerException here instead of
        // reaching the interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideController(service));
    }
}
