/*
 * Supplies AdditionalFieldsOpenCloseCommand objects, which need no dependencies, through one
 * shared factory object held in a nested class.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalFieldsOpenCloseCommand_Factory implements Factory<AdditionalFieldsOpenCloseCommand> {
  @Override
  public AdditionalFieldsOpenCloseCommand get() {
    return newInstance();
  }

  /**
   * Returns the same shared factory on every call instead of allocating one, which works because
   * the factory holds no state.
   */
  public static AdditionalFieldsOpenCloseCommand_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalFieldsOpenCloseCommand newInstance() {
    return new AdditionalFieldsOpenCloseCommand();
  }

  /**
   * The JVM initialises this holder, and so the INSTANCE field, only on first access from
   * create(), which gives lazy, thread-safe creation of the single factory.
   */
  public static final class InstanceHolder {
    private static final AdditionalFieldsOpenCloseCommand_Factory INSTANCE = new AdditionalFieldsOpenCloseCommand_Factory();

    private InstanceHolder() {}
  }
}
