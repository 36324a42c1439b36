/*
 * Builds the object graph for the linked-documents screen from a context, a LinkedDocsDI
 * dependency, and the source document's UUID and cloud id. Factory.create checks its inputs and
 * constructs the component with a fresh LinkedDocsDIModule. initialize then wraps the module's
 * factories so that the Lazy<MobileLinkedDocument> and the LinkedDocsOpener are each built at most
 * once per component. getPresenter assembles a new presenter on every call, with a new repository
 * and a new mapper that share those two cached objects.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.UUID;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI;
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener;
import ru.gardetra.sbis.edo.linked_docs.screen.domain.LinkedDocsRepository;
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocListMapper;
import ru.gardetra.sbis.edo.linked_docs.screen.presentation.LinkedDocsPresenter;
import ru.gardetra.sbis.mobile.docflow.generated.MobileLinkedDocument;

@DaggerGenerated
public final class DaggerLinkedDocsDIComponent {
  private DaggerLinkedDocsDIComponent() {
  }

  public static LinkedDocsDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LinkedDocsDIComponent.Factory {
    @Override
    public LinkedDocsDIComponent create(Context contextModule, LinkedDocsDI linkedDocsDIModule,
        UUID sourceUuidModule, long sourceCloudIdModule) {
      Preconditions.checkNotNull(contextModule);
      Preconditions.checkNotNull(linkedDocsDIModule);
      Preconditions.checkNotNull(sourceUuidModule);
      // sourceCloudIdModule is a primitive long boxed for this check, so the check cannot fail; a
      // null context, LinkedDocsDI or UUID throws NullPointerException before any component is
      // built.
      Preconditions.checkNotNull(sourceCloudIdModule);
      return new LinkedDocsDIComponentImpl(new LinkedDocsDIModule(), contextModule, linkedDocsDIModule, sourceUuidModule, sourceCloudIdModule);
    }
  }

  public static final class LinkedDocsDIComponentImpl implements LinkedDocsDIComponent {
    /**
     * Held as Long because create boxes the long when calling the constructor; this id and
     * sourceUuid are passed unchanged to every presenter.
     */
    private final Long sourceCloudId;

    private final UUID sourceUuid;

    private final LinkedDocsDIComponentImpl linkedDocsDIComponentImpl = this;

    private Provider<LinkedDocsDI> diProvider;

    private Provider<Lazy<MobileLinkedDocument>> mobileLinkedDocumentProvider;

    private Provider<LinkedDocsOpener> linkedDocsOpenerProvider;

    private LinkedDocsDIComponentImpl(LinkedDocsDIModule linkedDocsDIModule, Context contextModuleParam,
        LinkedDocsDI linkedDocsDIModuleParam, UUID sourceUuidModuleParam,
        Long sourceCloudIdModuleParam) {

      this.sourceUuid = sourceUuidModuleParam;
      this.sourceCloudId = sourceCloudIdModuleParam;
      initialize(linkedDocsDIModule, contextModuleParam, linkedDocsDIModuleParam, sourceUuidModuleParam, sourceCloudIdModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final LinkedDocsDIModule linkedDocsDIModule, final Context contextModuleParam,
        final LinkedDocsDI linkedDocsDIModuleParam, final UUID sourceUuidModuleParam,
        final Long sourceCloudIdModuleParam) {

      // diProvider is assigned first because the document factory on the next line captures it
      // when it is created.
      this.diProvider = InstanceFactory.create(linkedDocsDIModuleParam);
      // DoubleCheck keeps the first result, so module.mobileLinkedDocument runs at most once per
      // component and every repository receives the same Lazy; the opener provider below is cached
      // the same way.
      this.mobileLinkedDocumentProvider = DoubleCheck.provider(LinkedDocsDIModule_MobileLinkedDocumentFactory.create(linkedDocsDIModule, diProvider));
      this.linkedDocsOpenerProvider = DoubleCheck.provider(LinkedDocsDIModule_LinkedDocsOpenerFactory.create(linkedDocsDIModule));
    }

    private LinkedDocsRepository linkedDocsRepository() {
      return new LinkedDocsRepository(mobileLinkedDocumentProvider.get());
    }

    private LinkedDocListMapper linkedDocListMapper() {
      return new LinkedDocListMapper(linkedDocsOpenerProvider.get());
    }

    @Override
    public LinkedDocsPresenter getPresenter() {
      return new LinkedDocsPresenter(sourceUuid, sourceCloudId, linkedDocsRepository(), linkedDocListMapper());
    }
  }
}
