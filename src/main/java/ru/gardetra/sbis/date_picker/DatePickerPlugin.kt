/*
 * Publishes DatePickerFeature and builds the picker's application-wide Dagger component. The
 * dependency callbacks store the required providers in lateinit fields. singletonComponent reads
 * those fields on first access, so it must not be touched before the framework has run the
 * callbacks. The component gets no month markers repository.
 */
package ru.gardetra.sbis.date_picker

import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.date_picker.di.DaggerDatePickerSingletonComponent
import ru.gardetra.sbis.date_picker.di.DatePickerSingletonComponent
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.date_picker.feature.DatePickerFeatureImpl
import ru.gardetra.sbis.date_picker.free.DatePickerRepositoryImpl
import ru.gardetra.sbis.date_picker.generated.DatePickerController
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.toolbox_decl.eventmanager.EventManagerProvider

/**
 * Плагин пикера даты и периода: предоставляет [DatePickerFeature].
 */
object DatePickerPlugin : BasePlugin<Unit>() {

    /**
     * All three are assigned only by the require callbacks in dependency.
     */
    private lateinit var resourceProviderProvider: FeatureProvider<ResourceProvider>
    private lateinit var busProvider: FeatureProvider<RxBus>
    private lateinit var eventManagerProvider: FeatureProvider<EventManagerProvider>

    /** Компонент пикера на всё приложение. */
    internal val singletonComponent: DatePickerSingletonComponent by lazy {
        // Each provider is resolved once, when the component is first built.
        // DatePickerRepositoryImpl gets a lambda that returns DatePickerController.instance(), not
        // a controller created here.
        DaggerDatePickerSingletonComponent.builder()
            .withResourceProvider(resourceProviderProvider.get())
            .withBus(busProvider.get())
            .withEventManagerProvider(eventManagerProvider.get())
            .withDatePickerRepository(DatePickerRepositoryImpl { DatePickerController.instance() })
            .withMonthMarkersRepository(null)
            .build()
    }

    override val customizationOptions = Unit

    /**
     * Lazy, so the Dependency is built only when the framework first reads it.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(ResourceProvider::class.java) { resourceProviderProvider = it }
            .require(RxBus::class.java) { busProvider = it }
            .require(EventManagerProvider::class.java) { eventManagerProvider = it }
            .build()
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DatePickerFeature::class.java) { DatePickerFeatureImpl() }
    )
}
