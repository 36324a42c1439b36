/*
 * Dagger factory that creates a MaterialEditor from a ResourceProvider and a BaseStatementEditor.
 * Both are fetched from their Providers only inside get.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.personal_documents_common.di.ScreenScope")
public final class MaterialEditor_Factory implements Factory<MaterialEditor> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<BaseStatementEditor> baseEditorProvider;

    public MaterialEditor_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        this.resourceProvider = resourceProvider;
        this.baseEditorProvider = baseEditorProvider;
    }

    public static MaterialEditor_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<BaseStatementEditor> baseEditorProvider) {
        return new MaterialEditor_Factory(resourceProvider, baseEditorProvider);
    }

    /**
     * Allows construction without Providers when both dependencies are already at hand. The
     * argument order follows the MaterialEditor constructor.
     */
    public static MaterialEditor newInstance(ResourceProvider resourceProvider,
            BaseStatementEditor baseEditor) {
        return new MaterialEditor(resourceProvider, baseEditor);
    }

    /**
     * Creates a new MaterialEditor each time, reading the resource Provider before the base editor
     * Provider. The base editor is shared only if its Provider is bound that way.
     */
    @Override
    public MaterialEditor get() {
        return newInstance(resourceProvider.get(), baseEditorProvider.get());
    }
}
