/*
 * Supplies the current user's UUID, read by the module from the MyDocumentsComponent. Unlike the
 * other factories here, it applies no null check: get() and provideCurrentUserUUID are both marked
 * @Nullable. The binding carries a @Named qualifier, per its QualifierMetadata.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di;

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
@ScopeMetadata("ru.gardetra.sbis.my_documents_utils.di.ScreenScope")
public final class MyDocsDetailModule_ProvideCurrentUserUUIDFactory implements Factory<UUID> {
  private final MyDocsDetailModule module;

  private final Provider<MyDocumentsComponent> componentProvider;

  public MyDocsDetailModule_ProvideCurrentUserUUIDFactory(MyDocsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  @Nullable
  public UUID get() {
    return provideCurrentUserUUID(module, componentProvider.get());
  }

  public static MyDocsDetailModule_ProvideCurrentUserUUIDFactory create(MyDocsDetailModule module,
      Provider<MyDocumentsComponent> componentProvider) {
    return new MyDocsDetailModule_ProvideCurrentUserUUIDFactory(module, componentProvider);
  }

  @Nullable
  public static UUID provideCurrentUserUUID(MyDocsDetailModule instance,
      MyDocumentsComponent component) {
    // Returns the module's value as is, including null.
    return instance.provideCurrentUserUUID(component);
  }
}
