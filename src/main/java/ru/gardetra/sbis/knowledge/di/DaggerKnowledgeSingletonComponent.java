/*
 * Builds the knowledge feature's app-wide object graph. Factory.create rejects null inputs and
 * builds KnowledgeSingletonComponentImpl with a fresh KnowledgeSingletonModule. The constructor
 * stores the passed dependency, feature and common component, then initialize wires one memoized
 * provider per module binding. Getters for module-backed objects read those providers, so each
 * object is built on its first request and reused afterwards. Getters for context, network,
 * clipboard, strings and scrolling forward to the common component on each call and reject null
 * results.
 */
package ru.gardetra.sbis.knowledge.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler;
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventDispatcher;
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventManager;
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider;
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency;
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeature;
import ru.gardetra.sbis.knowledge.util.permission.KnowledgePermissionProvider;
import ru.gardetra.sbis.knowledge.util.permission.PermissionProvider;
import ru.gardetra.sbis.socnet.generated.SocnetService;
import ru.gardetra.sbis.socnet_common.router.SocnetFragmentContainerIdProvider;
import ru.gardetra.sbis.wiki.generated.WikiService;

@DaggerGenerated
@SuppressWarnings("unchecked")
public final class DaggerKnowledgeSingletonComponent {
  private DaggerKnowledgeSingletonComponent() {
  }

  /**
   * Each call gives a new Factory, and each create builds a separate graph whose memoized objects
   * are not shared with other components.
   */
  public static KnowledgeSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class KnowledgeSingletonComponentImpl implements KnowledgeSingletonComponent {
    /**
     * Returned as passed to create, with no provider around it.
     */
    private final KnowledgeDependency knowledgeDependency;

    private final KnowledgeFeature knowledgeFeature;

    /**
     * Queried on every forwarding getter; its results are not cached here.
     */
    private final CommonSingletonComponent commonSingletonComponent;

    private final KnowledgeSingletonComponentImpl knowledgeSingletonComponentImpl;

    /**
     * These provider fields stay null until initialize runs, so no getter may be called before the
     * constructor finishes.
     */
    private Provider<DependencyProvider<WikiService>> provideWikiServiceProvider;

    private Provider<DependencyProvider<SocnetService>> provideSocnetServiceProvider;

    private Provider<ArticleSearchEventManager> provideArticleSearchEventManagerProvider;

    private Provider<ArticleSearchEventDispatcher> provideArticleSearchEventDispatcherProvider;

    private Provider<ArticleSearchEventProvider> provideArticleSearchEventProvider;

    private Provider<SocnetFragmentContainerIdProvider> provideKnowledgeHostFragmentContainerIdProvider;

    private Provider<KnowledgePermissionProvider> providePermissionManagerProvider;

    private Provider<KnowledgePermissionHandler> providePermissionHandlerProvider;

    private Provider<PermissionProvider> providePermissionProvider;

    private KnowledgeSingletonComponentImpl(KnowledgeSingletonModule knowledgeSingletonModuleParam,
        KnowledgeDependency knowledgeDependencyParam, KnowledgeFeature knowledgeFeatureParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.knowledgeSingletonComponentImpl = this;
      this.knowledgeDependency = knowledgeDependencyParam;
      this.knowledgeFeature = knowledgeFeatureParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      // Runs after the plain fields are set, as the last step of construction.
      initialize(knowledgeSingletonModuleParam, knowledgeDependencyParam, knowledgeFeatureParam, commonSingletonComponentParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KnowledgeSingletonModule knowledgeSingletonModuleParam,
        final KnowledgeDependency knowledgeDependencyParam, final KnowledgeFeature knowledgeFeatureParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      // DoubleCheck.provider wraps each factory so the module method runs at most once per
      // component, and later get calls return that same object.
      this.provideWikiServiceProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvideWikiServiceFactory.create(knowledgeSingletonModuleParam));
      this.provideSocnetServiceProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvideSocnetServiceFactory.create(knowledgeSingletonModuleParam));
      // The manager provider must exist before the next two lines, because both the dispatcher and
      // the event provider receive it. Moving it later would hand them a null provider.
      this.provideArticleSearchEventManagerProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvideArticleSearchEventManagerFactory.create(knowledgeSingletonModuleParam));
      // For example, calling getArticleSearchEventDispatcher and then
      // getArticleSearchEventProvider builds the manager once, during the first call, and both
      // objects receive that one instance.
      this.provideArticleSearchEventDispatcherProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvideArticleSearchEventDispatcherFactory.create(knowledgeSingletonModuleParam, provideArticleSearchEventManagerProvider));
      this.provideArticleSearchEventProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvideArticleSearchEventProviderFactory.create(knowledgeSingletonModuleParam, provideArticleSearchEventManagerProvider));
      this.provideKnowledgeHostFragmentContainerIdProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvideKnowledgeHostFragmentContainerIdFactory.create(knowledgeSingletonModuleParam));
      // Same ordering rule: the permission manager is shared by the handler and
      // permission-provider bindings below, so it is wired first.
      this.providePermissionManagerProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvidePermissionManagerFactory.create(knowledgeSingletonModuleParam));
      this.providePermissionHandlerProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvidePermissionHandlerFactory.create(knowledgeSingletonModuleParam, providePermissionManagerProvider));
      this.providePermissionProvider = DoubleCheck.provider(KnowledgeSingletonModule_ProvidePermissionProviderFactory.create(knowledgeSingletonModuleParam, providePermissionManagerProvider));
    }

    @Override
    public KnowledgeDependency getDependency() {
      return this.knowledgeDependency;
    }

    @Override
    public KnowledgeFeature getFeature() {
      return this.knowledgeFeature;
    }

    @Override
    public DependencyProvider<WikiService> getWikiService() {
      // The first call runs the module method; later calls return the cached service provider.
      return this.provideWikiServiceProvider.get();
    }

    @Override
    public DependencyProvider<SocnetService> getSocnetService() {
      return this.provideSocnetServiceProvider.get();
    }

    @Override
    public ArticleSearchEventDispatcher getArticleSearchEventDispatcher() {
      return this.provideArticleSearchEventDispatcherProvider.get();
    }

    @Override
    public ArticleSearchEventProvider getArticleSearchEventProvider() {
      return this.provideArticleSearchEventProvider.get();
    }

    @Override
    public SocnetFragmentContainerIdProvider getContainerIdProvider() {
      return this.provideKnowledgeHostFragmentContainerIdProvider.get();
    }

    @Override
    public KnowledgePermissionHandler getPermissionHandler() {
      return this.providePermissionHandlerProvider.get();
    }

    @Override
    public PermissionProvider getPermissionProvider() {
      return this.providePermissionProvider.get();
    }

    @Override
    public Context getContext() {
      // Forwards on each call; checkNotNullFromComponent throws NullPointerException if the common
      // component returns null.
      return Preconditions.checkNotNullFromComponent(this.commonSingletonComponent.getContext());
    }

    @Override
    public NetworkUtils getNetworkUtils() {
      return Preconditions.checkNotNullFromComponent(this.commonSingletonComponent.getNetworkUtils());
    }

    @Override
    public ClipboardManager getClipboardManager() {
      return Preconditions.checkNotNullFromComponent(this.commonSingletonComponent.getClipboardManager());
    }

    @Override
    public StringProvider getStringProvider() {
      return Preconditions.checkNotNullFromComponent(this.commonSingletonComponent.getStringProvider());
    }

    @Override
    public ScrollHelper getScrollHelper() {
      return Preconditions.checkNotNullFromComponent(this.commonSingletonComponent.getScrollHelper());
    }
  }

  public static final class Factory implements KnowledgeSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public KnowledgeSingletonComponent create(CommonSingletonComponent common,
        KnowledgeDependency dependency, KnowledgeFeature feature) {
      // A null input fails here, at creation, instead of later inside a getter.
      Preconditions.checkNotNull(common);
      Preconditions.checkNotNull(dependency);
      Preconditions.checkNotNull(feature);
      // The constructor takes common last although create receives it first. A fresh module means
      // any module state belongs to this component alone.
      return new KnowledgeSingletonComponentImpl(new KnowledgeSingletonModule(), dependency, feature, common);
    }
  }
}
