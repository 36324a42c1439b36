package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.motivation.di.MotivationComponent
import ru.gardetra.sbis.motivation.presentation.ui.host.HostExternalFragment
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Component для [HostExternalFragment]
 *
 */
@FragmentScope
@Component(
        dependencies = [MotivationComponent::class],
        modules = [ExternalHostModule::class]
)
interface ExternalHostComponent {

    /**
     * Фабрика для [ExternalHostComponent]
     *
     */
    @Component.Factory
    interface Factory {
        /**
         * Метод для создания [ExternalHostComponent] на основе [MotivationComponent]
         *
         * @param fragment - фрагмент для которого создается фазба
         * @param motivationComponent - родительская компонента
         * @param needAddDefaultTopPadding - признак необходимости показывать отступ сверху
         * @param needShowInternalToolbar - нужно ли показывать Toolbar с название фрагмента
         * @param userName - имя пользователя
         * @param userDepartment - название отдела
         * @param userImageURL - адрес изображения пользователя
         */
        fun create(
                @BindsInstance fragment: HostExternalFragment,
                motivationComponent: MotivationComponent,
                @BindsInstance
                @Named(NEED_ADD_DEFAULT_TOP_PADDING) needAddDefaultTopPadding: Boolean,
                @BindsInstance
                @Named(NEED_SHOW_INTERNAL_TOOLBAR) needShowInternalToolbar: Boolean,
                @BindsInstance @Named(USER_NAME) userName: String,
                @BindsInstance @Named(USER_DEPARTMENT) userDepartment: String,
                @BindsInstance @Named(USER_IMAGEURL) userImageURL: String): ExternalHostComponent
    }

    /**
     * Метод для получения роутера
     *
     */
    fun getRouter(): MotivationRouter

    /**
     * Fills the fragment's injected fields. Within one component instance, getRouter returns the
     * same scoped router.
     */
    fun inject(fragment: HostExternalFragment)
}
