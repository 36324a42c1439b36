/*
 * Supplies the UUID that the module's provideCurrentUserUUID derives from the
 * MyDocumentsComponent. The binding is tagged with a javax.inject.Named qualifier, so a plain UUID
 * injection will not match it. Each get() resolves the component and calls the module again.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
public final class MyDocumentsDetailModule_ProvideCurrentUserUUIDFactory implements Factory<UUID> {
  private final MyDocumentsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  public MyDocumentsDetailModule_ProvideCurrentUserUUIDFactory(MyDocumentsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  /**
   * Annotated Nullable because null is a valid result of this binding, and consumers must handle
   * it.
   */
  @Override
  @Nullable
  public UUID get() {
    return provideCurrentUserUUID(module, componentProvider.get());
  }

  public static MyDocumentsDetailModule_ProvideCurrentUserUUIDFactory create(
      MyDocumentsDetailModule module, Provider<MyDocumentsComponent> componentProvider) {
    return new MyDocumentsDetailModule_ProvideCurrentUserUUIDFactory(module, componentProvider);
  }

  /**
   * Unlike the other factories here, there is no checkNotNullFromProvides around the call. A null
   * from the module therefore passes straight through to the injection site instead of throwing.
   */
  @Nullable
  public static UUID provideCurrentUserUUID(MyDocumentsDetailModule instance,
      MyDocumentsComponent component) {
    return instance.provideCurrentUserUUID(component);
  }
}
