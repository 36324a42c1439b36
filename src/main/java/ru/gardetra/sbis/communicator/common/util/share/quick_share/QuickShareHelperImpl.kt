package ru.gardetra.sbis.communicator.common.util.share.quick_share

import android.content.Context

/**
 * Реализация [QuickShareHelper].
 *
 * @param context контекст приложения
 */
internal class QuickShareHelperImpl(private val context: Context) : QuickShareHelper
