/*
 * Supplies the objects of the document graph, and every provider here is scoped @PerActivity, so
 * one instance is kept per component. Several bindings just forward what DocumentDependency
 * already carries or expose the dependency itself under another interface. The rest are built from
 * the bound contexts and ResourceProvider. Rich text is turned into Spannable by a JSON converter
 * set up for decorated links and wrapped images, and the show and hide interpolators share one
 * factor.
 */
package ru.gardetra.sbis.document.di

import android.content.Context
import android.text.Spannable
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.mikepenz.iconics.IconicsDrawable
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.document.DocumentDependency
import ru.gardetra.sbis.document.adapter.data.additional_fields.AdditionalFieldItemsFactory
import ru.gardetra.sbis.document.adapter.data.payment_fields.PaymentFieldsFactory
import ru.gardetra.sbis.document.decl.repository.DocumentRepository as DocumentRepositoryFactory
import ru.gardetra.sbis.document.timeline.TaskCardResourcesProvider
import ru.gardetra.sbis.document.timeline.TimelineMessageCloudViewResourcesHolder
import ru.gardetra.sbis.linkdecorator.generated.LinkDecoratorService
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.task_common.DocumentDecoratedLinkConfiguration
import ru.gardetra.sbis.task_common.DocumentDecoratedLinkOpener
import ru.gardetra.sbis.task_common.R
import ru.gardetra.sbis.task_common.additional_fields.AdditionalFieldFormatter
import ru.gardetra.sbis.task_common.repository.DocumentRepository
import ru.gardetra.sbis.task_common.task_list.TaskListItemResourcesProvider
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Модуль с зависимостями документов.
 */
@Module
@Deprecated("Переход на CRUD-овый модуль задач")
internal class DocumentModule {

    @Provides
    @PerActivity
    fun provideAdditionalFieldItemsFactory(formatter: AdditionalFieldFormatter) = AdditionalFieldItemsFactory(formatter)

    /**
     * Two repository types share this simple name: the task_common one comes from a property of
     * the dependency, while the decl one, imported as DocumentRepositoryFactory, is created by
     * calling createDocumentRepository, at most once per component because of the scope.
     */
    @Provides
    @PerActivity
    fun provideDocumentRepository(dependency: DocumentDependency): DocumentRepository =
        dependency.documentRepository

    @Provides
    @PerActivity
    fun provideDocumentRepositoryFactory(dependency: DocumentDependency): DocumentRepositoryFactory =
        dependency.createDocumentRepository()

    /**
     * With factor 2 the curve is t to the fourth power, so at half the duration hiding has covered
     * only 0.0625 of the way and finishes fast.
     */
    @Provides
    @PerActivity
    fun provideHideControlsInterpolator() = AccelerateInterpolator(CONTROLS_INTERPOLATOR_FACTOR)

    /**
     * The lookup is passed as a lambda, so instance() runs when the DependencyProvider invokes it,
     * not when this binding is created.
     */
    @Provides
    @PerActivity
    fun provideLinkDecoratorService(): DependencyProvider<LinkDecoratorService> =
        DependencyProvider.create { LinkDecoratorService.instance() }

    @Provides
    @PerActivity
    fun provideLoginInterface(dependency: DocumentDependency): LoginInterface = dependency.loginInterface

    @Provides
    @PerActivity
    fun provideMessagesEventsWrapper(dependency: DocumentDependency) = dependency.messagesEventsWrapper

    @Provides
    @PerActivity
    fun providePaymentFieldItemsFactory() = PaymentFieldsFactory()

    /**
     * Mirror of the hide curve: 1 minus (1 minus t) to the fourth, so at half the duration showing
     * is already at 0.9375 and ends slowly.
     */
    @Provides
    @PerActivity
    fun provideShowControlsInterpolator() = DecelerateInterpolator(CONTROLS_INTERPOLATOR_FACTOR)

    @Provides
    @PerActivity
    fun provideTaskCardResourcesProvider(context: Context, provider: ResourceProvider) =
        TaskCardResourcesProvider(context, provider)

    /**
     * Makes two icon drawables from icon names stored as string resources, confirm in green and
     * decline in red, both sized by the sub-task priority dimension. They are passed positionally
     * after the provider, so their order decides which icon is which.
     */
    @Provides
    @PerActivity
    fun provideTaskListItemResourcesHolder(context: Context, provider: ResourceProvider): TaskListItemResourcesProvider {
        return TaskListItemResourcesProvider(
            provider,
            IconicsDrawable(context, context.getString(R.string.task_common_list_item_phase_icon_confirm)).also {
                it.sizeRes(R.dimen.task_common_sub_task_priority_size)
                it.colorRes(R.color.task_common_doc_phase_color_green)
            },
            IconicsDrawable(context, context.getString(R.string.task_common_list_item_phase_icon_decline)).also {
                it.sizeRes(R.dimen.task_common_sub_task_priority_size)
                it.colorRes(R.color.task_common_doc_phase_color_red)
            }
        )
    }

    @Provides
    @PerActivity
    fun provideTaskToTaskListItemMapper(provider: TaskListItemResourcesProvider) = TaskToTaskListItemMapper(provider)

    @Provides
    @PerActivity
    fun provideTextConverter(context: Context, dependency: DocumentDependency): TextConverter {
        val converter = JsonRichTextConverter(
            context,
            Configuration.Builder(
                RenderOptions()
                    .drawLinkAsDecorated(true)
                    .drawWrappedImages(true)
            )
                .decoratedLinkConfiguration(
                    DocumentDecoratedLinkConfiguration(
                        DocumentDecoratedLinkOpener(dependency),
                        dependency.linkDecoratorServiceRepository
                    )
                )
                .build()
        )
        // Отдаём наружу только TextConverter, делегируя преобразование json-конвертеру
        return object : TextConverter {
            // Every call goes to the same captured converter, so all users in the component share
            // one configuration.
            override fun convert(text: String): Spannable = converter.convert(text)
        }
    }

    @Provides
    @PerActivity
    fun provideTimelineMessageCloudViewResourcesHolder(context: SbisThemedContext) =
        TimelineMessageCloudViewResourcesHolder(context)

    /**
     * The pool gets the scoped resources holder, so pool and holder use one resource set per
     * component; DocumentComponent also exposes this pool.
     */
    @Provides
    @PerActivity
    fun provideTimelineMessageViewPool(
        context: SbisThemedContext,
        resources: TimelineMessageCloudViewResourcesHolder
    ) = MessagesViewPool(context, resources)

    /**
     * The dependency itself implements this interface, and also PersonCardProvider and
     * ViewerSliderIntentFactory below, so these three bindings return the same object under
     * different types.
     */
    @Provides
    @PerActivity
    fun provideActivityStatusNotifier(dependency: DocumentDependency): PersonActivityStatusNotifier = dependency

    @Provides
    @PerActivity
    fun providePersonCardProvider(dependency: DocumentDependency): PersonCardProvider = dependency

    @Provides
    @PerActivity
    fun provideViewerSliderIntentFactory(dependency: DocumentDependency): ViewerSliderIntentFactory = dependency

    private companion object {
        /** Коэффициент интерполяторов показа и скрытия контролов. */
        const val CONTROLS_INTERPOLATOR_FACTOR = 2f
    }
}
