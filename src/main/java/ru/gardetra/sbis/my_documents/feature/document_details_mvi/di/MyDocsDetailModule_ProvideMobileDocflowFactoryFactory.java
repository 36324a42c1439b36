/*
 * Supplies a MobileDocflowFactory that the module builds from the screen's MyDocsDetailOpenModel.
 * get() reads the open model from its provider on every call and passes it, together with the
 * module, to the static provideMobileDocflowFactory. That method forwards to the module and
 * rejects a null result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel;
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideMobileDocflowFactoryFactory implements Factory<MobileDocflowFactory> {
  private final MyDocsDetailModule module;

  /**
   * The open model is the only input, so the factory that is produced depends only on the screen's
   * opening arguments.
   */
  private final Provider<MyDocsDetailOpenModel> openArgProvider;

  public MyDocsDetailModule_ProvideMobileDocflowFactoryFactory(MyDocsDetailModule module,
      Provider<MyDocsDetailOpenModel> openArgProvider) {
    this.module = module;
    this.openArgProvider = openArgProvider;
  }

  @Override
  public MobileDocflowFactory get() {
    // The provider is queried before the module, so a failure there prevents the module call.
    return provideMobileDocflowFactory(module, openArgProvider.get());
  }

  public static MyDocsDetailModule_ProvideMobileDocflowFactoryFactory create(
      MyDocsDetailModule module, Provider<MyDocsDetailOpenModel> openArgProvider) {
    return new MyDocsDetailModule_ProvideMobileDocflowFactoryFactory(module, openArgProvider);
  }

  public static MobileDocflowFactory provideMobileDocflowFactory(MyDocsDetailModule instance,
      MyDocsDetailOpenModel openArg) {
    // A null MobileDocflowFactory from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileDocflowFactory(openArg));
  }
}
