package ru.gardetra.sbis.motivation.badges.actual.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.motivation.badges.actual.ActualBadgeListView

/**
 * Компонент для внедрения зависимостей фичи актуальных значков.
 *
 * @see ActualBadgeListView
 */
@ActualBadgeListScope
@Component(
    modules = [ActualBadgeListModule::class],
    dependencies = [CommonSingletonComponent::class]
)
interface ActualBadgeListComponent {

    /**
     * Фабрика [ActualBadgeListComponent].
     */
    @Component.Factory
    interface Factory {

        /**
         * Создание [ActualBadgeListComponent].
         *
         * @param fragment        фрагмент.
         * @param personUuid      идентификатор сотрудника.
         * @param commonComponent компонент из common.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance @Named("badge_person_uuid") personUuid: UUID,
            commonComponent: CommonSingletonComponent
        ): ActualBadgeListComponent
    }

    /**
     * Вставляет зависимости в инстанс [ActualBadgeListView].
     *
     * @param view вью.
     */
    fun inject(view: ActualBadgeListView)
}
