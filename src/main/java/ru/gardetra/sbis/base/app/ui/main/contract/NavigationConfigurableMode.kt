package ru.gardetra.sbis.base.app.ui.main.contract

import android.content.Context
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.base.app.ui.R
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.view.NavView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.MenuButtonVisibility
import ru.gardetra.sbis.main_screen_decl.env.SideMenu

/**
 * Настройка отображения компонента навигации на основном экране приложения.
 */
sealed class NavigationConfigurableMode(
    @LayoutRes internal val layoutId: Int,
    @IdRes internal val rootId: Int,
) {

    /**
     * Отображать нижнее меню навигации.
     *
     * @property menuBtnVisibility настройка отображения кнопки-иконки "ещё" на всех экранах из нижнего меню и её поведение.
     */
    data class Bottom internal constructor(
        internal val menuBtnVisibility: MenuButtonVisibility
    ) : NavigationConfigurableMode(R.layout.fragment_main_bottom_nav, R.id.root_container)

    /**
     * Отображать боковое меню навигации (гамбургер).
     *
     * @property menuBtnVisibility настройка отображения кнопки-иконки "ещё" на всех экранах из бокового меню и её поведение.
     * @property headerConfiguration тип заголовка для бокового меню.
     */
    data class Full internal constructor(
        internal val menuBtnVisibility: MenuButtonVisibility,
        internal val headerConfiguration: HeaderConfiguration<SideMenu.Header>? = null
    ) : NavigationConfigurableMode(R.layout.fragment_main_full_nav, R.id.base_app_ui_drawer_layout) {

        /**
         * Создатель и конфигуратор заголовка в меню гамбургера.
         *
         * Протокол для разного поведения header'a в бургерном меню.
         */
        interface HeaderConfiguration<H: SideMenu.Header> {

            /**
             * Функция создающая header меню гамбургера
             * @param screenContext контекст экрана на котором происходит регистрация меню.
             * @param navView объект NavView на котором происходит регистрация меню.
             *
             * @return объект заголовка
             */
            fun createHeader(screenContext: Context, navView: NavView): H

            /**
             * Функция конфигурации header'a в меню гамбургера
             * @param screenContext контекст экрана на котором происходит регистрация меню.
             * @param header конфигурируемый заголовок
             * @param lifecycleOwner владелец жизненного цикла заголовка
             */
            fun configureHeader(
                screenContext: Context,
                header: H,
                lifecycleOwner: LifecycleOwner
            )

            companion object {
                /**
                 * Создаём заголовок с указанием параметров
                 * @param logoFactory функция создания информации логотипа
                 * @param navxId идентификатор шаблона, используемый сервисом для сбора инофрмации аналитики
                 * @param isClickable доступен ли для клика
                 * @param isCounterVisible виден ли счётчик
                 */
                internal fun create(
                    logoFactory: (screenContext: Context) -> NavigationHeaderData.LogoData = {
                        NavigationHeaderData.LogoData()
                    },
                    navxId: String = "UNDEFINED",
                    isClickable: Boolean = false,
                    isCounterVisible: Boolean = false,
                ): HeaderConfiguration<SideMenu.Header> =
                    object : HeaderConfiguration<SideMenu.Header> {
                        override fun createHeader(screenContext: Context, navView: NavView): SideMenu.Header {
                            return SideMenu.DefaultHeader(navView)
                        }

                        override fun configureHeader(
                            screenContext: Context,
                            header: SideMenu.Header,
                            lifecycleOwner: LifecycleOwner
                        ) {
                            // The factory runs again on every configureHeader call, so each
                            // configuration gets a freshly built logo.
                            val logo = logoFactory.invoke(screenContext)
                            header.configure(logo, lifecycleOwner, navxId)
                            header.setEnabled(isClickable)
                            header.setHeaderCounterVisibility(isCounterVisible)
                        }
                    }

                internal fun createFrom(
                    mainScreenConfigurator: Lazy<MainScreenConfigurator>
                ): HeaderConfiguration<SideMenu.Header> =
                    object : HeaderConfiguration<SideMenu.Header> {
                        // The delegate reads the Lazy only on the first configureHeader call. When
                        // built through fromLegacy, the value is already initialized there, and
                        // this object shares that same instance.
                        val mainConfiguration: MainScreenConfigurator by mainScreenConfigurator

                        override fun createHeader(screenContext: Context, navView: NavView): SideMenu.Header {
                            return SideMenu.DefaultHeader(navView)
                        }

                        override fun configureHeader(
                            screenContext: Context,
                            header: SideMenu.Header,
                            lifecycleOwner: LifecycleOwner
                        ) {

                            // A null logo returns before anything is applied, so the header is
                            // never configured, enabled state is not set and counter visibility is
                            // left as it was.
                            val logo = mainConfiguration.createLogo(screenContext)
                                ?: return
                            // These are the same values create uses by default: id "UNDEFINED",
                            // not clickable, counter hidden.
                            header.configure(logo, lifecycleOwner, "UNDEFINED")
                            header.setEnabled(false)
                            header.setHeaderCounterVisibility(false)
                        }
                    }

                // Creates the header but never configures it, so no logo, id, enabled state or
                // counter setting is applied.
                fun createDefault(): HeaderConfiguration<SideMenu.Header> =
                    object : HeaderConfiguration<SideMenu.Header> {
                        override fun createHeader(screenContext: Context, navView: NavView): SideMenu.Header {
                            return SideMenu.DefaultHeader(navView)
                        }

                        override fun configureHeader(
                            screenContext: Context,
                            header: SideMenu.Header,
                            lifecycleOwner: LifecycleOwner
                        ) {
                        }
                    }

            }
        }
    }

    internal companion object {

        /**
         * Maps the deprecated enum to a mode. FULL gets a header driven by the configurator's
         * logo.
         */
        internal fun fromLegacy(
            navigationMode: NavigationMode,
            configurator: Lazy<MainScreenConfigurator>,
        ): NavigationConfigurableMode {
            // The when is exhaustive over the enum, so adding a NavigationMode constant will not
            // compile until it is mapped here.
            return when (navigationMode) {
                // Both branches call configurator.value for menuButtonVisibility, so mapping a
                // mode always initializes the configurator.
                NavigationMode.FULL -> Full(
                    configurator.value.menuButtonVisibility,
                    Full.HeaderConfiguration.createFrom(configurator)
                )
                NavigationMode.BOTTOM -> Bottom(configurator.value.menuButtonVisibility)
            }
        }
    }

}
