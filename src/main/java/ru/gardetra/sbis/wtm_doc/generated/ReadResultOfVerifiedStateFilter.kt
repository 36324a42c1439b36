/*
 * Holds the outcome of reading a VerifiedStateFilter: the model, an error code and a message, all
 * mutable and printed together by toString.
 */
package ru.gardetra.sbis.wtm_doc.generated

public class ReadResultOfVerifiedStateFilter (
        public var model: VerifiedStateFilter?,
        public var errorCode: SyncErrorCode,
        public var errorMessage: String?
) {
    
    /**
     * The no-argument form starts as an empty result, with a null model and message and the error
     * code NONE.
     */
    public constructor() : this(
        model = null, 
        errorCode = SyncErrorCode.NONE, 
        errorMessage = null
    )
    
    override fun toString(): String = "ReadResultOfVerifiedStateFilter{" +
        "model=" + model +
        ",errorCode=" + errorCode +
        ",errorMessage=" + errorMessage +
        "}"
}
