/*
 * Adapts the module's provideMapper to a Factory. Each get() reads the current SbisThemedContext
 * from its provider and asks the module for a kotlin Lazy holding a Crud3ItemMapper of
 * FastAccessViewModel. This class caches nothing; the component wraps it in DoubleCheck, so it
 * runs once per component.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel;

@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.fastaccess.di.KnowledgeBaseFastAccessScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KnowledgeBaseFastAccessModule_ProvideMapperFactory implements Factory<Lazy<? extends Crud3ItemMapper<FastAccessViewModel>>> {
  private final KnowledgeBaseFastAccessModule module;

  private final Provider<SbisThemedContext> contextProvider;

  public KnowledgeBaseFastAccessModule_ProvideMapperFactory(KnowledgeBaseFastAccessModule module,
      Provider<SbisThemedContext> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Lazy<? extends Crud3ItemMapper<FastAccessViewModel>> get() {
    // The context provider is read at this point, not when the factory is created, and a new Lazy
    // is requested on each call.
    return provideMapper(module, contextProvider.get());
  }

  public static KnowledgeBaseFastAccessModule_ProvideMapperFactory create(
      KnowledgeBaseFastAccessModule module, Provider<SbisThemedContext> contextProvider) {
    return new KnowledgeBaseFastAccessModule_ProvideMapperFactory(module, contextProvider);
  }

  public static Lazy<? extends Crud3ItemMapper<FastAccessViewModel>> provideMapper(
      KnowledgeBaseFastAccessModule instance, SbisThemedContext context) {
    // A null from the module's provideMapper throws a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context));
  }
}
