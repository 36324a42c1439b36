/*
 * Asks the module for a Lazy KnowledgeBaseFastAccessServiceWrapper chosen with the current
 * FastAccessMode. get() reads the mode from its provider and passes it to the static
 * provideServiceWrapper, which null-checks the module's result. The factory holds only the module
 * and the mode provider and caches nothing itself.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.baselist.fastaccess.data.KnowledgeBaseFastAccessServiceWrapper;
import ru.gardetra.sbis.wiki.generated.FastAccessMode;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.fastaccess.di.KnowledgeBaseFastAccessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFastAccessModule_ProvideServiceWrapperFactory implements Factory<Lazy<? extends KnowledgeBaseFastAccessServiceWrapper>> {
  private final KnowledgeBaseFastAccessModule module;

  private final Provider<FastAccessMode> modeProvider;

  public KnowledgeBaseFastAccessModule_ProvideServiceWrapperFactory(
      KnowledgeBaseFastAccessModule module, Provider<FastAccessMode> modeProvider) {
    this.module = module;
    this.modeProvider = modeProvider;
  }

  @Override
  public Lazy<? extends KnowledgeBaseFastAccessServiceWrapper> get() {
    // The mode is read on each call. In the component it comes from an InstanceFactory, so it is
    // the FastAccessMode that was passed to Factory.create.
    return provideServiceWrapper(module, modeProvider.get());
  }

  public static KnowledgeBaseFastAccessModule_ProvideServiceWrapperFactory create(
      KnowledgeBaseFastAccessModule module, Provider<FastAccessMode> modeProvider) {
    return new KnowledgeBaseFastAccessModule_ProvideServiceWrapperFactory(module, modeProvider);
  }

  public static Lazy<? extends KnowledgeBaseFastAccessServiceWrapper> provideServiceWrapper(
      KnowledgeBaseFastAccessModule instance, FastAccessMode mode) {
    // Only the Lazy itself is null-checked; what it yields when first read depends on the module.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceWrapper(mode));
  }
}
