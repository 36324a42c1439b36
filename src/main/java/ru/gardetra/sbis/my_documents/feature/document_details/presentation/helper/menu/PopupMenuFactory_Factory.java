/*
 * Supplies PopupMenuFactory, which takes no dependencies, through one shared factory object that
 * is created lazily. The empty ScopeMetadata declares no scope, so get() yields a new
 * PopupMenuFactory each time it is called.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.presentation.helper.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopupMenuFactory_Factory implements Factory<PopupMenuFactory> {
  @Override
  public PopupMenuFactory get() {
    return newInstance();
  }

  public static PopupMenuFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopupMenuFactory newInstance() {
    return new PopupMenuFactory();
  }

  public static final class InstanceHolder {
    private static final PopupMenuFactory_Factory INSTANCE = new PopupMenuFactory_Factory();

    private InstanceHolder() {}
  }
}
