/*
 * Builds and holds the object graph for the social-auth feature. factory() returns a Factory that
 * rejects null inputs and creates a SocialSingletonComponentImpl around a new SocialModule. The
 * impl keeps the three inputs and wraps the module's AuthOptions and DebounceActionHandler
 * providers in DoubleCheck, so each is created once per component and shared across every inject
 * call. inject(SocnetManagerImpl) fills a manager's four fields from those values, while
 * getFeature builds a new SocialFeatureImpl on each call.
 */
package ru.gardetra.sbis.auth_social.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_social.SocialFeatureImpl;
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl;
import ru.gardetra.sbis.auth_social.manager.SocnetManagerImpl_MembersInjector;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.design.utils.DebounceActionHandler;
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions;
import ru.gardetra.sbis.verification_decl.login.OnHostChangedEventProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSocialSingletonComponent {
  private DaggerSocialSingletonComponent() {
  }

  public static SocialSingletonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SocialSingletonComponent.Factory {
    @Override
    public SocialSingletonComponent create(Context context,
        OnHostChangedEventProvider onHostChangedEventProvider, NetworkUtils netUtils) {
      // A null argument throws NullPointerException here, before any component state exists.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(onHostChangedEventProvider);
      Preconditions.checkNotNull(netUtils);
      return new SocialSingletonComponentImpl(new SocialModule(), context, onHostChangedEventProvider, netUtils);
    }
  }

  private static final class SocialSingletonComponentImpl implements SocialSingletonComponent {
    private final Context appContext;

    private final OnHostChangedEventProvider onHostChangedEventProvider;

    private final NetworkUtils netUtils;

    private final SocialSingletonComponentImpl socialSingletonComponentImpl = this;

    /**
     * Assigned in initialize, not in the field initializer, so it is null until the constructor
     * has run initialize.
     */
    private Provider<AuthOptions> provideAuthOptionsProvider;

    private Provider<DebounceActionHandler> provideDebounceHandlerProvider;

    private SocialSingletonComponentImpl(SocialModule socialModule, Context context,
        OnHostChangedEventProvider onHostChangedEventProviderParam,
        NetworkUtils netUtilsParam) {
      this.appContext = context;
      this.onHostChangedEventProvider = onHostChangedEventProviderParam;
      this.netUtils = netUtilsParam;
      // Runs after the inputs are stored, so the providers are ready before any getter or inject
      // call is made.
      initialize(socialModule, context, onHostChangedEventProviderParam, netUtilsParam);

    }

    private void initialize(final SocialModule socialModule, final Context context,
        final OnHostChangedEventProvider onHostChangedEventProviderParam,
        final NetworkUtils netUtilsParam) {
      // DoubleCheck memoizes with locking: the first get calls the module, and every later get,
      // even from concurrent first calls, returns that same instance.
      this.provideAuthOptionsProvider = DoubleCheck.provider(SocialModule_ProvideAuthOptionsFactory.create(socialModule));
      this.provideDebounceHandlerProvider = DoubleCheck.provider(SocialModule_ProvideDebounceHandlerFactory.create(socialModule));
    }

    @Override
    public Context getContext() {
      return appContext;
    }

    @Override
    public SocialFeatureImpl getFeature() {
      // Not cached: each call returns a distinct SocialFeatureImpl.
      return new SocialFeatureImpl();
    }

    @Override
    public OnHostChangedEventProvider getOnHostChangedEventProvider() {
      return onHostChangedEventProvider;
    }

    @Override
    public void inject(SocnetManagerImpl socnetManagerImpl) {
      injectSocnetManagerImpl(socnetManagerImpl);
    }

    /**
     * The context-free inputs are passed as stored, while auth options and the debouncer come from
     * the memoized providers, so two managers injected by one component share those two objects.
     */
    private SocnetManagerImpl injectSocnetManagerImpl(SocnetManagerImpl instance) {
      SocnetManagerImpl_MembersInjector.injectAuthOptions(instance, provideAuthOptionsProvider.get());
      SocnetManagerImpl_MembersInjector.injectOnHostChangedEventProvider(instance, onHostChangedEventProvider);
      SocnetManagerImpl_MembersInjector.injectNetUtils(instance, netUtils);
      SocnetManagerImpl_MembersInjector.injectDebouncer(instance, provideDebounceHandlerProvider.get());
      return instance;
    }
  }
}
