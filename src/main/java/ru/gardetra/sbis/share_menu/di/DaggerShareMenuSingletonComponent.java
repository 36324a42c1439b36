/*
 * Builds the share menu object graph in two levels. The singleton component is built once from a
 * ShareMenuDependency and exposes only a builder for activity components. Each activity component
 * takes a required FragmentActivity plus optional share content and share target id, wires the
 * availability manager, view model factory and view model, and injects a ShareMenuActivity. Every
 * activity component shares the singleton's providers, but its three cached providers are its own.
 * Calls go builder, shareMenuDependency, build, getShareMenuActivityComponentBuilder, activity and
 * the optional setters, build, inject.
 */
package ru.gardetra.sbis.share_menu.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.share_menu.ShareMenuActivity;
import ru.gardetra.sbis.share_menu.ShareMenuActivity_MembersInjector;
import ru.gardetra.sbis.share_menu.ShareMenuVm;
import ru.gardetra.sbis.share_menu.ShareTargetAvailabilityManager;
import ru.gardetra.sbis.share_menu.contract.ShareMenuDependency;
import ru.gardetra.sbis.toolbox_decl.share.ShareContent;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerShareMenuSingletonComponent {
  private DaggerShareMenuSingletonComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ShareMenuDependency shareMenuDependency;

    private Builder() {
    }

    public Builder shareMenuDependency(ShareMenuDependency shareMenuDependency) {
      // A null argument is rejected at once with a NullPointerException, so the failure happens
      // here rather than in build.
      this.shareMenuDependency = Preconditions.checkNotNull(shareMenuDependency);
      return this;
    }

    public ShareMenuSingletonComponent build() {
      // Throws IllegalStateException if shareMenuDependency was never called. The dependency is
      // the only input this component requires.
      Preconditions.checkBuilderRequirement(shareMenuDependency, ShareMenuDependency.class);
      return new ShareMenuSingletonComponentImpl(shareMenuDependency);
    }
  }

  public static final class ShareMenuSingletonComponentImpl implements ShareMenuSingletonComponent {
    private final ShareMenuDependency shareMenuDependency;

    /**
     * This self reference is handed to each activity component builder. Activity components use it
     * to reach this component's dependency and providers.
     */
    private final ShareMenuSingletonComponentImpl shareMenuSingletonComponentImpl = this;

    /**
     * This provider does no caching: each get calls getLoginInterface on the dependency again.
     */
    private Provider<LoginInterface> getLoginInterfaceProvider;

    private Provider<ShareMenuDependency> shareMenuDependencyProvider;

    private ShareMenuSingletonComponentImpl(ShareMenuDependency shareMenuDependencyParam) {

      this.shareMenuDependency = shareMenuDependencyParam;
      initialize(shareMenuDependencyParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareMenuDependency shareMenuDependencyParam) {
      this.getLoginInterfaceProvider = new GetLoginInterfaceProvider(shareMenuDependencyParam);
      // The dependency itself is wrapped as a provider so the module factories can receive it.
      // InstanceFactory.create refuses null, and the builder has already excluded null.
      this.shareMenuDependencyProvider = InstanceFactory.create(shareMenuDependencyParam);
    }

    @Override
    public ShareMenuActivityComponent.Builder getShareMenuActivityComponentBuilder() {
      return new ShareMenuActivityComponentBuilder(shareMenuSingletonComponentImpl);
    }

    public static final class GetLoginInterfaceProvider implements Provider<LoginInterface> {
      private final ShareMenuDependency shareMenuDependency;

      public GetLoginInterfaceProvider(ShareMenuDependency shareMenuDependency) {
        this.shareMenuDependency = shareMenuDependency;
      }

      @Override
      public LoginInterface get() {
        // A null from the dependency raises NullPointerException naming the component method,
        // instead of failing later in a consumer.
        return Preconditions.checkNotNullFromComponent(shareMenuDependency.getLoginInterface());
      }
    }
  }

  public static final class ShareMenuActivityComponentBuilder implements ShareMenuActivityComponent.Builder {
    private final ShareMenuSingletonComponentImpl shareMenuSingletonComponentImpl;

    private FragmentActivity activity;

    private ShareContent shareContent;

    private String shareTargetId;

    private ShareMenuActivityComponentBuilder(
        ShareMenuSingletonComponentImpl shareMenuSingletonComponentImpl) {
      this.shareMenuSingletonComponentImpl = shareMenuSingletonComponentImpl;
    }

    @Override
    public ShareMenuActivityComponentBuilder activity(FragmentActivity activity) {
      // Only the activity is null-checked here. shareContent and shareTargetId below accept null
      // because they are optional inputs.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ShareMenuActivityComponentBuilder shareContent(ShareContent shareContent) {
      this.shareContent = shareContent;
      return this;
    }

    @Override
    public ShareMenuActivityComponentBuilder shareTargetId(String shareTargetId) {
      this.shareTargetId = shareTargetId;
      return this;
    }

    @Override
    public ShareMenuActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, FragmentActivity.class);
      // Each built activity component gets its own ShareMenuActivityModule instance and, through
      // initialize, its own cached providers.
      return new ShareMenuActivityComponentImpl(shareMenuSingletonComponentImpl, new ShareMenuActivityModule(), activity, shareContent, shareTargetId);
    }
  }

  public static final class ShareMenuActivityComponentImpl implements ShareMenuActivityComponent {
    private final ShareMenuSingletonComponentImpl shareMenuSingletonComponentImpl;

    private final ShareMenuActivityComponentImpl shareMenuActivityComponentImpl = this;

    private Provider<FragmentActivity> activityProvider;

    private Provider<ShareContent> shareContentProvider;

    private Provider<String> shareTargetIdProvider;

    private Provider<ShareTargetAvailabilityManager> provideShareTargetAvailabilityManagerProvider;

    private Provider<ShareMenuVmFactory> provideShareMenuVmFactoryProvider;

    private Provider<ShareMenuVm> provideShareMenuVmProvider;

    private ShareMenuActivityComponentImpl(
        ShareMenuSingletonComponentImpl shareMenuSingletonComponentImpl,
        ShareMenuActivityModule shareMenuActivityModuleParam, FragmentActivity activityParam,
        ShareContent shareContentParam, String shareTargetIdParam) {
      this.shareMenuSingletonComponentImpl = shareMenuSingletonComponentImpl;

      initialize(shareMenuActivityModuleParam, activityParam, shareContentParam, shareTargetIdParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShareMenuActivityModule shareMenuActivityModuleParam,
        final FragmentActivity activityParam, final ShareContent shareContentParam,
        final String shareTargetIdParam) {

      this.activityProvider = InstanceFactory.create(activityParam);
      // createNullable accepts null as a valid value. A component built without share content or a
      // target id therefore passes null on to the view model factory.
      this.shareContentProvider = InstanceFactory.createNullable(shareContentParam);
      this.shareTargetIdProvider = InstanceFactory.createNullable(shareTargetIdParam);
      // DoubleCheck makes each of these three providers call its factory once and then return that
      // same object for the life of this component. Each provider must be assigned before the next
      // line passes it on, or null would be captured. So the manager comes first, then the view
      // model factory, then the view model.
      this.provideShareTargetAvailabilityManagerProvider = DoubleCheck.provider(ShareMenuActivityModule_ProvideShareTargetAvailabilityManagerFactory.create(shareMenuActivityModuleParam, shareMenuSingletonComponentImpl.shareMenuDependencyProvider));
      this.provideShareMenuVmFactoryProvider = DoubleCheck.provider(ShareMenuActivityModule_ProvideShareMenuVmFactoryFactory.create(shareMenuActivityModuleParam, shareMenuSingletonComponentImpl.getLoginInterfaceProvider, shareContentProvider, shareTargetIdProvider, shareMenuSingletonComponentImpl.shareMenuDependencyProvider, provideShareTargetAvailabilityManagerProvider));
      // The first get on this provider runs the whole chain. It builds the view model factory,
      // which in turn first obtains the login interface and the availability manager.
      this.provideShareMenuVmProvider = DoubleCheck.provider(ShareMenuActivityModule_ProvideShareMenuVmFactory.create(shareMenuActivityModuleParam, activityProvider, provideShareMenuVmFactoryProvider));
    }

    @Override
    public void inject(ShareMenuActivity target) {
      injectShareMenuActivity(target);
    }

    private ShareMenuActivity injectShareMenuActivity(ShareMenuActivity instance) {
      // The login interface is fetched directly from the dependency on every inject, not through
      // the cached chain. The view model comes from the DoubleCheck provider, so two activities
      // injected by one component receive the same ShareMenuVm.
      ShareMenuActivity_MembersInjector.injectLoginInterface(instance, Preconditions.checkNotNullFromComponent(shareMenuSingletonComponentImpl.shareMenuDependency.getLoginInterface()));
      ShareMenuActivity_MembersInjector.injectViewModel(instance, provideShareMenuVmProvider.get());
      return instance;
    }
  }
}
