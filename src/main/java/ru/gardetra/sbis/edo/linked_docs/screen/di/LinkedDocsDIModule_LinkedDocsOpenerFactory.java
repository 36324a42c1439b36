/*
 * Supplies a LinkedDocsOpener by calling linkedDocsOpener() on the LinkedDocsDIModule it wraps;
 * get delegates to the static linkedDocsOpener, which callers can also use directly.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener;

@ScopeMetadata("ru.gardetra.sbis.edo.linked_docs.screen.di.LinkedDocsDIScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedDocsDIModule_LinkedDocsOpenerFactory implements Factory<LinkedDocsOpener> {
  private final LinkedDocsDIModule module;

  public LinkedDocsDIModule_LinkedDocsOpenerFactory(LinkedDocsDIModule module) {
    this.module = module;
  }

  @Override
  public LinkedDocsOpener get() {
    return linkedDocsOpener(module);
  }

  public static LinkedDocsDIModule_LinkedDocsOpenerFactory create(LinkedDocsDIModule module) {
    return new LinkedDocsDIModule_LinkedDocsOpenerFactory(module);
  }

  // Calls the module on every invocation and keeps nothing itself; a null return from the module
  // throws NullPointerException through checkNotNullFromProvides.
  public static LinkedDocsOpener linkedDocsOpener(LinkedDocsDIModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.linkedDocsOpener());
  }
}
