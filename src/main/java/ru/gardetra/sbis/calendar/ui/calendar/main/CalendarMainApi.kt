package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.main_screen_decl.env.BottomBarProviderExt

/**
 * Интерфейс, позволяющий получить доступ к некоторым компонентам CalendarMainActivity.
 */
interface CalendarMainApi : BottomBarProviderExt, OverlayFragmentHolder
