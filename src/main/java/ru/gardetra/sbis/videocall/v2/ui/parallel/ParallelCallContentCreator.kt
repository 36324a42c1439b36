/*
 * Wraps the screen arguments in a Parcelable creator, so the container can hold it in saved state
 * and build a fresh ParallelCallFragmentContent from the same args.
 */
package ru.gardetra.sbis.videocall.v2.ui.parallel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

/**
 * Parcelable-создатель содержимого контейнера экрана второго входящего звонка.
 */
@Parcelize
internal class ParallelCallContentCreator(
    private val args: ParallelCallArgs,
) : ContentCreator<ParallelCallFragmentContent>, Parcelable {

    override fun createContent(): ParallelCallFragmentContent = ParallelCallFragmentContent(args)
}
