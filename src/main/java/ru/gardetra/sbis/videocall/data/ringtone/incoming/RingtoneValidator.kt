/*
 * Decides whether an audio file on disk can be used as an incoming-call ringtone, and separately
 * checks a bare file name against the supported extensions. validateRingtone runs four stages in a
 * fixed order: file-system checks, the extension, metadata read through MediaMetadataRetriever,
 * then a real MediaPlayer prepare. The first failing stage's ValidationResult is returned as is.
 * Only when all four pass is a result built with the size, duration and bitrate. Each media stage
 * frees its native object in finally, and the playback stage blocks the calling thread for up to
 * PREPARE_TIMEOUT_MS.
 */
package ru.gardetra.sbis.videocall.data.ringtone.incoming

import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import java.io.File
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class RingtoneValidator {
    
    companion object {
        /**
         * 20 * 1024 evaluates as an Int, and multiplying by 1024L widens the product to Long,
         * giving 20,971,520 bytes for comparison with File.length().
         */
        private const val MAX_FILE_SIZE_BYTES = 20 * 1024 * 1024L 
        private const val MIN_DURATION_MS = 1000L // Minimum 1 second
        private const val MAX_DURATION_MS = 30000L // Maximum 30 seconds
        private const val PREPARE_TIMEOUT_MS = 2000L // 2 seconds for MediaPlayer
        
        private val SUPPORTED_EXTENSIONS = setOf("mp3", "wav", "aac")
        
        /**
         * Checks if filename have supported extension
         */
        fun isValidRingtoneFileName(fileName: String): Boolean {
            // The empty default means a name without a dot, such as "tone", gives an empty
            // extension that is not in the set.
            val extension = fileName.substringAfterLast('.', "").lowercase()
            val isExtensionSupported = extension in SUPPORTED_EXTENSIONS
            
            // Besides the extension, the name must be at most 100 characters and consist only of
            // letters, digits, dots, underscores, hyphens and whitespace.
            return isExtensionSupported && fileName.length <= 100 && fileName.matches(Regex("^[a-zA-Z0-9._\\-\\s]+\\.${extension}$"))
        }
    }
    
    /**
     * fileSize is set only on the final success result; failed results from the metadata stage
     * still carry the duration and bitrate they read.
     */
    data class ValidationResult(
        val isValid: Boolean,
        val errorMessage: String? = null,
        val fileSize: Long = 0,
        val durationMs: Long = 0,
        val bitrate: Int = 0
    ) {
        /**
         * For example, durationMs 2500 gives 2.5.
         */
        val durationSeconds: Double
            get() = durationMs.toDouble() / 1000.0
        
        /**
         * For example, fileSize 5,242,880 gives 5.0.
         */
        val fileSizeMB: Double
            get() = fileSize.toDouble() / (1024 * 1024)
    }
    
    /**
     * Validates uploaded ringtone file.
     */
    fun validateRingtone(file: File?): ValidationResult {
        if (file == null) {
            return ValidationResult(isValid = false, errorMessage = "Validation error: file is null")
        }
        // Any exception escaping a stage becomes a failed result prefixed with "Validation
        // error:".
        return try {
            val basicResult = validateBasicFileChecks(file)
            if (!basicResult.isValid) return basicResult
            
            val formatResult = validateFileFormat(file)
            if (!formatResult.isValid) return formatResult
            
            val metadataResult = validateAudioMetadata(file)
            if (!metadataResult.isValid) return metadataResult

            val playbackResult = validatePlayback(file)
            if (!playbackResult.isValid) return playbackResult
            
            // Duration and bitrate come from the metadata stage, not from the MediaPlayer check.
            ValidationResult(
                isValid = true,
                fileSize = file.length(),
                durationMs = metadataResult.durationMs,
                bitrate = metadataResult.bitrate
            )
            
        } catch (e: Exception) {
            ValidationResult(
                isValid = false,
                errorMessage = "Validation error: ${e.message}"
            )
        }
    }
    
    /**
     * Basic file system checks
     */
    private fun validateBasicFileChecks(file: File): ValidationResult {
        // Each entry pairs the observed boolean with the expected value and a message. List order
        // sets priority, so a missing file reports "File does not exist" even though the later
        // size checks also fail.
        val fileTests = listOf(
            file.exists() to Pair(true, "File does not exist"),
            file.isFile to Pair(true,  "Path is not a file"),
            file.canRead() to Pair(true,  "File is not readable"),
            (file.length() > 0L) to Pair(true,  "File is empty"),
            (file.length() <= MAX_FILE_SIZE_BYTES) to Pair(true, "File is too large (>20MB)")
        )

        val failedTest = fileTests.firstOrNull { it.first != it.second.first }
        return if (failedTest != null) {
            ValidationResult(
                isValid = false,
                errorMessage = failedTest.second.second
            )
        } else {
            ValidationResult(isValid = true)
        }
    }
    
    /**
     * Validates file extension
     */
    private fun validateFileFormat(file: File): ValidationResult {
        // Only the name is inspected here; the file's contents are checked by the metadata and
        // playback stages.
        val extension = file.extension.lowercase()

        return if (extension !in SUPPORTED_EXTENSIONS) {
            ValidationResult(
                isValid = false,
                errorMessage = "Invalid file extension: $extension."
            )
        } else {
            ValidationResult(isValid = true)
        }
    }
    
    /**
     * Validates audio metadata (duration, bitrate, mime type)
     */
    private fun validateAudioMetadata(file: File): ValidationResult {
        val retriever = android.media.MediaMetadataRetriever()

        return try {
            retriever.setDataSource(file.absolutePath)

            val durationStr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
            val bitrateStr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE)
            val mimeStr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE)

            // A missing or non-numeric duration becomes 0, which fails the range check. Bitrate
            // falls back to 0 and is never validated.
            val duration = durationStr?.toLongOrNull() ?: 0L
            val bitrate = bitrateStr?.toIntOrNull() ?: 0

            // The range is inclusive: 1000 ms and 30000 ms pass, 30001 ms fails.
            val validationChecks = listOf(
                (duration in MIN_DURATION_MS..MAX_DURATION_MS) to
                    "Invalid duration: ${duration}ms. Must be between 1-30 seconds",
                (mimeStr?.startsWith("audio/") == true) to
                    "Invalid MIME type: $mimeStr. Must be audio"
            )

            val failedCheck = validationChecks.firstOrNull { !it.first }
            if (failedCheck != null) {
                return ValidationResult(
                    isValid = false,
                    errorMessage = failedCheck.second,
                    durationMs = duration,
                    bitrate = bitrate
                )
            }

            ValidationResult(
                isValid = true,
                durationMs = duration,
                bitrate = bitrate
            )

        } catch (e: Exception) {
            ValidationResult(
                isValid = false,
                errorMessage = "Failed to read audio metadata: ${e.message}"
            )
        } finally {
            // The release runs even after the early return above.
            retriever.release()
        }
    }
    
    /**
     * Tests actual playback by creating MediaPlayer (which does prepare),
     * then releases it — short-circuits on error.
     */
    private fun validatePlayback(file: File): ValidationResult {
        val mediaPlayer = MediaPlayer()

        return try {
            mediaPlayer.setDataSource(file.absolutePath)

            val prepareLatch = CountDownLatch(1)
            // Both listeners count down the latch, so this flag is what tells a successful prepare
            // apart from an error.
            var isPrepared = false

            mediaPlayer.setOnPreparedListener {
                isPrepared = true
                prepareLatch.countDown()
            }

            mediaPlayer.setOnErrorListener { _, _, _ ->
                prepareLatch.countDown()
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an OnCompletionListener.
                true
            }

            mediaPlayer.prepareAsync()

            // await returns false if neither listener fired within the timeout.
            val prepareFinished = prepareLatch.await(PREPARE_TIMEOUT_MS, TimeUnit.MILLISECONDS)

            // A timeout and a reported prepare error both produce the same "Playback prepare
            // timeout" message.
            if (!prepareFinished || !isPrepared) {
                return ValidationResult(
                    isValid = false,
                    errorMessage = "Playback prepare timeout"
                )
            }

            val duration = mediaPlayer.duration.toLong()
            if (duration <= 0) {
                return ValidationResult(
                    isValid = false,
                    errorMessage = "File cannot be played (duration: ${duration}ms)"
                )
            }

            ValidationResult(isValid = true)

        } catch (e: Exception) {
            ValidationResult(
                isValid = false,
                errorMessage = "Playback failed: ${e.message}"
            )
        } finally {
            // Releasing the player here frees it on success, on failure and when a result is
            // returned early.
            mediaPlayer.release()
        }
    }
    
}
