/*
 * Holds the non-breaking space placed around the verification glyph.
 */
@file:JvmName("MyProfileContactKt")

package ru.gardetra.sbis.my_profile.features.contacts.store

const val INTOLERABLE_SPACE: String = "\u00A0"
