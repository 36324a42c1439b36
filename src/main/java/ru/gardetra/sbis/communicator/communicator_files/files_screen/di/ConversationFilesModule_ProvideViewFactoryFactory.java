/*
 * Hands the graph a function that turns a View into a ConversationFilesView, built by
 * ConversationFilesModule from a FoldersViewHolderHelper. get() reads the helper from its provider
 * at call time and passes it to the static provide method. That method calls the module and
 * rejects a null result. The component caches this factory's output, so within one component the
 * module builds the function once.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.communicator.base_folders.list_section.FoldersViewHolderHelper;
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFilesView;

@ScopeMetadata("ru.gardetra.sbis.communicator.communicator_files.files_screen.di.ConversationFilesScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConversationFilesModule_ProvideViewFactoryFactory implements Factory<Function1<View, ConversationFilesView>> {
  private final ConversationFilesModule module;

  // Kept as a Provider so the helper is resolved only when get() runs. The component passes a
  // DoubleCheck provider here, so this is the same helper that the controller and the folder
  // section chain receive.
  private final Provider<FoldersViewHolderHelper> foldersViewHolderHelperProvider;

  public ConversationFilesModule_ProvideViewFactoryFactory(ConversationFilesModule module,
      Provider<FoldersViewHolderHelper> foldersViewHolderHelperProvider) {
    this.module = module;
    this.foldersViewHolderHelperProvider = foldersViewHolderHelperProvider;
  }

  @Override
  public Function1<View, ConversationFilesView> get() {
    // A new module call happens on each get(). Caching relies on the DoubleCheck wrapper the
    // component puts around this factory.
    return provideViewFactory(module, foldersViewHolderHelperProvider.get());
  }

  public static ConversationFilesModule_ProvideViewFactoryFactory create(
      ConversationFilesModule module,
      Provider<FoldersViewHolderHelper> foldersViewHolderHelperProvider) {
    return new ConversationFilesModule_ProvideViewFactoryFactory(module, foldersViewHolderHelperProvider);
  }

  public static Function1<View, ConversationFilesView> provideViewFactory(
      ConversationFilesModule instance, FoldersViewHolderHelper foldersViewHolderHelper) {
    // A null function from the module throws NullPointerException here rather than surfacing
    // later, when a View is converted.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(foldersViewHolderHelper));
  }
}
