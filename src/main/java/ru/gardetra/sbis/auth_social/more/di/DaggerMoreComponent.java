/*
 * Builds the object graph for the social "more" screen. factory() returns a Factory whose create
 * checks its three arguments and then makes a MoreComponentImpl. That component wires the context,
 * fragment and outside dependency into a SocialMoreVmFactory and sets it on the fragment through
 * inject. The command runner and activity launcher are each made at most once per component
 * through DoubleCheck and then reused. Every other part, including the repository, mappers, router
 * and cookie cleaner, is built new on each injection.
 */
package ru.gardetra.sbis.auth_social.more.di;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo;
import ru.gardetra.sbis.auth_social.more.data.MoreRepository;
import ru.gardetra.sbis.auth_social.more.data.SsoProviderMapper;
import ru.gardetra.sbis.auth_social.more.data.contract.SsoControllerSource;
import ru.gardetra.sbis.auth_social.more.presentation.MoreRouter;
import ru.gardetra.sbis.auth_social.more.presentation.SocialMoreFragment;
import ru.gardetra.sbis.auth_social.more.presentation.SocialMoreFragment_MembersInjector;
import ru.gardetra.sbis.auth_social.more.presentation.SocialMoreVmFactory;
import ru.gardetra.sbis.auth_social.more.presentation.data.SocialListMapper;
import ru.gardetra.sbis.auth_social.more.presentation.utils.CookieManagerCleaner;
import ru.gardetra.sbis.auth_social.more.presentation.utils.MoreBundlePacker;
import ru.gardetra.sbis.auth_social.more.presentation.utils.SsoProviderValidator;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
public final class DaggerMoreComponent {
  private DaggerMoreComponent() {
  }

  public static MoreComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MoreComponent.Factory {
    @Override
    public MoreComponent create(Context context, SocialMoreFragment fragment,
        MoreDependency dependency) {
      // A null argument throws NullPointerException at this point, before any module or component
      // is created.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(dependency);
      // Each component gets its own MoreModule instance.
      return new MoreComponentImpl(new MoreModule(), context, fragment, dependency);
    }

    private Factory() {
    }
  }

  public static final class MoreComponentImpl implements MoreComponent {
    private final MoreComponentImpl moreComponentImpl = this;

    private final Context context;

    private final MoreModule moreModule;

    /**
     * These provider fields are not final because they are assigned in initialize, which the
     * constructor calls after the plain fields are set.
     */
    private Provider<SocialMoreFragment> fragmentProvider;

    private Provider<FragmentCommandRunner<Fragment>> provideCommandRunnerProvider;

    private Provider<ActivityResultLauncher<AdfsInfo>> provideActivityLauncherProvider;

    private final MoreDependency dependency;

    private MoreComponentImpl(MoreModule moreModuleParam, Context contextParam,
        SocialMoreFragment fragmentParam, MoreDependency dependencyParam) {
      context = contextParam;
      dependency = dependencyParam;
      moreModule = moreModuleParam;
      initialize(moreModuleParam, contextParam, fragmentParam, dependencyParam);
    }

    /**
     * Each call builds a new cleaner around the CookieManager that the module returns, and that
     * result is checked for null first.
     */
    private CookieManagerCleaner cookieManagerCleaner() {
      return new CookieManagerCleaner(MoreModule_ProvideCookieManagerFactory.provideCookieManager(moreModule));
    }

    private ResourceProvider resourceProvider() {
      return new ResourceProvider(context);
    }

    private MoreRouter moreRouter() {
      // The runner and launcher come from the per-component cached providers. The ResourceProvider
      // and bundle packer are new on each call.
      return new MoreRouter(resourceProvider(), provideCommandRunnerProvider.get(), provideActivityLauncherProvider.get(), new MoreBundlePacker());
    }

    private SocialListMapper socialListMapper() {
      return new SocialListMapper(context);
    }

    private MoreRepository moreRepository() {
      // The repository is built directly, with the controller source passed as its providers
      // source, and MoreRepository_Factory is not involved.
      return new MoreRepository(new SsoProviderMapper(), new SsoControllerSource());
    }

    private SocialMoreVmFactory socialMoreVmFactory() {
      return new SocialMoreVmFactory(socialListMapper(), moreRepository(), moreRouter(), cookieManagerCleaner(), new SsoProviderValidator(), dependency);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreModule moreModuleParam, final Context contextParam,
        final SocialMoreFragment fragmentParam, final MoreDependency dependencyParam) {
      // The given fragment is wrapped so that both module factories below read the same instance.
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // DoubleCheck runs the module method on the first get and returns that result afterward.
      // This line must follow the assignment of fragmentProvider, because it captures that field's
      // current value.
      this.provideCommandRunnerProvider = DoubleCheck.provider(MoreModule_ProvideCommandRunnerFactory.create(moreModuleParam, fragmentProvider));
      this.provideActivityLauncherProvider = DoubleCheck.provider(MoreModule_ProvideActivityLauncherFactory.create(moreModuleParam, fragmentProvider));
    }

    @Override
    public Context getContext() {
      return context;
    }

    @Override
    public MoreDependency getDependency() {
      return dependency;
    }

    @Override
    public void inject(SocialMoreFragment fragment) {
      injectSocialMoreFragment(fragment);
    }

    private SocialMoreFragment injectSocialMoreFragment(SocialMoreFragment instance) {
      // Each inject call builds a whole new view-model factory, so only the runner and launcher
      // are repeated between calls.
      SocialMoreFragment_MembersInjector.injectVmFactory(instance, socialMoreVmFactory());
      return instance;
    }
  }
}
