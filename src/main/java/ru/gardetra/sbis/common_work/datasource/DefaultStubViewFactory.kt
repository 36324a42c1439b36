/*
 * Turns a status code into a function that builds stub-screen content once a Context is given.
 * Each code has its own provider lambda in the constructor, so callers can replace the content for
 * any one code. By default, a deleted document shows an error image with a not-found title and
 * subtitle 0. Missing connection, missing permissions and unknown errors use preset stub cases.
 * Success, cached-locally, validate-error and create-error all fall back to whatever unknown-error
 * provider was passed, so overriding that one changes all four unless they are given too.
 */
package ru.gardetra.sbis.common_work.datasource

import android.content.Context
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.StubViewImageType

/**
 * Дефолтная реализация [(CommonStatusCode) -> ((Context) -> StubViewContent)]
 */
class DefaultStubViewFactory(

   private val documentDeletedStubViewCaseProvider: (Context) -> StubViewContent = {
      ImageStubContent(
         image = StubViewImageType.ERROR,
         title = ru.gardetra.sbis.edo.doc.card.R.string.edodoccard_error_not_found,
         subtitle = 0
      )
   },

   private val noConnectionStubViewCaseProvider: (Context) -> StubViewContent = {
      StubViewCase.NO_CONNECTION.getContent()
   },

   private val noPermissionStubViewCaseProvider: (Context) -> StubViewContent = {
      StubViewCase.NO_PERMISSIONS.getContent()
   },

   private val unknownErrorStubViewCaseProvider: (Context) -> StubViewContent = {
      StubViewCase.SBIS_ERROR.getContent()
   },

   private val successStubViewCaseProvider: (Context) -> StubViewContent = unknownErrorStubViewCaseProvider,
   private val cachedLocallyStubViewCaseProvider: (Context) -> StubViewContent = unknownErrorStubViewCaseProvider,
   private val validateErrorStubViewCaseProvider: (Context) -> StubViewContent = unknownErrorStubViewCaseProvider,
   private val createErrorStubViewCaseProvider: (Context) -> StubViewContent = unknownErrorStubViewCaseProvider,

   ) : (CommonStatusCode) -> ((Context) -> StubViewContent) {

   override fun invoke(statusCode: CommonStatusCode): ((Context) -> StubViewContent) {

      // The when runs inside the returned lambda, so no provider is called until a Context
      // arrives, and each call builds the content again.
      return { context: Context ->
         when (statusCode) {
            // The when has no else branch, so as the lambda's result it compiles only while these
            // branches cover every CommonStatusCode value; a new value needs its own branch here.
            CommonStatusCode.DOCUMENT_DELETED -> documentDeletedStubViewCaseProvider.invoke(context)
            CommonStatusCode.NO_CONNECTION -> noConnectionStubViewCaseProvider.invoke(context)
            CommonStatusCode.NO_PERMISSIONS -> noPermissionStubViewCaseProvider.invoke(context)
            // With the defaults, a SUCCESS code still yields the unknown-error stub, as do the
            // three codes below.
            CommonStatusCode.SUCCESS -> successStubViewCaseProvider.invoke(context)
            CommonStatusCode.CACHED_LOCALLY -> cachedLocallyStubViewCaseProvider.invoke(context)
            CommonStatusCode.VALIDATE_ERROR -> validateErrorStubViewCaseProvider.invoke(context)
            CommonStatusCode.CREATE_ERROR -> createErrorStubViewCaseProvider.invoke(context)
            CommonStatusCode.UNKNOWN_ERROR -> unknownErrorStubViewCaseProvider.invoke(context)
         }
      }
   }
}
