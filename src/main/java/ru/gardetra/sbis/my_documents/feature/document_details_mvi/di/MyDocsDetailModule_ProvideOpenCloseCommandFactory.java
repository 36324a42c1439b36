/*
 * Supplies an OpenCloseCommand that the module derives from a LateInitOpenCloseCommand. get()
 * resolves the late-init command from its provider on every call and passes it to the static
 * provideOpenCloseCommand. That method forwards to the module and rejects a null result.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand;
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.LateInitOpenCloseCommand;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideOpenCloseCommandFactory implements Factory<OpenCloseCommand> {
  private final MyDocsDetailModule module;

  /**
   * Source of the LateInitOpenCloseCommand, which the module receives and turns into the
   * OpenCloseCommand binding.
   */
  private final Provider<LateInitOpenCloseCommand> commandProvider;

  public MyDocsDetailModule_ProvideOpenCloseCommandFactory(MyDocsDetailModule module,
      Provider<LateInitOpenCloseCommand> commandProvider) {
    this.module = module;
    this.commandProvider = commandProvider;
  }

  @Override
  public OpenCloseCommand get() {
    // Each call asks the provider first and then the module; this class stores no result between
    // calls.
    return provideOpenCloseCommand(module, commandProvider.get());
  }

  public static MyDocsDetailModule_ProvideOpenCloseCommandFactory create(MyDocsDetailModule module,
      Provider<LateInitOpenCloseCommand> commandProvider) {
    return new MyDocsDetailModule_ProvideOpenCloseCommandFactory(module, commandProvider);
  }

  public static OpenCloseCommand provideOpenCloseCommand(MyDocsDetailModule instance,
      LateInitOpenCloseCommand command) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOpenCloseCommand(command));
  }
}
