/*
 * Builds MyDocumentsDetailVMFactory objects by pulling their ten dependencies from the Provider
 * fields set in the constructor. Each call to get() resolves seven of those providers and passes
 * them on as plain objects. It hands the other three (the list view model, the clipboard manager
 * and the attachments holder) through as Provider objects, so the built factory decides whether
 * and when to obtain them. The static create and newInstance methods allow building either the
 * factory or the target directly, without going through get().
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.ClipboardManager;
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI;
import ru.gardetra.sbis.list.base.presentation.PlainListVM;
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.MyDocumentsDetailInteractor;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntity;
import ru.gardetra.sbis.my_documents.feature.document_details.domain.entity.MyDocumentsDetailEntityFactory;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsDetailFragment;

/**
 * The empty scope annotation marks this binding as unscoped, and get() itself keeps no reference
 * to what it builds, so every call to get() returns a new MyDocumentsDetailVMFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyDocumentsDetailVMFactory_Factory implements Factory<MyDocumentsDetailVMFactory> {
  /**
   * Resolved again on every get() call, so the value seen depends on how the supplying provider is
   * itself scoped.
   */
  private final Provider<MyDocumentsDetailFragment> fragmentProvider;

  private final Provider<MyDocumentsComponent> componentProvider;

  private final Provider<MyDocumentsDetailEntityFactory> entityFactoryProvider;

  private final Provider<MyDocumentsDetailInteractor> interactorProvider;

  /**
   * Never resolved by this class; the Provider is forwarded as is, so a new PlainListVM is
   * obtained only when the receiving code asks for one.
   */
  private final Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PassageDI> passageDIProvider;

  private final Provider<MyDocumentsDetailFilter> documentFilterProvider;

  /**
   * Like the list view model and attachments holder providers, this is forwarded unresolved rather
   * than turned into an instance in get().
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<MyDocumentsAttachmentsHolder> attachmentsViewerHolderProvider;

  /**
   * Only stores the providers and invokes none of them, so building this factory triggers no
   * dependency creation; the parameter order must match the order newInstance and the target
   * constructor expect.
   */
  public MyDocumentsDetailVMFactory_Factory(
      Provider<MyDocumentsDetailFragment> fragmentProvider,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsDetailEntityFactory> entityFactoryProvider,
      Provider<MyDocumentsDetailInteractor> interactorProvider,
      Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider,
      Provider<RxBus> rxBusProvider, Provider<PassageDI> passageDIProvider,
      Provider<MyDocumentsDetailFilter> documentFilterProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsViewerHolderProvider) {
    this.fragmentProvider = fragmentProvider;
    this.componentProvider = componentProvider;
    this.entityFactoryProvider = entityFactoryProvider;
    this.interactorProvider = interactorProvider;
    this.plainListVMProvider = plainListVMProvider;
    this.rxBusProvider = rxBusProvider;
    this.passageDIProvider = passageDIProvider;
    this.documentFilterProvider = documentFilterProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.attachmentsViewerHolderProvider = attachmentsViewerHolderProvider;
  }

  @Override
  public MyDocumentsDetailVMFactory get() {
    // Arguments are evaluated left to right, so fragment, component, entity factory, interactor,
    // bus, passage and filter providers are each called once per get(); two get() calls therefore
    // ask the fragment provider twice, while the three forwarded providers are never called here.
    return newInstance(fragmentProvider.get(), componentProvider.get(), entityFactoryProvider.get(), interactorProvider.get(), plainListVMProvider, rxBusProvider.get(), passageDIProvider.get(), documentFilterProvider.get(), clipboardManagerProvider, attachmentsViewerHolderProvider);
  }

  /**
   * Static entry point equivalent to the constructor; unlike the no-argument factories it cannot
   * share one instance, since each call carries its own providers.
   */
  public static MyDocumentsDetailVMFactory_Factory create(
      Provider<MyDocumentsDetailFragment> fragmentProvider,
      Provider<MyDocumentsComponent> componentProvider,
      Provider<MyDocumentsDetailEntityFactory> entityFactoryProvider,
      Provider<MyDocumentsDetailInteractor> interactorProvider,
      Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider,
      Provider<RxBus> rxBusProvider, Provider<PassageDI> passageDIProvider,
      Provider<MyDocumentsDetailFilter> documentFilterProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsViewerHolderProvider) {
    return new MyDocumentsDetailVMFactory_Factory(fragmentProvider, componentProvider, entityFactoryProvider, interactorProvider, plainListVMProvider, rxBusProvider, passageDIProvider, documentFilterProvider, clipboardManagerProvider, attachmentsViewerHolderProvider);
  }

  /**
   * Lets a caller build the target without this factory: the seven plain arguments must already be
   * resolved, and the three Provider arguments must be supplied as providers, not instances.
   */
  public static MyDocumentsDetailVMFactory newInstance(MyDocumentsDetailFragment fragment,
      MyDocumentsComponent component, MyDocumentsDetailEntityFactory entityFactory,
      MyDocumentsDetailInteractor interactor,
      Provider<PlainListVM<MyDocumentsDetailEntity>> plainListVMProvider, RxBus rxBus,
      PassageDI passageDI, MyDocumentsDetailFilter documentFilter,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<MyDocumentsAttachmentsHolder> attachmentsViewerHolderProvider) {
    return new MyDocumentsDetailVMFactory(fragment, component, entityFactory, interactor, plainListVMProvider, rxBus, passageDI, documentFilter, clipboardManagerProvider, attachmentsViewerHolderProvider);
  }
}
