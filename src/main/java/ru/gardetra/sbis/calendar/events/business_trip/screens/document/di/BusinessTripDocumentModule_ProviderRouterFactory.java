/*
 * Supplies the BusinessTripDocumentRouter that the module builds from a passage component, an
 * attachments holder, a link-opening controller and a document opener. get() resolves only the
 * link controller and the document opener. The providers for the passage component and the
 * attachments holder go to the module unresolved, so those objects are produced only when
 * something later calls get() on them. As in the other factories here, a null router from the
 * module becomes a NullPointerException.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.helper.BusinessTripDocumentAttachmentsHolder;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.BusinessTripDocumentRouter;
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.events.business_trip.screens.document.di.BusinessTripDocumentScope")
public final class BusinessTripDocumentModule_ProviderRouterFactory implements Factory<BusinessTripDocumentRouter> {
    private final BusinessTripDocumentModule module;

    /**
     * Never resolved by this class; it is passed to the module as a Provider, which postpones
     * creating the PassageComponent.
     */
    private final Provider<PassageComponent> passageComponentProvider;

    /**
     * Also handed on as a Provider without being resolved, so building the router does not build
     * the attachments holder.
     */
    private final Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolderProvider;

    private final Provider<OpenLinkController> openLinkControllerProvider;

    private final Provider<DocOpener> docOpenerProvider;

    public BusinessTripDocumentModule_ProviderRouterFactory(BusinessTripDocumentModule module,
            Provider<PassageComponent> passageComponentProvider,
            Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolderProvider,
            Provider<OpenLinkController> openLinkControllerProvider,
            Provider<DocOpener> docOpenerProvider) {
        this.module = module;
        this.passageComponentProvider = passageComponentProvider;
        this.attachmentsHolderProvider = attachmentsHolderProvider;
        this.openLinkControllerProvider = openLinkControllerProvider;
        this.docOpenerProvider = docOpenerProvider;
    }

    public static BusinessTripDocumentModule_ProviderRouterFactory create(BusinessTripDocumentModule module,
            Provider<PassageComponent> passageComponentProvider,
            Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolderProvider,
            Provider<OpenLinkController> openLinkControllerProvider,
            Provider<DocOpener> docOpenerProvider) {
        return new BusinessTripDocumentModule_ProviderRouterFactory(module, passageComponentProvider, attachmentsHolderProvider, openLinkControllerProvider, docOpenerProvider);
    }

    /**
     * The first two inputs are Provider objects, including the parameter named attachmentsHolder,
     * while the last two are plain instances. Direct callers must pass the arguments in that form.
     */
    public static BusinessTripDocumentRouter providerRouter(BusinessTripDocumentModule instance,
            Provider<PassageComponent> passageComponentProvider,
            Provider<BusinessTripDocumentAttachmentsHolder> attachmentsHolder,
            OpenLinkController openLinkController, DocOpener docOpener) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // get() never yields a null router.
        return Preconditions.checkNotNullFromProvides(instance.providerRouter(passageComponentProvider, attachmentsHolder, openLinkController, docOpener));
    }

    @Override
    public BusinessTripDocumentRouter get() {
        // openLinkControllerProvider is asked before docOpenerProvider, and if either throws, the
        // module is not called. The two passed-through providers are not touched at this point.
        return providerRouter(module, passageComponentProvider, attachmentsHolderProvider, openLinkControllerProvider.get(), docOpenerProvider.get());
    }
}
