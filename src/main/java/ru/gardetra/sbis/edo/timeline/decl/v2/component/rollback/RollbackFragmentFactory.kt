/*
 * A no-argument callable returning a DialogFragment, carried by ShowRollbackFragmentEvent to build
 * the rollback dialog.
 */
package ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback

import androidx.fragment.app.DialogFragment

fun interface RollbackFragmentFactory : () -> DialogFragment
