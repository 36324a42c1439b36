/*
 * Builds the forum singleton component. factory() returns a Factory whose create rejects null
 * inputs, then builds ForumSingletonComponentImpl around a new ForumSingletonModule. The component
 * returns the feature and dependency objects it was given. It forwards context and string-provider
 * requests to the common component, checking each result for null. The forum service comes from
 * the module through DoubleCheck, so the module is asked once and later calls return the cached
 * value. Because each create call builds a new module and provider, separate component instances
 * share no forum service.
 */
package ru.gardetra.sbis.forum.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.forum.contract.ForumDependency;
import ru.gardetra.sbis.forum.contract.ForumFeature;
import ru.gardetra.sbis.forums.generated.ForumsService;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerForumSingletonComponent {
  // The constructor is private, so components are obtained only through factory().
  private DaggerForumSingletonComponent() {
  }

  public static ForumSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ForumSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public ForumSingletonComponent create(CommonSingletonComponent commonSingletonComponent,
        ForumDependency forumDependency, ForumFeature forumFeature) {
      // A null argument throws NullPointerException here, before any component is built.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(forumDependency);
      Preconditions.checkNotNull(forumFeature);
      // Each call builds its own module, so each component caches its own forum service.
      return new ForumSingletonComponentImpl(new ForumSingletonModule(), commonSingletonComponent, forumDependency, forumFeature);
    }
  }

  public static final class ForumSingletonComponentImpl implements ForumSingletonComponent {
    private final ForumSingletonComponentImpl forumSingletonComponentImpl = this;

    /**
     * Assigned once in initialize. The module is not called until the first getForumService.
     */
    private Provider<DependencyProvider<ForumsService>> provideForumServiceProvider;

    private CommonSingletonComponent commonSingletonComponent;

    private ForumDependency forumDependency;

    private ForumFeature forumFeature;

    private ForumSingletonComponentImpl(ForumSingletonModule forumSingletonModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        ForumDependency forumDependencyParam, ForumFeature forumFeatureParam) {

      initialize(forumSingletonModuleParam, commonSingletonComponentParam, forumDependencyParam, forumFeatureParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForumSingletonModule forumSingletonModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final ForumDependency forumDependencyParam, final ForumFeature forumFeatureParam) {
      this.commonSingletonComponent = commonSingletonComponentParam;
      this.forumDependency = forumDependencyParam;
      this.forumFeature = forumFeatureParam;
      // DoubleCheck makes the first get call the module and every later get return that same
      // instance.
      this.provideForumServiceProvider = DoubleCheck.provider(ForumSingletonModule_ProvideForumServiceFactory.create(forumSingletonModuleParam));
    }

    @Override
    public ForumFeature getFeature() {
      return forumFeature;
    }

    @Override
    public ForumDependency getDependency() {
      return forumDependency;
    }

    @Override
    public Context getContext() {
      // Asks the common component on every call and throws NullPointerException if it returns
      // null.
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public StringProvider getStringProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getStringProvider());
    }

    @Override
    public DependencyProvider<ForumsService> getForumService() {
      // The first call creates the service through the module. Every later call returns the same
      // object.
      return provideForumServiceProvider.get();
    }
  }
}
