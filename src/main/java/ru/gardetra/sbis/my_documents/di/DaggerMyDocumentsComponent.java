/*
 * Builds the parent component for the my-documents feature from a CommonSingletonComponent and a
 * MyDocumentsDependency. Most getters forward straight to the common component and wrap the result
 * in a null check, asking again on every call. Only plugin options and the tablet flag are
 * memoized; they are wired in initialize and computed on first request.
 */
package ru.gardetra.sbis.my_documents.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin;
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency;

@DaggerGenerated
public final class DaggerMyDocumentsComponent {
  private DaggerMyDocumentsComponent() {
  }

  public static MyDocumentsComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MyDocumentsComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments must be non-null; each call returns a new component with its own memoized
     * plugin options and tablet flag.
     */
    @Override
    public MyDocumentsComponent create(CommonSingletonComponent common,
        MyDocumentsDependency dependency) {
      Preconditions.checkNotNull(common);
      Preconditions.checkNotNull(dependency);
      return new MyDocumentsComponentImpl(new MyDocumentsModule(), common, dependency);
    }
  }

  public static final class MyDocumentsComponentImpl implements MyDocumentsComponent {
    private final MyDocumentsComponentImpl myDocumentsComponentImpl = this;

    private Provider<MyDocumentsPlugin.CustomizationOptions> getPluginOptionsProvider;

    private final CommonSingletonComponent commonSingletonComponent;

    private final MyDocumentsDependency dependency;

    private Provider<Context> getContextProvider;

    private Provider<Boolean> isTabletProvider;

    private MyDocumentsComponentImpl(MyDocumentsModule myDocumentsModuleParam,
        CommonSingletonComponent commonParam, MyDocumentsDependency dependencyParam) {
      this.commonSingletonComponent = commonParam;
      this.dependency = dependencyParam;
      initialize(myDocumentsModuleParam, commonParam, dependencyParam);

    }

    /**
     * getContextProvider must be assigned before the tablet provider that consumes it, otherwise
     * that provider would capture null.
     */
    private void initialize(final MyDocumentsModule myDocumentsModuleParam,
        final CommonSingletonComponent commonParam, final MyDocumentsDependency dependencyParam) {
      this.getPluginOptionsProvider = DoubleCheck.provider(MyDocumentsModule_ProvidePluginOptionsFactory.create(myDocumentsModuleParam));
      this.getContextProvider = new GetContextProvider(commonParam);
      // The tablet flag is derived from the context once, on the first isTablet call, and then
      // reused for this component's lifetime.
      this.isTabletProvider = DoubleCheck.provider(MyDocumentsModule_ProvideIsTabletFactory.create(myDocumentsModuleParam, getContextProvider));
    }

    @Override
    public MyDocumentsDependency getDependency() {
      // Returns the dependency passed to create unchanged; the registry component reads it through
      // this getter.
      return dependency;
    }

    @Override
    public MyDocumentsPlugin.CustomizationOptions getPluginOptions() {
      return getPluginOptionsProvider.get();
    }

    @Override
    public boolean isTablet() {
      // The memoized Boolean is unboxed here, so a null result from the module would throw
      // NullPointerException.
      return isTabletProvider.get();
    }

    /**
     * Forwarded to the common component on every call and not cached; a null there throws
     * NullPointerException instead of being returned.
     */
    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getClipboardManager());
    }

    @Override
    public AppLifecycleTracker getApp() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getAppLifecycleTracker());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
    }

    @Override
    public ResourceProvider getResourceProvider() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getResourceProvider());
    }

    @Override
    public ScrollHelper getBottomNavigationScrollHelper() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getScrollHelper());
    }

    @Override
    public RxBus bus() {
      return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getRxBus());
    }

    /**
     * Adapter that reads the context from the common component on each get; used only to compute
     * the tablet flag.
     */
    public static final class GetContextProvider implements Provider<Context> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
