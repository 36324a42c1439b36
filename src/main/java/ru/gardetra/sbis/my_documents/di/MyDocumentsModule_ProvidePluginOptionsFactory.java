/*
 * Supplies the plugin's CustomizationOptions by delegating to the module. The module method takes
 * no other dependency, so the factory holds only the module, and each get call invokes it again.
 */
package ru.gardetra.sbis.my_documents.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.my_documents.MyDocumentsPlugin;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.MyDocumentsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsModule_ProvidePluginOptionsFactory implements Factory<MyDocumentsPlugin.CustomizationOptions> {
  private final MyDocumentsModule module;

  public MyDocumentsModule_ProvidePluginOptionsFactory(MyDocumentsModule module) {
    this.module = module;
  }

  @Override
  public MyDocumentsPlugin.CustomizationOptions get() {
    return providePluginOptions(module);
  }

  public static MyDocumentsModule_ProvidePluginOptionsFactory create(MyDocumentsModule module) {
    return new MyDocumentsModule_ProvidePluginOptionsFactory(module);
  }

  public static MyDocumentsPlugin.CustomizationOptions providePluginOptions(
      MyDocumentsModule instance) {
    // A null return from the module raises NullPointerException through checkNotNullFromProvides
    // instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providePluginOptions());
  }
}
