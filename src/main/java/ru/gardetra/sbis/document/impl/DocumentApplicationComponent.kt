/*
 * App-scoped Dagger component that serves the module's singletons: the factory takes the common
 * singleton component as a Dagger dependency, and the other values are bound as instances and
 * returned by the matching properties.
 */
package ru.gardetra.sbis.document.impl

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Dagger-компонент для предоставления доступа к синглтоном зависимости сервиса через сервис-локатор
 */
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [DocumentApplicationModule::class])
@PerApp
internal interface DocumentApplicationComponent {

    val dataSources: DataSource.Set

    val dependency: DocumentDependency

    val clipboardManager: ClipboardManager

    val richTextJsonMlConverter: JsonRichTextConverter

    val richTextFrameConverter: WidgetConverter

    @Component.Factory
    interface Factory {
        fun create(
            commonSingletonComponent: CommonSingletonComponent,
            @BindsInstance dataSources: DataSource.Set,
            @BindsInstance dependency: DocumentDependency,
            @BindsInstance richTextJsonMlConverter: JsonRichTextConverter,
            @BindsInstance richTextFrameConverter: WidgetConverter
        ): DocumentApplicationComponent
    }
}
