package ru.gardetra.sbis.e_signatures.screens.base.presentation.options

import android.os.Parcelable

/**
 * Опция, выбираемая в меню экранов раздела электронных подписей.
 */
interface Option : Parcelable
