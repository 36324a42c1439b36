/*
 * Supplies a LateInitOpenCloseCommand from the module's no-argument
 * provideLateInitOpenCloseCommand. get() delegates to the static method, which forwards to the
 * module and refuses null.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents.feature.document_details_mvi.LateInitOpenCloseCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideLateInitOpenCloseCommandFactory implements Factory<LateInitOpenCloseCommand> {
  private final MyDocsDetailModule module;

  public MyDocsDetailModule_ProvideLateInitOpenCloseCommandFactory(MyDocsDetailModule module) {
    this.module = module;
  }

  @Override
  public LateInitOpenCloseCommand get() {
    // This class keeps no instance, so any sharing of the command across injections depends on the
    // module or the component, not on this factory.
    return provideLateInitOpenCloseCommand(module);
  }

  public static MyDocsDetailModule_ProvideLateInitOpenCloseCommandFactory create(
      MyDocsDetailModule module) {
    return new MyDocsDetailModule_ProvideLateInitOpenCloseCommandFactory(module);
  }

  public static LateInitOpenCloseCommand provideLateInitOpenCloseCommand(MyDocsDetailModule instance) {
    // A null command from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLateInitOpenCloseCommand());
  }
}
