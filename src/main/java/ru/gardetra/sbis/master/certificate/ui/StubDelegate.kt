/*
 * Implements MasterCertificateDelegate with empty methods, so fragments, toasts and close requests
 * do nothing.
 */
package ru.gardetra.sbis.master.certificate.ui

import android.content.Context

import androidx.fragment.app.Fragment

import java.util.UUID

class StubDelegate : MasterCertificateDelegate {
  /**
   * Always returns null: no request UUID.
   */
  override fun getRequestUUID(): UUID? = null

  override fun showFragment(block: (Context) -> Fragment) {
  }

  override fun showToast(text: String) {
  }

  override fun closeMe() {
  }
}
