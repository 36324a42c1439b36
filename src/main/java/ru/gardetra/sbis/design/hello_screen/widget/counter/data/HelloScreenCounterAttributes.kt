/*
 * Display settings for one counter: its position index, icon, title, empty-state text, type and
 * optional link.
 */
package ru.gardetra.sbis.design.hello_screen.widget.counter.data

import com.mikepenz.iconics.typeface.IIcon

internal class HelloScreenCounterAttributes(
    val index: Int,
    val icon: IIcon?,
    val title: String?,
    val emptyText: String?,
    val type: HelloScreenCounterType,
    val link: String?
)
