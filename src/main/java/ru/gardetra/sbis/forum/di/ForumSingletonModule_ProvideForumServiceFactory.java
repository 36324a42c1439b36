/*
 * Gets the forum service from a ForumSingletonModule. Both get and the static provideForumService
 * call the module's provideForumService afresh each time and reject a null result, with no caching
 * here. Repeated calls therefore ask the module again, unless the caller wraps this factory, as
 * the component does with DoubleCheck.
 */
package ru.gardetra.sbis.forum.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.forums.generated.ForumsService;

@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForumSingletonModule_ProvideForumServiceFactory implements Factory<DependencyProvider<ForumsService>> {
  private final ForumSingletonModule module;

  public ForumSingletonModule_ProvideForumServiceFactory(ForumSingletonModule module) {
    this.module = module;
  }

  @Override
  public DependencyProvider<ForumsService> get() {
    return provideForumService(module);
  }

  public static ForumSingletonModule_ProvideForumServiceFactory create(ForumSingletonModule module) {
    return new ForumSingletonModule_ProvideForumServiceFactory(module);
  }

  public static DependencyProvider<ForumsService> provideForumService(ForumSingletonModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideForumService());
  }
}
