package ru.gardetra.sbis.main_screen_decl.env

import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.view.util.AccordeonViewApi
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контракт конфигурации левого бокового меню.
 */
class SideMenu(

    /** Шторка. */
    val navView: AccordeonViewApi,

    /** Контейнер основного приложения */
    val drawerLayout: DrawerLayout,

    /** Идентификатор навигации для подвала сайдбара */
    val footerNavxId: NavxIdDecl? = null,

    /** Конфигурация заголовка бокового меню. */
    val header: Header? = DefaultHeader(navView),

    /** Конфигурация подвала бокового меню. */
    val footer: Footer? = DefaultFooter(navView, footerNavxId)
) {

    /**
     * Implementations must supply every member except setVisible, which does nothing by default,
     * and the String configure, which wraps the id with NavxId.of and forwards to the NavxIdDecl
     * overload.
     */
    interface Header {

        /** Флоу выделения хидера сайдбара. */
        val selectionFlow: Flow<Boolean>

        /** Выставляет заголовок как выделенный. */
        fun setSelected(selected: Boolean)

        /** Выставляет заголовок как доступный/недоступный для выбора */
        fun setEnabled(enabled: Boolean)

        /**
         * Функция для запуска и настройки отображения хэдера.
         */
        @Deprecated("Use NavxIdDecl value instead")
        fun configure(
            data: NavigationHeaderData.LogoData,
            lifecycleOwner: LifecycleOwner,
            navxId: String,
        ) = configure(data, lifecycleOwner, NavxId.of(navxId))

        /**
         * Функция для запуска и настройки отображения хэдера.
         */
        fun configure(
            data: NavigationHeaderData.LogoData,
            lifecycleOwner: LifecycleOwner,
            navxId: NavxIdDecl?
        )

        /** Идентификатор хидера сайдбара, которая используется для навигации */
        var navxIdentifier: NavxIdDecl?

        /** Установка видимости хэдера */
        fun setVisible(isVisible: Boolean) {}

        /** Установка видимости счетчика */
        fun setHeaderCounterVisibility(isVisible: Boolean)
    }

    interface Footer {

        /** Флоу выделения подвала сайдбара. */
        val selectionFlow: Flow<Boolean>

        /** Выставляет подвал как выделенный. */
        fun setSelected(selected: Boolean)

        /** Установка видимости подвала */
        fun setVisible(visible: Boolean)

        /** Идентификатор подвала бокового меню */
        var navxIdentifier: NavxIdDecl?
    }

    /**
     * SideMenu uses this when no header argument is given, and it forwards every call to navView.
     * Passing null for header leaves the menu with no header configuration.
     */
    class DefaultHeader(
        private val navView: AccordeonViewApi
    ) : Header {

        override fun configure(
            data: NavigationHeaderData.LogoData,
            lifecycleOwner: LifecycleOwner,
            navxId: NavxIdDecl?
        ) {
            // The id is stored even when it is null, so configuring again with null clears an
            // earlier identifier.
            navxIdentifier = navxId
            navView.configureDefaultHeader(data, lifecycleOwner)
        }

        override var navxIdentifier: NavxIdDecl? = null

        override val selectionFlow: Flow<Boolean>
            get() = navView.headerSelectionFlow

        override fun setSelected(selected: Boolean) {
            navView.setHeaderSelected(selected)
        }

        override fun setEnabled(enabled: Boolean) {
            // navView.header is nullable. When there is no header view, this call and setVisible
            // do nothing.
            navView.header?.isEnabled = enabled
        }

        override fun setHeaderCounterVisibility(isVisible: Boolean) {
            navView.setHeaderCounterVisibility(isVisible)
        }

        override fun setVisible(isVisible: Boolean) {
            navView.header?.isVisible = isVisible
        }
    }

    /**
     * SideMenu uses this as its default footer, starting with footerNavxId as the identifier. That
     * default can read footerNavxId only because the parameter is declared before footer.
     */
    class DefaultFooter(
        private val navView: AccordeonViewApi,
        override var navxIdentifier: NavxIdDecl? = null
    ) : Footer {

        override val selectionFlow: Flow<Boolean>
            get() = navView.footerSelectionFlow

        override fun setSelected(selected: Boolean) {
            navView.setFooterSelected(selected)
        }

        override fun setVisible(visible: Boolean) {
            navView.setFooterVisible(visible)
        }
    }
}
