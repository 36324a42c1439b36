/*
 * Builds the comment view-model mapper from the screen's themed context through
 * ForumCommentListModule.provideMapper. In the component the context provider is an
 * InstanceFactory around the value passed to create(), and the mapper is cached per screen with
 * DoubleCheck.
 */
package ru.gardetra.sbis.forum.comment.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.forum.comment.data.ForumCommentVMMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("ru.gardetra.sbis.forum.comment.di.ForumCommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumCommentListModule_ProvideMapperFactory implements Factory<ForumCommentVMMapper> {
    private final ForumCommentListModule module;

    // Returns the exact context instance given to the component's create(); it is not a fresh or
    // copied context.
    private final Provider<SbisThemedContext> contextProvider;

    public ForumCommentListModule_ProvideMapperFactory(ForumCommentListModule module,
            Provider<SbisThemedContext> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ForumCommentVMMapper get() {
        // Resolves the context on each call. The component's DoubleCheck makes sure this runs at
        // most once per screen.
        return provideMapper(module, contextProvider.get());
    }

    public static ForumCommentListModule_ProvideMapperFactory create(ForumCommentListModule module,
            Provider<SbisThemedContext> contextProvider) {
        return new ForumCommentListModule_ProvideMapperFactory(module, contextProvider);
    }

    public static ForumCommentVMMapper provideMapper(ForumCommentListModule instance,
            SbisThemedContext context) {
        // Rejects a null mapper from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
    }
}
