/*
 * Supplies RecipientHeaderButtonContractFactory objects through Dagger's Factory interface. Each
 * get call builds a new instance with the no-argument constructor, while create returns one shared
 * factory object.
 */
package ru.gardetra.sbis.design.recipient_selection.domain.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipientHeaderButtonContractFactory_Factory implements Factory<RecipientHeaderButtonContractFactory> {
    @Override
    public RecipientHeaderButtonContractFactory get() {
        return newInstance();
    }

    public static RecipientHeaderButtonContractFactory_Factory create() {
        // The nested holder is initialized on first access, so the shared factory is built once
        // under JVM class-loading rules.
        return InstanceHolder.INSTANCE;
    }

    public static RecipientHeaderButtonContractFactory newInstance() {
        return new RecipientHeaderButtonContractFactory();
    }

    public static final class InstanceHolder {
        private static final RecipientHeaderButtonContractFactory_Factory INSTANCE = new RecipientHeaderButtonContractFactory_Factory();

        private InstanceHolder() {
        }
    }
}
