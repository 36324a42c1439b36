/*
 * Dagger factory for a command delegate that has no dependencies: create returns one shared
 * factory, and get builds a new delegate on every call.
 */
package ru.gardetra.sbis.my_documents.feature.host;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
// фабрика делегата команд для роутера
public final class DocumentsRouterCommandDelegate_Factory implements Factory<DocumentsRouterCommandDelegate> {
  @Override
  public DocumentsRouterCommandDelegate get() {
    return newInstance();
  }

  public static DocumentsRouterCommandDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsRouterCommandDelegate newInstance() {
    return new DocumentsRouterCommandDelegate();
  }

  /**
   * The JVM loads this holder class only when INSTANCE is first read, so the single factory is
   * created lazily and thread-safely without locking.
   */
  public static final class InstanceHolder {
    private static final DocumentsRouterCommandDelegate_Factory INSTANCE = new DocumentsRouterCommandDelegate_Factory();

    private InstanceHolder() {
    }
  }
}
