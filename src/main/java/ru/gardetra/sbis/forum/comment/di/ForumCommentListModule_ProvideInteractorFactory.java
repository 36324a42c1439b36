/*
 * Builds the forum comment interactor by passing a controller holder and a view-model mapper to
 * ForumCommentListModule.provideInteractor. Both inputs are resolved from their providers in
 * get(). In the component both are DoubleCheck-wrapped, so repeated builds would share one
 * controller and one mapper, and the interactor itself is cached the same way.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.forum.comment.data.ForumCommentInteractor;
import ru.gardetra.sbis.forum.comment.data.ForumCommentVMMapper;
import ru.gardetra.sbis.forums.generated.ForumsController;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.forum.comment.di.ForumCommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumCommentListModule_ProvideInteractorFactory implements Factory<ForumCommentInteractor> {
    private final ForumCommentListModule module;

    // Pulls the controller holder, which in turn pulls the forums service from the singleton
    // component the first time it is resolved.
    private final Provider<DependencyProvider<ForumsController>> controllerProvider;

    private final Provider<ForumCommentVMMapper> mapperProvider;

    public ForumCommentListModule_ProvideInteractorFactory(ForumCommentListModule module,
            Provider<DependencyProvider<ForumsController>> controllerProvider,
            Provider<ForumCommentVMMapper> mapperProvider) {
        this.module = module;
        this.controllerProvider = controllerProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public ForumCommentInteractor get() {
        // The controller is resolved before the mapper, following Java's left-to-right argument
        // evaluation. This order only matters if one of them fails while being built.
        return provideInteractor(module, controllerProvider.get(), mapperProvider.get());
    }

    public static ForumCommentListModule_ProvideInteractorFactory create(ForumCommentListModule module,
            Provider<DependencyProvider<ForumsController>> controllerProvider,
            Provider<ForumCommentVMMapper> mapperProvider) {
        return new ForumCommentListModule_ProvideInteractorFactory(module, controllerProvider, mapperProvider);
    }

    public static ForumCommentInteractor provideInteractor(ForumCommentListModule instance,
            DependencyProvider<ForumsController> controller, ForumCommentVMMapper mapper) {
        // A null interactor from the module fails here with a NullPointerException, so the
        // presenter never receives null.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(controller, mapper));
    }
}
