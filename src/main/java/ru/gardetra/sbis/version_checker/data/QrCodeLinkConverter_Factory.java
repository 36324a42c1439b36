/*
 * Supplies QrCodeLinkConverter objects, which need no dependencies. The create method returns one
 * shared factory held by a nested holder class, while get and newInstance build a new converter on
 * every call.
 */
package ru.gardetra.sbis.version_checker.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class QrCodeLinkConverter_Factory implements Factory<QrCodeLinkConverter> {
  @Override
  public QrCodeLinkConverter get() {
    return newInstance();
  }

  public static QrCodeLinkConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeLinkConverter newInstance() {
    return new QrCodeLinkConverter();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance once, the first time InstanceHolder is used.
     */
    private static final QrCodeLinkConverter_Factory INSTANCE = new QrCodeLinkConverter_Factory();

    private InstanceHolder() {
    }
  }
}
