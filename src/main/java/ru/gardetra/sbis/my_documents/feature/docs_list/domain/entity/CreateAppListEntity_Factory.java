/*
 * Supplies CreateAppListEntity objects, which need no dependencies. One shared factory instance is
 * returned from create(), while each get() still constructs a fresh entity.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAppListEntity_Factory implements Factory<CreateAppListEntity> {
  @Override
  public CreateAppListEntity get() {
    return newInstance();
  }

  public static CreateAppListEntity_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAppListEntity newInstance() {
    return new CreateAppListEntity();
  }

  // Holder idiom: INSTANCE is created when create() first touches this class. JVM class
  // initialization runs that creation once, even across threads.
  public static final class InstanceHolder {
    private static final CreateAppListEntity_Factory INSTANCE = new CreateAppListEntity_Factory();

    private InstanceHolder() {}
  }
}
