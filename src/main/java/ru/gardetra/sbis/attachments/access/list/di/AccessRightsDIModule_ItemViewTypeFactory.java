/*
 * Dagger factory for the @Named item view type binding. get() calls itemViewType() on the stored
 * module and returns the Int boxed as an Integer, the type that providers and the mapper factory
 * handle.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata()
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRightsDIModule_ItemViewTypeFactory implements Factory<Integer> {
  private final AccessRightsDIModule module;

  public AccessRightsDIModule_ItemViewTypeFactory(AccessRightsDIModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return itemViewType(module);
  }

  public static AccessRightsDIModule_ItemViewTypeFactory create(AccessRightsDIModule module) {
    return new AccessRightsDIModule_ItemViewTypeFactory(module);
  }

  public static Integer itemViewType(AccessRightsDIModule instance) {
    // Boxing happens here. The null check cannot fail for a boxed primitive, but it keeps the
    // provides contract the same as for other bindings.
    return Preconditions.checkNotNullFromProvides(instance.itemViewType());
  }
}
