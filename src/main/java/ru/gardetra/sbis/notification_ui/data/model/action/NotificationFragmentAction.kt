package ru.gardetra.sbis.notification_ui.data.model.action

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Действие, выполняемое над фрагментом-хостом и его [FragmentManager].
 */
interface NotificationFragmentAction : (Fragment, FragmentManager) -> Unit
