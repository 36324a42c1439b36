/*
 * Dagger module that supplies the document-details screen's dependencies from the fragment's
 * arguments and from the parent MyDocumentsComponent. The open-args parcel is read from the
 * fragment once. Its docType selects the base wrapper, the docflow factory and the passage
 * factory. The passage factory is also exposed as PassageDI, and the docflow factory as
 * TimelineDI. Every binding is ScreenScope, so each is created once per component and shared
 * across the screen.
 */
package ru.gardetra.sbis.my_documents.feature.document_details_mvi.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.my_documents.MyDocumentsPlugin
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.ControllersHelper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.MyDocumentsDetailBaseWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.data.wrappers.StaffDocumentControllerWrapper
import ru.gardetra.sbis.my_documents.feature.document_details.domain.command.OpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.MyDocumentsAttachmentsHolder
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.LateInitOpenCloseCommand
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailFragment
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.MyDocsDetailOpenModel
import ru.gardetra.sbis.my_documents.feature.document_details_mvi.data.MyDocsDetailRepository
import ru.gardetra.sbis.my_documents.utils.ScreenContextProvider
import ru.gardetra.sbis.my_documents_utils.di.MobileDocflowFactory
import ru.gardetra.sbis.my_documents_utils.di.PassageFactory
import ru.gardetra.sbis.my_documents_utils.di.ScreenScope
import ru.gardetra.sbis.my_documents_utils.domain.RpDocumentProvider
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

@Module
internal class MyDocsDetailModule {

    /**
     * The fragment is passed as both arguments of getOrCreateComponent, and the returned component
     * is then shared across this screen scope.
     */
    @Provides
    @ScreenScope
    fun provideAdditionalFieldsComponent(
        myDocsComponent: MyDocumentsComponent,
        fragment: MyDocsDetailFragment,
    ): AdditionalFieldsComponent =
        myDocsComponent.dependency.getOrCreateComponent(fragment, fragment)

    /**
     * rpDocumentProvider is declared nullable, but provideRpDocumentProvider binds it to the
     * screen's MyDocsDetailRepository, so the helper sees the RpDocument that the repository last
     * loaded.
     */
    @Provides
    @ScreenScope
    fun provideAdditionalFieldsHelper(
        factory: MobileDocflowFactory,
        passageDi: PassageDI,
        rpDocumentProvider: RpDocumentProvider?,
        coroutineScope: CoroutineScope,
    ): AdditionalFieldsHelper =
        AdditionalFieldsHelper(factory, passageDi, rpDocumentProvider, coroutineScope)

    @Provides
    @ScreenScope
    fun provideAttachmentsHolder(
        attachmentCardListViewer: AttachmentCardListViewer,
    ): MyDocumentsAttachmentsHolder = MyDocumentsAttachmentsHolder(attachmentCardListViewer)

    @Provides
    @ScreenScope
    fun provideAttachmentsViewer(
        component: MyDocumentsComponent,
        customizationOptions: MyDocumentsPlugin.CustomizationOptions,
    ): AttachmentCardListViewer =
        component.dependency.createAttachmentCardListViewer().also {
            // The add-option set is applied to the viewer before it is handed out, so every
            // consumer in this scope sees the same restriction.
            it.allowedAddOptions = if (customizationOptions.addAttachmentsFromDocumentsIsAllowed) {
                defaultAllowedAddOptions
            } else {
                setOf(
                    MediaOption.MAKE_SNAPSHOT,
                    MediaOption.PHOTO_FROM_GALERY,
                    MediaOption.FILE_FROM_STORE,
                    MediaOption.SCAN_DOCUMENT,
                )
            }
        }

    @Provides
    @ScreenScope
    fun provideBaseWrapper(args: MyDocsDetailOpenModel): MyDocumentsDetailBaseWrapper =
        ControllersHelper.getBaseWrapperByDocType(args.docType)

    /**
     * Coroutines launched in this scope start on the main dispatcher unless a launch names another
     * one.
     */
    @Provides
    @ScreenScope
    fun provideCoroutineScope(
        @Named(MAIN_DISPATCHER) dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Null when the dependency has no current account, so consumers of the USER_UUID binding must
     * handle a missing user.
     */
    @Provides
    @Named("USER_UUID")
    @ScreenScope
    fun provideCurrentUserUUID(component: MyDocumentsComponent): UUID? =
        component.dependency.currentAccount?.uuid

    @Provides
    @Named(IO_DISPATCHER)
    @ScreenScope
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @ScreenScope
    fun provideLateInitOpenCloseCommand(): LateInitOpenCloseCommand = LateInitOpenCloseCommand()

    @Provides
    @Named(MAIN_DISPATCHER)
    @ScreenScope
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @ScreenScope
    fun provideMobileDocflowFactory(args: MyDocsDetailOpenModel): MobileDocflowFactory =
        ControllersHelper.getMobileDocflowFactoryByDocType(args.docType)

    /**
     * DependencyProvider.create receives a function reference to the controller's instance
     * accessor, not the instance itself.
     */
    @Provides
    @ScreenScope
    fun provideMyDocumentsController(): DependencyProvider<MyDocumentsController> =
        DependencyProvider.create(MyDocumentsController.Companion::instance)

    /**
     * Throws if the fragment has no arguments (requireArguments) or if the bundle holds no
     * MyDocsDetailOpenModel under this key (the !! check). The fragment must therefore carry these
     * args before the component is built.
     */
    @Provides
    @ScreenScope
    fun provideOpenArgs(fragment: MyDocsDetailFragment): MyDocsDetailOpenModel =
        fragment.requireArguments().getParcelable<MyDocsDetailOpenModel>("MY_DOCS_DETAIL_OPEN_ARGS")!!

    @Provides
    @ScreenScope
    fun providePassageComponent(
        dependency: MyDocumentsDependency,
        fragment: MyDocsDetailFragment,
    ): PassageComponent =
        dependency.getOrCreatePassageComponent(fragment)

    @Provides
    @ScreenScope
    fun providePassageFactory(args: MyDocsDetailOpenModel): PassageFactory =
        ControllersHelper.getPassageFactoryByDocType(args.docType)

    /**
     * requireContext throws if the fragment is not attached, so this binding must not be resolved
     * before attachment.
     */
    @Provides
    @ScreenScope
    fun provideScreenContextProvider(fragment: MyDocsDetailFragment): ScreenContextProvider =
        ScreenContextProvider(fragment.requireContext())

    /**
     * The wrapper gets its own DependencyProvider over StaffDocumentController.instance, separate
     * from the MyDocumentsController provider above.
     */
    @Provides
    @ScreenScope
    fun provideStaffDocumentControllerWrapper(
        args: MyDocsDetailOpenModel,
    ): StaffDocumentControllerWrapper =
        StaffDocumentControllerWrapper(DependencyProvider.create(StaffDocumentController.Companion::instance))

    /**
     * DefaultStoreFactory builds MVIKotlin stores without logging or time-travel wrappers.
     */
    @Provides
    @ScreenScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()

    /**
     * The timeline component is built with the docflow factory selected by docType, because
     * provideTimelineDI resolves TimelineDI to MobileDocflowFactory.
     */
    @Provides
    @ScreenScope
    fun provideTimeLineComponent(
        myDocsComponent: MyDocumentsComponent,
        fragment: MyDocsDetailFragment,
        timelineDI: TimelineDI,
    ): TimelineComponent =
        myDocsComponent.dependency.getOrCreateComponent(fragment, timelineDI)

    /**
     * Both types resolve to the one scoped LateInitOpenCloseCommand instance, so state set through
     * either reference is seen by every user on this screen.
     */
    @Provides
    @ScreenScope
    fun provideOpenCloseCommand(
        lateInitOpenCloseCommand: LateInitOpenCloseCommand,
    ): OpenCloseCommand = lateInitOpenCloseCommand

    @Provides
    @ScreenScope
    fun providePassageDI(passageFactory: PassageFactory): PassageDI = passageFactory

    /**
     * Exposing the repository as RpDocumentProvider lets AdditionalFieldsHelper read the screen's
     * current RpDocument without depending on the repository type.
     */
    @Provides
    @ScreenScope
    fun provideRpDocumentProvider(repository: MyDocsDetailRepository): RpDocumentProvider =
        repository

    @Provides
    @ScreenScope
    fun provideTimelineDI(factory: MobileDocflowFactory): TimelineDI = factory
}
