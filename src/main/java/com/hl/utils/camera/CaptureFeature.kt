package com.hl.utils.camera

/**
 * What the capture screen may take: a picture, a video or either.
 */
enum class CaptureFeature {
    CAPTURE,
    RECORD,
    BOTH
}
