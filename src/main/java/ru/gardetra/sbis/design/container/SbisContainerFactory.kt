package ru.gardetra.sbis.design.container

import android.os.Parcelable

/**
 * Создать контейнер с контентом-фрагментом. Создатель не сохраняется: после пересоздания экрана контейнер закрывается.
 */
fun createFragmentContainer(
    contentCreator: ContentCreator<FragmentContent>,
    tag: String? = null
): SbisContainerImpl = SbisContainerImpl.newInstance(contentCreator, tag)

/**
 * Создать контейнер с контентом-фрагментом, переживающий пересоздание экрана: создатель [contentCreator]
 * сохраняется в аргументах контейнера.
 */
fun <T> createParcelableFragmentContainer(
    contentCreator: T,
    tag: String? = null
): SbisContainerImpl where T : ContentCreator<FragmentContent>, T : Parcelable =
    SbisContainerImpl.newInstance(contentCreator, tag)

/**
 * Создать контейнер с контентом-view. Создатель не сохраняется: после пересоздания экрана контейнер закрывается.
 */
fun createViewContainer(
    contentCreator: ContentCreator<ViewContent>,
    tag: String? = null
): SbisContainerImpl = SbisContainerImpl.newInstance(contentCreator, tag)

/**
 * Создать контейнер с контентом-view, переживающий пересоздание экрана.
 */
fun <T> createParcelableViewContainer(
    contentCreator: T,
    tag: String? = null
): SbisContainerImpl where T : ContentCreator<ViewContent>, T : Parcelable =
    SbisContainerImpl.newInstance(contentCreator, tag)
