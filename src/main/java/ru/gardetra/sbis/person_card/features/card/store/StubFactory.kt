/*
 * Builds the stub contents shown in place of the person card for four cases: no network, no
 * permission, a generic error and a card that was not found. The network and generic-error stubs
 * map their clickable details string to the caller's callback. The permission and not-found stubs
 * take no callback.
 */
package ru.gardetra.sbis.person_card.features.card.store

import javax.inject.Inject

import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase

class StubFactory @Inject constructor() {

    fun createNoNetworkStub(callback: () -> Unit) = StubViewCase.NO_CONNECTION.getContent(
        mapOf(
            R.string.design_stub_view_no_connection_details_clickable to
                    callback
        )
    )

    /**
     * Built directly instead of through getContent. It uses the NO_PERMISSIONS icon with this
     * module's restricted-access text and passes null as the third value.
     */
    fun createNoPermissionStub() = ResourceAttributeStubContent(
        StubViewCase.NO_PERMISSIONS.iconAttr,
        ru.gardetra.sbis.person_card.R.string.person_card_permission_restricted,
        null
    )

    fun createOtherStub(callback: () -> Unit) = StubViewCase.SBIS_ERROR.getContent(
        mapOf(
            R.string.design_stub_view_sbis_error_details_clickable to
                    callback
        )
    )

    /**
     * Заглушка для ненайденной карточки, без действия повтора.
     */
    fun createNotFoundStub() = StubViewCase.PAGE_NOT_FOUND.getContent()

}
