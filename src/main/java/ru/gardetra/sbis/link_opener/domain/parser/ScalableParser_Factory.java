/*
 * Supplies ScalableParser objects to Dagger; create hands out one stateless factory whose get
 * constructs a new parser every time.
 */
package ru.gardetra.sbis.link_opener.domain.parser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScalableParser_Factory implements Factory<ScalableParser> {
  @Override
  public ScalableParser get() {
    return newInstance();
  }

  public static ScalableParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so code can build a parser without first fetching the factory; get routes through it
   * too.
   */
  public static ScalableParser newInstance() {
    return new ScalableParser();
  }

  public static final class InstanceHolder {
    private static final ScalableParser_Factory INSTANCE = new ScalableParser_Factory();

    private InstanceHolder() {
    }
  }
}
