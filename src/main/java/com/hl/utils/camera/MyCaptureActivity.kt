/*
 * Creates an output file in the cache's capture folder and hands its URI to the camera app. It
 * answers RESULT_OK with the path only when the camera reported success and the file is non-empty;
 * otherwise it answers RESULT_CANCELED. The path is kept across recreation, and the camera is
 * launched only on first creation, so a restored screen just waits for the pending result. Callers
 * start it through start with a request code and read the path from the result intent.
 */
package com.hl.utils.camera

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * Takes a picture (or, for [CaptureFeature.RECORD], a video) with the phone's camera app and
 * answers its file path under [EXTRA_CAPTURE_FILE_PATH]; cancels when nothing was taken.
 */
class MyCaptureActivity : AppCompatActivity() {

    /**
     * Set in onCreate before the result callback can run.
     */
    private lateinit var output: File

    private val takePicture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && output.exists() && output.length() > 0) {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_CAPTURE_FILE_PATH, output.absolutePath))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val feature = intent.getSerializableExtra(EXTRA_FEATURE) as? CaptureFeature ?: CaptureFeature.BOTH
        // CAPTURE and BOTH both take a picture; only RECORD records a video.
        val video = feature == CaptureFeature.RECORD
        val dir = File(externalCacheDir ?: cacheDir, "capture").apply { mkdirs() }
        output = savedInstanceState?.getString(STATE_OUTPUT)?.let { File(it) }
            ?: File(dir, "${System.currentTimeMillis()}.${if (video) "mp4" else "png"}")
        if (savedInstanceState != null) return
        val action = if (video) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE
        val uri = try {
            // This needs a FileProvider under the authority packageName.fileprovider that covers
            // this folder; if the lookup throws, a plain file URI is passed instead.
            FileProvider.getUriForFile(this, "$packageName.fileprovider", output)
        } catch (e: Exception) {
            android.net.Uri.fromFile(output)
        }
        val camera = Intent(action).putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        try {
            takePicture.launch(camera)
        } catch (e: Exception) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_OUTPUT, output.absolutePath)
    }

    companion object {
        const val EXTRA_CAPTURE_FILE_PATH = "captureFilePath"
        private const val EXTRA_FEATURE = "feature"
        private const val STATE_OUTPUT = "outputPath"

        @JvmStatic
        fun start(activity: FragmentActivity, feature: CaptureFeature, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, MyCaptureActivity::class.java).putExtra(EXTRA_FEATURE, feature),
                requestCode
            )
        }
    }
}
