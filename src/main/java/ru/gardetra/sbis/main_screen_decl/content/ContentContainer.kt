package ru.gardetra.sbis.main_screen_decl.content

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Контейнер контента разделов главного экрана.
 *
 * @property containerId идентификатор вью-контейнера, в который устанавливаются фрагменты контента.
 * @property fragmentManager менеджер фрагментов контейнера.
 * @property scrollHelper помощник прокрутки контента.
 * @property bottomBarProvider доступ к плавающим кнопкам нижней панели.
 */
class ContentContainer(
    @IdRes val containerId: Int,
    val fragmentManager: FragmentManager,
    val scrollHelper: ScrollHelper,
    val bottomBarProvider: BottomBarProviderExt
)
