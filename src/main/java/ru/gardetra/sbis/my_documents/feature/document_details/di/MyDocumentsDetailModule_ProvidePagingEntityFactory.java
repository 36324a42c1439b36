/*
 * Supplies the paging entity for the document detail list, typed over Object items,
 * MyDocumentsDetailServiceResult results and MyDocumentsDetailFilter filters. get() resolves the
 * mapper and the service wrapper from their providers. The static providePagingEntity then hands
 * both to the module and rejects a null result. create() and the static method let other code
 * either build the factory or call the module directly with ready instances.
 */
package ru.gardetra.sbis.my_documents.feature.document_details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailServiceResult;
import ru.gardetra.sbis.my_documents.feature.document_details.data.MyDocumentsDetailWrapper;
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailFilter;
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.documentfactory.DocumentDetailMapper;

/**
 * Фабрика для {@link PagingEntity}.
 */
@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsDetailModule_ProvidePagingEntityFactory implements Factory<PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter>> {
    private final MyDocumentsDetailModule module;

    // Source of the DocumentDetailMapper; it is queried once per get(), before the wrapper.
    private final Provider<DocumentDetailMapper> mapperProvider;

    private final Provider<MyDocumentsDetailWrapper> serviceWrapperProvider;

    public MyDocumentsDetailModule_ProvidePagingEntityFactory(MyDocumentsDetailModule module,
            Provider<DocumentDetailMapper> mapperProvider,
            Provider<MyDocumentsDetailWrapper> serviceWrapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.serviceWrapperProvider = serviceWrapperProvider;
    }

    @Override
    public PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter> get() {
        // Both providers are resolved in argument order, mapper first. Nothing is stored here, so
        // each get() asks the module for a paging entity again.
        return providePagingEntity(module, mapperProvider.get(), serviceWrapperProvider.get());
    }

    public static MyDocumentsDetailModule_ProvidePagingEntityFactory create(MyDocumentsDetailModule module,
            Provider<DocumentDetailMapper> mapperProvider,
            Provider<MyDocumentsDetailWrapper> serviceWrapperProvider) {
        return new MyDocumentsDetailModule_ProvidePagingEntityFactory(module, mapperProvider, serviceWrapperProvider);
    }

    public static PagingEntity<Object, MyDocumentsDetailServiceResult, MyDocumentsDetailFilter> providePagingEntity(MyDocumentsDetailModule module,
            DocumentDetailMapper mapper, MyDocumentsDetailWrapper serviceWrapper) {
        // A null return from the module becomes a NullPointerException here rather than a null
        // paging entity further downstream.
        return Preconditions.checkNotNullFromProvides(module.providePagingEntity(mapper, serviceWrapper));
    }
}
