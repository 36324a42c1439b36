/*
 * Builds the object graph for the main fragment. A caller gets a Factory from factory(), passes
 * the fragment's Dependency and a function that turns a View into a MainFragmentView, and receives
 * a component. Construction wires a chain of providers once, in initialize, and each provider is
 * built from those assigned before it. The StoreFactory feeds the store factory, and the
 * red-button feature feeds the router. The view function, store factory, router and update-manager
 * factory then feed the controller factory. The component hands out two injectors, one for the
 * controller and one for the widget factory, each fixed when the component is built.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.base.app.ui.main.main.fragment.AbstractMainFragment;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.store.MainFragmentStoreFactory;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.store.MainFragmentStoreFactory_Factory;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentController_Factory;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentRouter;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentRouter_Factory;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentView;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.util.MainScreenWidgetFactory_Factory;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory;
import ru.gardetra.sbis.verification_decl.red_button.RedButtonFeature;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:return",
    "nullness:type.argument",
    "nullness:type.cast.unsafe"
})
public final class DaggerMainFragmentComponent {
  // Private, so the class is reached only through the static factory() method.
  private DaggerMainFragmentComponent() {
  }

  // Returns a new stateless Factory on each call, and each one builds independent components.
  public static MainFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MainFragmentComponent.Factory {
    private Factory() {
    }

    @Override
    public MainFragmentComponent create(AbstractMainFragment.Dependency dependency,
        Function1<? super View, ? extends MainFragmentView> viewFactory) {
      // Both arguments are checked before anything is wired, so a null fails here with
      // NullPointerException rather than later, when a provider is first asked for a value.
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(viewFactory);
      // Each component gets its own fresh MainFragmentModule, so scoped values such as the
      // StoreFactory are not shared between components.
      return new MainFragmentComponentImpl(new MainFragmentModule(), dependency, viewFactory);
    }
  }

  public static final class MainFragmentComponentImpl implements MainFragmentComponent {
    private final MainFragmentComponentImpl mainFragmentComponentImpl =  this;

    private Provider<Function1<? super View, ? extends MainFragmentView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<MainFragmentStoreFactory> mainFragmentStoreFactoryProvider;

    private Provider<RedButtonFeature> getRedButtonFeatureProvider;

    private Provider<MainFragmentRouter> mainFragmentRouterProvider;

    private Provider<RecommendedUpdateManagerFactory> getRecommendedUpdFactoryProvider;

    private MainFragmentController_Factory mainFragmentControllerProvider;

    private Provider<MainFragmentComponent.MainFragmentControllerInjector> mainFragmentControllerInjectorProvider;

    private Provider<ScrollHelper> getScrollHelperProvider;

    private MainScreenWidgetFactory_Factory mainScreenWidgetFactoryProvider;

    private Provider<MainFragmentComponent.MainScreenWidgetFactoryInjector> mainScreenWidgetFactoryInjectorProvider;

    private MainFragmentComponentImpl(MainFragmentModule mainFragmentModuleParam,
        AbstractMainFragment.Dependency dependencyParam,
        Function1<? super View, ? extends MainFragmentView> viewFactoryParam) {

      initialize(mainFragmentModuleParam, dependencyParam, viewFactoryParam);

    }

    /**
     * The order of the assignments matters. Each factory captures the provider fields it is handed
     * at that moment, so moving a line above the one that assigns its input would put null into
     * the chain.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainFragmentModule mainFragmentModuleParam,
        final AbstractMainFragment.Dependency dependencyParam,
        final Function1<? super View, ? extends MainFragmentView> viewFactoryParam) {
      // The view function is a fixed value, and its provider returns that same object on every
      // get().
      this.viewFactoryProvider = InstanceFactory.<Function1<? super View, ? extends MainFragmentView>>create(viewFactoryParam);
      // DoubleCheck makes the module's StoreFactory get built once, on the first get(), and reused
      // for the life of this component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(MainFragmentModule_ProvideStoreFactoryFactory.create(mainFragmentModuleParam));
      this.mainFragmentStoreFactoryProvider = MainFragmentStoreFactory_Factory.create(provideStoreFactoryProvider);
      // Providers built from dependencyParam read the dependency each time get() is called, not
      // now.
      this.getRedButtonFeatureProvider = new GetRedButtonFeatureProvider(dependencyParam);
      this.mainFragmentRouterProvider = MainFragmentRouter_Factory.create(getRedButtonFeatureProvider);
      this.getRecommendedUpdFactoryProvider = new GetRecommendedUpdFactoryProvider(dependencyParam);
      // The controller factory is kept as its concrete type because the injector calls its
      // get(fragment) with the fragment supplied at injection time.
      this.mainFragmentControllerProvider = MainFragmentController_Factory.create(viewFactoryProvider, mainFragmentStoreFactoryProvider, mainFragmentRouterProvider, getRecommendedUpdFactoryProvider);
      // The injector is built once here, and mainFragmentControllerInjector() returns this same
      // instance on every call.
      this.mainFragmentControllerInjectorProvider = MainFragmentComponent_MainFragmentControllerInjector_Impl.createFactoryProvider(mainFragmentControllerProvider);
      this.getScrollHelperProvider = new GetScrollHelperProvider(dependencyParam);
      this.mainScreenWidgetFactoryProvider = MainScreenWidgetFactory_Factory.create(getScrollHelperProvider);
      // The widget injector is likewise built once, and mainScreenWidgetFactoryInjector() always
      // returns this instance.
      this.mainScreenWidgetFactoryInjectorProvider = MainFragmentComponent_MainScreenWidgetFactoryInjector_Impl.createFactoryProvider(mainScreenWidgetFactoryProvider);
    }

    @Override
    public MainFragmentControllerInjector mainFragmentControllerInjector() {
      return mainFragmentControllerInjectorProvider.get();
    }

    @Override
    public MainScreenWidgetFactoryInjector mainScreenWidgetFactoryInjector() {
      return mainScreenWidgetFactoryInjectorProvider.get();
    }

    public static final class GetRecommendedUpdFactoryProvider implements Provider<RecommendedUpdateManagerFactory> {
      private final AbstractMainFragment.Dependency dependency;

      public GetRecommendedUpdFactoryProvider(AbstractMainFragment.Dependency dependency) {
        this.dependency = dependency;
      }

      @Override
      public RecommendedUpdateManagerFactory get() {
        // Throws NullPointerException if the dependency returns null, so a missing update-manager
        // factory fails when it is first requested.
        return Preconditions.checkNotNullFromComponent(dependency.getRecommendedUpdFactory());
      }
    }

    public static final class GetRedButtonFeatureProvider implements Provider<RedButtonFeature> {
      private final AbstractMainFragment.Dependency dependency;

      public GetRedButtonFeatureProvider(AbstractMainFragment.Dependency dependency) {
        this.dependency = dependency;
      }

      @Override
      @Nullable
      public RedButtonFeature get() {
        // Unlike the other two dependency providers, this one passes the result through unchecked,
        // so the router receives whatever the dependency returns, including null.
        return dependency.getRedButtonFeature();
      }
    }

    public static final class GetScrollHelperProvider implements Provider<ScrollHelper> {
      private final AbstractMainFragment.Dependency dependency;

      public GetScrollHelperProvider(AbstractMainFragment.Dependency dependency) {
        this.dependency = dependency;
      }

      @Override
      public ScrollHelper get() {
        // Follows the same non-null rule as the update-manager provider: a null ScrollHelper
        // throws here on request.
        return Preconditions.checkNotNullFromComponent(dependency.getScrollHelper());
      }
    }
  }
}
