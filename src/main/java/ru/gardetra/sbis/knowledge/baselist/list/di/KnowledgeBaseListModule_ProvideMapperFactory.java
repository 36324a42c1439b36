/*
 * Exposes the module's provideMapper method as a Provider of a kotlin Lazy item mapper for
 * knowledge-base hierarchy entries. get resolves the themed context, the simple rich text
 * converter and the widget converter, in that order. It forwards them, with the module, to the
 * static provideMapper, which turns a null result into a NullPointerException. Nothing is cached
 * here. The list component wraps this factory in DoubleCheck, so the module's method runs only
 * once per component.
 */
package ru.gardetra.sbis.knowledge.baselist.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.knowledge.util.crud3.Crud3ItemMapper;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;
import ru.gardetra.sbis.widget_player.WidgetConverter;
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel;

/**
 * The scope metadata ties this binding to KnowledgeBaseListScope. The empty qualifier metadata
 * shows that none of its inputs carries a qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.knowledge.baselist.list.di.KnowledgeBaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class KnowledgeBaseListModule_ProvideMapperFactory implements Factory<Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>>> {
  private final KnowledgeBaseListModule module;

  private final Provider<SbisThemedContext> contextProvider;

  private final Provider<RichTextConverter> simpleRichTextConverterProvider;

  private final Provider<WidgetConverter> widgetConverterProvider;

  public KnowledgeBaseListModule_ProvideMapperFactory(KnowledgeBaseListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> simpleRichTextConverterProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.simpleRichTextConverterProvider = simpleRichTextConverterProvider;
    this.widgetConverterProvider = widgetConverterProvider;
  }

  @Override
  public Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>> get() {
    return provideMapper(module, contextProvider.get(), simpleRichTextConverterProvider.get(), widgetConverterProvider.get());
  }

  /**
   * Static entry used by the list component; it only stores the providers and resolves nothing
   * until get is called.
   */
  public static KnowledgeBaseListModule_ProvideMapperFactory create(KnowledgeBaseListModule module,
      Provider<SbisThemedContext> contextProvider,
      Provider<RichTextConverter> simpleRichTextConverterProvider,
      Provider<WidgetConverter> widgetConverterProvider) {
    return new KnowledgeBaseListModule_ProvideMapperFactory(module, contextProvider, simpleRichTextConverterProvider, widgetConverterProvider);
  }

  public static Lazy<? extends Crud3ItemMapper<KnowledgeBaseHierarchyViewModel>> provideMapper(
      KnowledgeBaseListModule instance, SbisThemedContext context,
      RichTextConverter simpleRichTextConverter, WidgetConverter widgetConverter) {
    // The module receives the converters exactly as the providers return them, which in the list
    // component are the cached per-component instances.
    return Preconditions.checkNotNullFromProvides(instance.provideMapper(context, simpleRichTextConverter, widgetConverter));
  }
}
