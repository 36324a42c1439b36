package ru.gardetra.sbis.design.insets.internal

import android.view.View

/** Создаёт [StatusBarDrawerImpl] для [rootView]. */
internal fun createStatusBarDrawer(rootView: View): StatusBarDrawerImpl = StatusBarDrawerImpl(rootView)
