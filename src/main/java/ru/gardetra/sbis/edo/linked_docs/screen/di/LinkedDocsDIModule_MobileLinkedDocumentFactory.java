/*
 * Supplies a Lazy<MobileLinkedDocument> by passing the LinkedDocsDI taken from diProvider to the
 * wrapped module's mobileLinkedDocument. get resolves that dependency and then delegates to the
 * static mobileLinkedDocument, which also accepts a LinkedDocsDI directly.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@ScopeMetadata("ru.gardetra.sbis.edo.linked_docs.screen.di.LinkedDocsDIScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedDocsDIModule_MobileLinkedDocumentFactory implements Factory<Lazy<MobileLinkedDocument>> {
  private final LinkedDocsDIModule module;

  private final Provider<LinkedDocsDI> diProvider;

  public LinkedDocsDIModule_MobileLinkedDocumentFactory(LinkedDocsDIModule module,
      Provider<LinkedDocsDI> diProvider) {
    this.module = module;
    this.diProvider = diProvider;
  }

  @Override
  public Lazy<MobileLinkedDocument> get() {
    // diProvider is queried on every call before the module is invoked; this factory keeps no
    // result of its own, so any reuse depends on a caching wrapper around it.
    return mobileLinkedDocument(module, diProvider.get());
  }

  public static LinkedDocsDIModule_MobileLinkedDocumentFactory create(LinkedDocsDIModule module,
      Provider<LinkedDocsDI> diProvider) {
    return new LinkedDocsDIModule_MobileLinkedDocumentFactory(module, diProvider);
  }

  public static Lazy<MobileLinkedDocument> mobileLinkedDocument(LinkedDocsDIModule instance,
      LinkedDocsDI di) {
    // A null from the module becomes a NullPointerException rather than being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.mobileLinkedDocument(di));
  }
}
