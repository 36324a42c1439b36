@file:JvmName("SbisContainerImplKt")

package ru.gardetra.sbis.design.container

/**
 * Each key string must stay distinct from the others here, since two keys with one value would
 * overwrite each other.
 */
internal const val CONTENT_CREATOR_ARG: String = "SbisContainerImpl:CONTENT_CREATOR_ARG"

internal const val DIM_TYPE_ARG: String = "SbisContainerImpl:DIM_TYPE_ARG"

internal const val LOCATOR_H_ARG: String = "SbisContainerImpl:LOCATOR_H"

internal const val LOCATOR_V_ARG: String = "SbisContainerImpl:LOCATOR_V"

internal const val LISTENER_TRANSFERRED_ARG: String = "SbisContainerImpl:LISTENER_TRANSFERRED"

internal const val IS_CLOSE_ON_TOUCH_OUTSIDE_ARG: String = "SbisContainerImpl:IS_CLOSE_ON_TOUCH_OUTSIDE_ARG"

internal const val IS_DIALOG_CANCELABLE_ARG: String = "SbisContainerImpl:IS_DIALOG_CANCELABLE_ARG"

internal const val IS_ANIMATED_ARG: String = "SbisContainerImpl:IS_ANIMATED_ARG"

internal const val USE_DEFAULT_BACKGROUND_ARG: String = "SbisContainerImpl:USE_DEFAULT_BACKGROUND_ARG"

internal const val IS_TRANSLATE_TOUCH_TO_PARENT: String = "SbisContainerImpl:IS_TRANSLATE_TOUCH_TO_PARENT"

/**
 * Тег для регистрации фрагмента-контейнера в менеджере фрагментов - по этому тегу можно найти фрагмент и закрыть его
 * из сторонней иерархии, если не удалось получить на него прямую ссылку.
 * Важно указывать этот тег при регистрации фрагмента-контейнера, например:
 * ```
 * activity
 *  .supportFragmentMager
 *  .beginTransaction()
 *  .add(instanceOfContainerFragment, CONTAINER_DEFAULT_TAG)
 *  .commit()
 * ```
 */
const val CONTAINER_DEFAULT_TAG = "ContainerFragment"

/**
 * Differs from CONTAINER_DEFAULT_TAG, so a lookup by either tag never returns the fragment
 * registered under the other.
 */
const val CONTAINER_CONTENT_TAG = "ContainerFragmentContent"
