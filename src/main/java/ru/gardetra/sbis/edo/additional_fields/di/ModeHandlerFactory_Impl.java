/*
 * Adapts ModeHandler_Factory to the ModeHandlerFactory interface, so a ModeHandler can be built
 * from a config known only at run time. create passes the config to delegateFactory.get, which
 * combines it with the dependencies that delegate already holds. The static create and
 * createFactoryProvider each wrap one new instance in an InstanceFactory, which then returns that
 * same factory object on every request.
 */
package ru.gardetra.sbis.edo.additional_fields.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig;
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler;
import ru.gardetra.sbis.edo.additional_fields.mode.ModeHandler_Factory;

/**
 * Pairs the runtime config with the dependencies the delegate already holds.
 */
@DaggerGenerated
public final class ModeHandlerFactory_Impl implements ModeHandlerFactory {
  private final ModeHandler_Factory delegateFactory;

  ModeHandlerFactory_Impl(ModeHandler_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ModeHandler create(AdditionalFieldsComponentConfig config) {
    return delegateFactory.get(config);
  }

  public static Provider<ModeHandlerFactory> create(ModeHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ModeHandlerFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ModeHandlerFactory> createFactoryProvider(
      ModeHandler_Factory delegateFactory) {
    return InstanceFactory.create(new ModeHandlerFactory_Impl(delegateFactory));
  }
}
