/*
 * Lists four places where a loading indicator item can be put, and makes each place comparable as
 * a list item. Two places count as the same, and as having the same content, only when they are
 * the same constant.
 */
package ru.gardetra.sbis.list.view.utils

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Класс, описывающий возможные места постановки [Item] для отображения индикатора загрузки.
 */
internal enum class ProgressItemPlace : ComparableItem<ProgressItemPlace> {
    TOP {
        // Content comparison reuses identity because a constant carries no fields beyond which
        // place it is.
        override fun hasTheSameContent(place: ProgressItemPlace) = areTheSame(place)

        override fun areTheSame(place: ProgressItemPlace) = place == this
    },
    BOTTOM {
        override fun hasTheSameContent(place: ProgressItemPlace) = areTheSame(place)

        override fun areTheSame(place: ProgressItemPlace) = place == this
    },
    LEFT {
        override fun hasTheSameContent(place: ProgressItemPlace) = areTheSame(place)

        override fun areTheSame(place: ProgressItemPlace) = place == this
    },
    RIGHT {
        override fun hasTheSameContent(place: ProgressItemPlace) = areTheSame(place)

        override fun areTheSame(place: ProgressItemPlace) = place == this
    },
}
