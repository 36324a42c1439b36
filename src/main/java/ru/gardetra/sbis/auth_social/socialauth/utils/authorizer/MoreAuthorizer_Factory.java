/*
 * Serves MoreAuthorizer, a type built without arguments. A single factory comes from create(), and
 * each get() produces a separate MoreAuthorizer.
 */
package ru.gardetra.sbis.auth_social.socialauth.utils.authorizer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreAuthorizer_Factory implements Factory<MoreAuthorizer> {
  @Override
  public MoreAuthorizer get() {
    return newInstance();
  }

  public static MoreAuthorizer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreAuthorizer newInstance() {
    return new MoreAuthorizer();
  }

  // Keeping INSTANCE in this nested class defers its creation until create() is first called, and
  // class initialisation runs that creation only once.
  public static final class InstanceHolder {
    private static final MoreAuthorizer_Factory INSTANCE = new MoreAuthorizer_Factory();

    private InstanceHolder() {}
  }
}
