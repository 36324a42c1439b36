/*
 * Supplies an ErrorHandler over StubViewCase values, built by BaseListModule from a
 * SbisThemedContext. get() takes the context from its provider and delegates to the static
 * provideErrorHandler, which passes the context to the module and checks the handler it returns.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.exceptions.ErrorHandler;
import ru.gardetra.sbis.design.stubview.StubViewCase;
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext;

@ScopeMetadata("ru.gardetra.sbis.notification_ui.feature.list.common.di.BaseListScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseListModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler<StubViewCase>> {
    private final BaseListModule module;

    private final Provider<SbisThemedContext> contextProvider;

    public BaseListModule_ProvideErrorHandlerFactory(BaseListModule module,
            Provider<SbisThemedContext> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The context provider is queried on every call, so each handler is built with whatever
     * context that provider currently yields.
     */
    @Override
    public ErrorHandler<StubViewCase> get() {
        return provideErrorHandler(module, contextProvider.get());
    }

    public static BaseListModule_ProvideErrorHandlerFactory create(BaseListModule module,
            Provider<SbisThemedContext> contextProvider) {
        return new BaseListModule_ProvideErrorHandlerFactory(module, contextProvider);
    }

    /**
     * A null handler from the module becomes a NullPointerException here rather than reaching the
     * list code.
     */
    public static ErrorHandler<StubViewCase> provideErrorHandler(BaseListModule instance,
            SbisThemedContext context) {
        return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler(context));
    }
}
