package ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section

import android.os.Parcelable

/**
 * Аргументы открытия секции поощрения или взыскания.
 */
abstract class AchievementsSectionOpenArgs : Parcelable
