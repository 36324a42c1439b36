/*
 * Supplies an OpenLinkController by calling openLinkController() on the wrapped
 * LinkedDocsDIModule, with get delegating to a static method in the same way as the other module
 * factories in this package.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@ScopeMetadata("ru.gardetra.sbis.edo.linked_docs.screen.di.LinkedDocsDIScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LinkedDocsDIModule_OpenLinkControllerFactory implements Factory<OpenLinkController> {
  private final LinkedDocsDIModule module;

  public LinkedDocsDIModule_OpenLinkControllerFactory(LinkedDocsDIModule module) {
    this.module = module;
  }

  @Override
  public OpenLinkController get() {
    return openLinkController(module);
  }

  public static LinkedDocsDIModule_OpenLinkControllerFactory create(LinkedDocsDIModule module) {
    return new LinkedDocsDIModule_OpenLinkControllerFactory(module);
  }

  public static OpenLinkController openLinkController(LinkedDocsDIModule instance) {
    // Each call reaches the module again, and a null result throws NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.openLinkController());
  }
}
