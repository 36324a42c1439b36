package ru.gardetra.sbis.clients_directory.directory.ui.navigation

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import ru.gardetra.sbis.clients_directory.R
import ru.gardetra.sbis.clients_feature.data.ClientRegistryTitle
import ru.gardetra.sbis.clients_feature.data.ClientsHeaderStyle
import ru.gardetra.sbis.clients_feature.data.NavigationDisplayMode
import ru.gardetra.sbis.clients_list_common.toSbisString
import ru.gardetra.sbis.clients_list_common.registry.SearchHelper
import ru.gardetra.sbis.clients_list_common.registry.SearchUpdater
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.utils.nonSyncLazy

/**
 * Класс-шлюз для обновления топ-навигации и заголовков экрана клиентов.
 *
 * @param context контекст.
 * @param topNavigationView вью топ-навигации.
 * @param navigationDisplayMode режим отображения навигации.
 * @param registryTitle настройка опции заголовка.
 * @param headerStyle стиль отображения шапки.
 * @param haveApplyAndResetButtons добавлять ли кнопки сброса и применения параметров.
 * @param onBackPressed обратчик нажатия на кнопку.
 * @param onCurrentFolderClicked действие при нажатии на тулбар в корне папки.
 * @param onResetClicked обратчик сброса параметров.
 * @param onApplyClicked обратчик применения параметров.
 * @param searchHelper вспомогательный класс-обёртка для работы с поиском.
 */
internal class ClientsToolbarHelper(
    private val context: Context,
    topNavigationView: SbisTopNavigationView,
    private val navigationDisplayMode: NavigationDisplayMode,
    private val registryTitle: ClientRegistryTitle,
    private val headerStyle: ClientsHeaderStyle,
    haveApplyAndResetButtons: Boolean,
    private val onBackPressed: () -> Unit,
    private val onCurrentFolderClicked: () -> Unit,
    onResetClicked: () -> Unit,
    onApplyClicked: () -> Unit,
    searchHelper: SearchHelper
) : SearchUpdater by searchHelper {

    /**
     * Имеется ли в приложении возможность вернуться на предыдущий экран.
     */
    private val hasOwnNavigation = navigationDisplayMode.hasBackButton

    /**
     * Нужно ли отображать навигационную строку, указывающую путь до текущей папки.
     */
    private val hasCurrentFolderView = navigationDisplayMode.hasCurrentFolder

    /**
     * Слой отображения дополнительной навигации к текущей папке.
     */
    private val currentFolderView: CurrentFolderView by nonSyncLazy {
        // The view is lazy, so it is built only when hasCurrentFolderView passes it to the
        // navigation updater. Its theme follows headerStyle.
        val currentFolderStyle = when (headerStyle) {
            ClientsHeaderStyle.DEFAULT -> R.style.ClientsDirectoryCurrentFolderDefaultTheme
            ClientsHeaderStyle.ADDITIONAL -> R.style.ClientsDirectoryCurrentFolderAdditionalTheme
        }
        CurrentFolderView(
            ContextThemeWrapper(
                context,
                currentFolderStyle
            )
        ).apply {
            // The view starts hidden, so nothing shows until the navigation updater reveals it.
            visibility = View.GONE
            setOnClickListener { onCurrentFolderClicked() }
        }
    }

    /**
     * Обёртка для управления отображением топ-навигации.
     */
    private val navigationUpdater = TopNavigationHelper(
        topNavigationView = topNavigationView,
        contentType = when (navigationDisplayMode) {
            is NavigationDisplayMode.Toolbar -> ClientsToolbarContentType.DEFAULT
            else -> ClientsToolbarContentType.SEARCH
        },
        searchHelper = searchHelper,
        onResetClicked = onResetClicked,
        onApplyClicked = onApplyClicked,
        haveApplyAndResetButtons = haveApplyAndResetButtons && hasOwnNavigation,
        currentFolderView = if (hasCurrentFolderView) currentFolderView else null,
        topNavigationBackgroundColorInt = when (headerStyle) {
            // DEFAULT passes no background. ADDITIONAL resolves the theme's default background
            // colour from the context.
            ClientsHeaderStyle.DEFAULT -> null
            ClientsHeaderStyle.ADDITIONAL -> BackgroundColor.DEFAULT.getValue(context)
        },
        onBackPressed = onBackPressed.takeIf { hasOwnNavigation }
    )

    /**
     * Обновляет навигационные элементы.
     *
     * @param folderName состояние навигации.
     * @param isRoot в корне ли папки клиентов.
     */
    fun update(
        folderName: PlatformSbisString?,
        isRoot: Boolean
    ) {
        val rootString = registryTitle.toSbisString()
        // At the root, or when folderName is null, the title falls back to the registry title.
        val actualTitle = folderName.takeIf {
            isRoot.not()
        } ?: rootString
        // With a current-folder view, the header keeps the root title and only the toolbar shows
        // the folder. For example, inside folder "A" the header shows the registry title and the
        // toolbar shows "A". Without that view, both show the actual title.
        val mainTitle = when {
            hasCurrentFolderView.not() -> actualTitle
            else -> rootString
        }
        navigationUpdater.setContent(
            title = mainTitle,
            currentFolderTitle = actualTitle,
            isRoot = isRoot
        )
    }

    /**
     * Обновляет видимость кнопки применения и сброса фильтров.
     *
     * @param needShowResetButton состояние видимости кнопки сброса.
     */
    fun updateResetButtonVisibility(needShowResetButton: Boolean) {
        // The flag affects the reset button. Whether the apply and reset buttons exist at all was
        // fixed at construction by haveApplyAndResetButtons and the back-button mode.
        navigationUpdater.updateTopNavigationButtons(needShowResetButton)
    }
}
