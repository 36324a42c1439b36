/*
 * Wraps the screen's argument Bundle in a parcelable creator so the container can rebuild the
 * content later; createContent hands that same Bundle to a new
 * ViolationPunishmentsListFragmentContent.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.ContentCreator

/**
 * Создатель контента для показа экрана выбора виновника нарушения по ПИВ.
 *
 */

@Parcelize
internal class ViolationPunishmentsListContentCreator(private val args: Bundle) : ContentCreator<ViolationPunishmentsListFragmentContent>,
    Parcelable {

    /**
     * Each call builds a new content object that shares the stored Bundle.
     */
    override fun createContent(): ViolationPunishmentsListFragmentContent {
        return ViolationPunishmentsListFragmentContent(args)
    }
}
