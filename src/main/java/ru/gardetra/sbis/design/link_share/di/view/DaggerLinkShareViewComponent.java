/*
 * Wires the link-share screen's objects and injects them into LinkShareFragment. The Factory
 * checks the parent LinkShareComponent and SbisLinkShareParams for null and builds the component
 * with a new LinkShareViewModule. initialize then chains providers: the store factory and params
 * feed LinkShareStoreFactory, the parent's WebViewFeature feeds the router, and the store factory
 * and router feed the controller factory, which the controller injector wraps. inject puts the
 * controller injector and a share adapter into the fragment's fields.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.design.link_share.contract.internal.LinkShareRouter;
import ru.gardetra.sbis.design.link_share.di.LinkShareComponent;
import ru.gardetra.sbis.design.link_share.presentation.adapter.LinkShareAdapter;
import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController_Factory;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment_MembersInjector;
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory;
import ru.gardetra.sbis.design.link_share.store.LinkShareStoreFactory_Factory;
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

import unnamed.AccessMarker;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLinkShareViewComponent {
  private DaggerLinkShareViewComponent() {
  }

  public static LinkShareViewComponent.Factory factory() {
    return new Factory(null);
  }

  public static final class Factory implements LinkShareViewComponent.Factory {
    public Factory(AccessMarker marker) {
      this();
    }

    @Override
    public LinkShareViewComponent create(LinkShareComponent linkShareComponent,
        SbisLinkShareParams params) {
      Preconditions.checkNotNull(linkShareComponent);
      Preconditions.checkNotNull(params);
      // Each component gets its own module and its own DoubleCheck providers, so cached objects
      // such as the router and adapter belong to that one component and are not shared with
      // others.
      return new LinkShareViewComponentImpl(new LinkShareViewModule(), linkShareComponent, params, null);
    }

    private Factory() {
    }
  }

  public static final class LinkShareViewComponentImpl implements LinkShareViewComponent {
    private final LinkShareViewComponentImpl linkShareViewComponentImpl = this;

    private Provider<LinkShareStoreFactory> linkShareStoreFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<SbisLinkShareParams> paramsProvider;

    private Provider<LinkShareRouter> provideRouterProvider;

    private Provider<WebViewFeature> getWebViewFeatureProvider;

    private LinkShareController_Factory linkShareControllerProvider;

    private Provider<LinkShareControllerInjector> linkShareControllerInjectorProvider;

    private Provider<LinkShareAdapter> provideShareAdapterProvider;

    public LinkShareViewComponentImpl(LinkShareViewModule linkShareViewModuleParam,
        LinkShareComponent linkShareComponentParam,
        SbisLinkShareParams sbisLinkShareParamsParam,
        AccessMarker marker) {
      this(linkShareViewModuleParam, linkShareComponentParam, sbisLinkShareParamsParam);
    }

    private LinkShareViewComponentImpl(LinkShareViewModule linkShareViewModuleParam,
        LinkShareComponent linkShareComponentParam,
        SbisLinkShareParams sbisLinkShareParamsParam) {

      initialize(linkShareViewModuleParam, linkShareComponentParam, sbisLinkShareParamsParam);
    }

    private void initialize(final LinkShareViewModule linkShareViewModuleParam,
        final LinkShareComponent linkShareComponentParam,
        final SbisLinkShareParams sbisLinkShareParamsParam) {
      // DoubleCheck keeps the first result, so every LinkShareStoreFactory built by this component
      // shares one StoreFactory. Each provider must be assigned before it is passed to a later
      // one; moving a line above its inputs would hand a null provider along.
      this.provideStoreFactoryProvider = DoubleCheck.provider(LinkShareViewModule_ProvideStoreFactoryFactory.create(linkShareViewModuleParam));
      // InstanceFactory returns the same params object on every get.
      this.paramsProvider = InstanceFactory.create(sbisLinkShareParamsParam);
      // This provider is not wrapped in DoubleCheck, so each get builds a new
      // LinkShareStoreFactory around the shared StoreFactory and params.
      this.linkShareStoreFactoryProvider = LinkShareStoreFactory_Factory.create(provideStoreFactoryProvider, paramsProvider);
      // Each get reads WebViewFeature from the parent component. Because the router provider below
      // is cached, this lookup is used only when the first router is created.
      this.getWebViewFeatureProvider = new GetWebViewFeatureProvider(linkShareComponentParam);
      // The router is built once per component, on its first request.
      this.provideRouterProvider = DoubleCheck.provider(LinkShareViewModule_ProvideRouterFactory.create(linkShareViewModuleParam, getWebViewFeatureProvider));
      this.linkShareControllerProvider = LinkShareController_Factory.create(linkShareStoreFactoryProvider, provideRouterProvider);
      // The fragment is given this injector, not a controller; the controller factory is reached
      // through it.
      this.linkShareControllerInjectorProvider = LinkShareControllerInjector_Impl.createFactoryProvider(linkShareControllerProvider);
      // This is cached, so repeated inject calls on the same component give the fragment the same
      // adapter instance.
      this.provideShareAdapterProvider = DoubleCheck.provider(LinkShareViewModule_ProvideShareAdapterFactory.create(linkShareViewModuleParam));
    }

    @Override
    public void inject(LinkShareFragment fragment) {
      injectLinkShareFragment(fragment);
    }

    private LinkShareFragment injectLinkShareFragment(LinkShareFragment instance) {
      // The controller injector is set before the adapter; both values come from this component's
      // providers.
      LinkShareFragment_MembersInjector.injectControllerInjector(instance, linkShareControllerInjectorProvider.get());
      LinkShareFragment_MembersInjector.injectShareAdapter(instance, provideShareAdapterProvider.get());
      return instance;
    }

    public static final class GetWebViewFeatureProvider implements Provider<WebViewFeature> {
      private final LinkShareComponent linkShareComponent;

      public GetWebViewFeatureProvider(LinkShareComponent linkShareComponent) {
        this.linkShareComponent = linkShareComponent;
      }

      @Override
      @Nullable
      public WebViewFeature get() {
        // Marked @Nullable because the value comes from the parent with no null check, unlike
        // values returned by module methods.
        return linkShareComponent.getWebViewFeature();
      }
    }
  }
}
