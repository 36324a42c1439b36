/*
 * Declares the Dagger component for the calendar-common scope. It is built from
 * CommonSingletonComponent and a CalendarCommonDependency, plus two bound instances: an optional
 * notification read dispatcher and a Boolean named "calendarEOReportsEnabled". Initializer feeds
 * these values into the factory when the base initializer hands it the common singleton component.
 * getInstance returns the component held by an Application that implements Holder, and otherwise
 * the one held by CalendarCommonPlugin. The exposed properties are provision methods, which is how
 * CalendarSingletonComponent, declared with this component as a dependency, gets the types it
 * uses.
 */
package ru.gardetra.sbis.calendar.di

import android.content.Context
import android.content.SharedPreferences

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import kotlin.Lazy
import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.calendar.CalendarCommonPlugin
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.contract.CalendarCommonFeature
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.storage.external.SbisExternalStorage
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import ru.gardetra.sbis.toolbox_decl.linkopener.service.LinkDecoratorServiceRepository

/**
 * Bindings marked CalendarCommonScope in CalendarCommonModule are created once per component
 * instance. Every other exposed type must come from one of the two component dependencies.
 */
@CalendarCommonScope
@Component(
    dependencies = [CommonSingletonComponent::class, CalendarCommonDependency::class],
    modules = [CalendarCommonModule::class]
)
interface CalendarCommonComponent: Feature {

    @Component.Factory
    interface Factory {
        /**
         * The dispatcher is nullable and bound as given, so the notificationEventReadDispatcher
         * property returns null when none is passed. The flag is bound under the same name that
         * roReportsEnabled reads.
         */
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance notificationEventReadDispatcher: NotificationEventReadDispatcher?,
            dependency: CalendarCommonDependency,
            @BindsInstance @Named("calendarEOReportsEnabled") reportsEnabled: Boolean,
        ): CalendarCommonComponent
    }

    class Initializer(
        private val dependency: CalendarCommonDependency,
        private val notificationEventReadDispatcher: NotificationEventReadDispatcher?,
        private val reportsEnabled: Boolean,
    ) : BaseSingletonComponentInitializer<CalendarCommonComponent>() {
        override fun createComponent(component: CommonSingletonComponent): CalendarCommonComponent {
            // The arguments are positional and follow the order of Factory.create: common
            // component, dispatcher, dependency, flag.
            return DaggerCalendarCommonComponent.factory().create(
                component, notificationEventReadDispatcher, dependency, reportsEnabled
            )
        }
    }

    /**
     * Lets an Application supply its own component. getInstance checks for this interface before
     * falling back to the plugin.
     */
    interface Holder {
        val calendarCommonComponent: CalendarCommonComponent
    }

    // <editor-fold desc="Components">

    val feature: CalendarCommonFeature
    val dependency: CalendarCommonDependency
    /**
     * CalendarCommonModule does not provide Context, so it must come from a component dependency.
     */
    val context: Context

    // </editor-fold>

    // <editor-fold desc="Decl dependency providing">

    val notificationEventReadDispatcher: NotificationEventReadDispatcher?
    fun datePickerFeature(): SbisPeriodPickerFeature
    /**
     * CalendarCommonModule binds none of these types. Listing them here re-exports them from the
     * dependencies so that downstream components can inject them.
     */
    val fileUriUtil: FileUriUtil
    val rxBus: RxBus
    val networkUtils: NetworkUtils
    val clipboardManager: ClipboardManager
    val scrollHelper: ScrollHelper
    val stringProvider: StringProvider
    val resourceProvider: ResourceProvider
    val uriWrapper: UriWrapper
    val sharedPreferences: SharedPreferences
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>
    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>
    /**
     * Dagger matches provision methods by type, not by name, so CalendarSingletonComponent's
     * themedContext resolves from this property even though the names differ.
     */
    val themedContextContext: SbisThemedContext
    val sbisInternalStorage: SbisInternalStorage
    val sbisExternalStorage: SbisExternalStorage

    // </editor-fold>

    // <editor-fold desc="Module dependency providing">

    val linkDecoratorServiceRepository: Lazy<LinkDecoratorServiceRepository>

    // </editor-fold>

    // <editor-fold desc="Providing">

    @get:Named("calendarEOReportsEnabled")
    val roReportsEnabled: Boolean

    /**
     * This is the CalendarCommonScope instance built by CalendarCommonModule from StringProvider.
     */
    val errorMessageProvider: ErrorMessageProvider

    // </editor-fold>

    companion object {

        /**
         * Получает инстанс компонента из контекста приложения, если оно его хранит, иначе из плагина.
         * @param context контекст
         * @return компонент
         */
        @JvmStatic
        fun getInstance(context: Context): CalendarCommonComponent {
            // Uses the application context so that a call with an Activity or another wrapper
            // context still reaches the Application that may implement Holder.
            val appContext: Context = context.applicationContext
            return if (appContext is Holder) {
                appContext.calendarCommonComponent
            } else {
                // Reached only when the Application does not implement Holder.
                CalendarCommonPlugin.calendarCommonComponent
            }
        }
    }
}
