/*
 * Builds the per-screen graph that opens one document. The Factory takes the module-level
 * component, the open request and an optionally saved Bundle. initialize then wires a state
 * capsule restored from that bundle and a bootstrapper fed by the capsule and the request. It also
 * wires a reducer, a store that additionally pulls the card factory provider and attachments
 * manager from the parent component, and a binder over the capsule and store. The binder and state
 * saver getters both lead back to the same capsule instance, so what the screen saves is the state
 * the binder's store was seeded through.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlin.Unit;

import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager;
import ru.gardetra.sbis.edo.common.mvi.MviBootstrapper;
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer;
import ru.gardetra.sbis.edo.common.mvi.MviStore;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.common.mvi.StateSaver;
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder;
import ru.gardetra.sbis.edo.doc.opener.impl.DocCardFactoryProvider;
import ru.gardetra.sbis.edo.doc.opener.impl.di.DocOpenerDIComponent;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.binder.DocOpenerBinder;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.binder.DocOpenerBinder_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerBootstrapper;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerBootstrapper_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStore;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStore_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateChange;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateReducer;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerStateReducer_Factory;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS;
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerDocOpenerScreenDIComponent {
  private DaggerDocOpenerScreenDIComponent() {
  }

  public static DocOpenerScreenDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements DocOpenerScreenDIComponent.Factory {
    @Override
    public DocOpenerScreenDIComponent create(DocOpenerDIComponent docOpenerDIComponent,
        OpenDocRequest openDocRequest, Bundle savedState) {
      // savedState is not checked because it is expected to be null on a first open with nothing
      // restored.
      Preconditions.checkNotNull(docOpenerDIComponent);
      Preconditions.checkNotNull(openDocRequest);
      // A fresh module instance is made per component; it is passed only to the state capsule
      // factory.
      return new DocOpenerScreenDIComponentImpl(new DocOpenerScreenDIModule(), docOpenerDIComponent, openDocRequest, savedState);
    }
  }

  public static final class DocOpenerScreenDIComponentImpl implements DocOpenerScreenDIComponent {
    private final DocOpenerScreenDIComponentImpl docOpenerScreenDIComponentImpl = this;

    private Provider<OpenDocRequest> openDocRequestProvider;

    private Provider<DocOpenerBootstrapper> docOpenerBootstrapperProvider;

    private Provider<MviBootstrapper<DocOpenerState, DocOpenerStoreAction>> asBootstrapperProvider;

    private Provider<MviStateReducer<DocOpenerState, DocOpenerStateChange>> asStateReducerProvider;

    private Provider<DocOpenerStateReducer> docOpenerStateReducerProvider;

    private Provider<DocCardFactoryProvider> getDocCardFactoryProvider;

    private Provider<AttachmentsLoadingManager> getAttachmentsLoadingManagerProvider;

    private Provider<DocOpenerStore> docOpenerStoreProvider;

    private Provider<MviStore<DocOpenerState, DocOpenerStoreAction, Unit>> asStoreProvider;

    private Provider<DocOpenerBinder> docOpenerBinderProvider;

    private Provider<MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>> asBinderProvider;

    private Provider<Bundle> savedStateProvider;

    private Provider<StateCapsule<DocOpenerState>> stateCapsuleProvider;

    private DocOpenerScreenDIComponentImpl(DocOpenerScreenDIModule docOpenerScreenDIModuleParam,
        DocOpenerDIComponent docOpenerDIComponentParam, OpenDocRequest openDocRequestParam,
        Bundle savedStateParam) {

      initialize(docOpenerScreenDIModuleParam, docOpenerDIComponentParam, openDocRequestParam, savedStateParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DocOpenerScreenDIModule docOpenerScreenDIModuleParam,
        final DocOpenerDIComponent docOpenerDIComponentParam,
        final OpenDocRequest openDocRequestParam, final Bundle savedStateParam) {
      // A null bundle is allowed here, and the capsule factory receives it as is.
      this.savedStateProvider = InstanceFactory.createNullable(savedStateParam);
      // DoubleCheck makes the capsule a single instance, shared by the bootstrapper, the binder
      // and getStateSaver.
      this.stateCapsuleProvider = DoubleCheck.provider(DocOpenerScreenDIModule_StateCapsuleFactory.create(docOpenerScreenDIModuleParam, savedStateProvider));
      // Unlike the bundle, the request uses create, which rejects null; the Factory has already
      // checked it.
      this.openDocRequestProvider = InstanceFactory.create(openDocRequestParam);
      // The bootstrapper receives both the capsule and the request.
      this.docOpenerBootstrapperProvider = SingleCheck.provider(DocOpenerBootstrapper_Factory.create(stateCapsuleProvider, openDocRequestProvider));
      this.asBootstrapperProvider = DoubleCheck.provider((Provider) docOpenerBootstrapperProvider);
      this.docOpenerStateReducerProvider = SingleCheck.provider(DocOpenerStateReducer_Factory.create());
      this.asStateReducerProvider = DoubleCheck.provider((Provider) docOpenerStateReducerProvider);
      // These delegate providers call the parent component on every get and cache nothing
      // themselves. Identity of the returned objects depends on the parent's own caching.
      this.getDocCardFactoryProvider = new GetDocCardFactoryProviderProvider(docOpenerDIComponentParam);
      this.getAttachmentsLoadingManagerProvider = new GetAttachmentsLoadingManagerProvider(docOpenerDIComponentParam);
      // The store needs the bootstrapper, reducer, card factory provider and attachments manager,
      // so all four providers must be assigned before this line.
      this.docOpenerStoreProvider = SingleCheck.provider(DocOpenerStore_Factory.create(asBootstrapperProvider, asStateReducerProvider, getDocCardFactoryProvider, getAttachmentsLoadingManagerProvider));
      this.asStoreProvider = DoubleCheck.provider((Provider) docOpenerStoreProvider);
      // The binder takes the same capsule provider as the bootstrapper, so both work on one
      // capsule object.
      this.docOpenerBinderProvider = SingleCheck.provider(DocOpenerBinder_Factory.create(stateCapsuleProvider, asStoreProvider));
      this.asBinderProvider = DoubleCheck.provider((Provider) docOpenerBinderProvider);
    }

    @Override
    public MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit> getBinder() {
      // The first call builds the whole chain lazily: binder, then store, bootstrapper, reducer
      // and capsule. Later calls return the cached binder.
      return asBinderProvider.get();
    }

    @Override
    public StateSaver getStateSaver() {
      // The capsule is returned under its StateSaver type. Calling this before getBinder creates
      // the capsule early, and the binder later reuses it.
      return stateCapsuleProvider.get();
    }

    /**
     * Adapts a parent component getter to the Provider interface the store factory expects.
     */
    public static final class GetDocCardFactoryProviderProvider implements Provider<DocCardFactoryProvider> {
      private final DocOpenerDIComponent docOpenerDIComponent;

      public GetDocCardFactoryProviderProvider(DocOpenerDIComponent docOpenerDIComponent) {
        this.docOpenerDIComponent = docOpenerDIComponent;
      }

      @Override
      public DocCardFactoryProvider get() {
        // checkNotNullFromComponent throws if the parent component returns null, so the store
        // never receives a null card factory provider.
        return Preconditions.checkNotNullFromComponent(docOpenerDIComponent.getDocCardFactoryProvider());
      }
    }

    public static final class GetAttachmentsLoadingManagerProvider implements Provider<AttachmentsLoadingManager> {
      private final DocOpenerDIComponent docOpenerDIComponent;

      public GetAttachmentsLoadingManagerProvider(DocOpenerDIComponent docOpenerDIComponent) {
        this.docOpenerDIComponent = docOpenerDIComponent;
      }

      @Override
      public AttachmentsLoadingManager get() {
        // Same null check as above, applied to the attachments manager that the store depends on.
        return Preconditions.checkNotNullFromComponent(docOpenerDIComponent.getAttachmentsLoadingManager());
      }
    }
  }
}
