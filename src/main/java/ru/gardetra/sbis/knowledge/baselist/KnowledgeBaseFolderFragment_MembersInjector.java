/*
 * Sets the view model field of a KnowledgeBaseFolderFragment from a provider. create wraps the
 * provider, and injectMembers takes one value from it on each call and hands it to the static
 * injectViewModel. Code that already holds a view model can call injectViewModel directly to
 * assign the field.
 */
package ru.gardetra.sbis.knowledge.baselist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.knowledge.baselist.folder.KnowledgeBaseFolderViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFolderFragment_MembersInjector implements MembersInjector<KnowledgeBaseFolderFragment> {
  private final Provider<KnowledgeBaseFolderViewModel> viewModelProvider;

  public KnowledgeBaseFolderFragment_MembersInjector(
      Provider<KnowledgeBaseFolderViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<KnowledgeBaseFolderFragment> create(
      Provider<KnowledgeBaseFolderViewModel> viewModelProvider) {
    return new KnowledgeBaseFolderFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(KnowledgeBaseFolderFragment instance) {
    // Each call asks the provider again, so whether two fragments share one view model depends on
    // how the provider itself is scoped.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.knowledge.baselist.KnowledgeBaseFolderFragment.viewModel")
  public static void injectViewModel(KnowledgeBaseFolderFragment instance,
      KnowledgeBaseFolderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
