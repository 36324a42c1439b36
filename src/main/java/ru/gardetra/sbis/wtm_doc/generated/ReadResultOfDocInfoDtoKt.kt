/*
 * Names a ReadResult carrying a DocInfoDto model; errorCode stays NONE unless set.
 */
package ru.gardetra.sbis.wtm_doc.generated

public typealias ReadResultOfDocInfoDto = ReadResult<DocInfoDto>
