package com.ralravel.android.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.ralravel.android.R
import com.ralravel.android.utils.WELogger
import java.util.concurrent.Executors

/**
 * Scans a QR code with the back camera. The text read is returned as the string extra "Barcode"
 * with RESULT_OK; back returns RESULT_CANCELED.
 */
@Suppress("DEPRECATION")
class BarCodeCaptureActivity : RalraVelBaseActivity(), SurfaceHolder.Callback, Camera.PreviewCallback {

    private val tag = BarCodeCaptureActivity::class.java.name
    private var camera: Camera? = null
    private val decoder = Executors.newSingleThreadExecutor()
    @Volatile private var decoding = false

    override fun getLayoutResource(): Int = R.layout.activity_barcode_capture

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<SurfaceView>(R.id.barcode_preview_sv).holder.addCallback(this)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != CAMERA_REQUEST) return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            val holder = findViewById<SurfaceView>(R.id.barcode_preview_sv).holder
            if (holder.surface.isValid) startCamera(holder)
        } else {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) startCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) = stopCamera()

    private fun startCamera(holder: SurfaceHolder) {
        if (camera != null) return
        try {
            camera = Camera.open().apply {
                parameters = parameters.apply {
                    if (supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                        focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                setPreviewCallback(this@BarCodeCaptureActivity)
                startPreview()
            }
        } catch (e: Exception) {
            WELogger.errorLog(tag, "startCamera() :: $e")
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun stopCamera() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    override fun onPreviewFrame(data: ByteArray, cam: Camera) {
        if (decoding) return
        decoding = true
        val size = cam.parameters.previewSize
        decoder.execute {
            try {
                val source = PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false)
                val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
                runOnUiThread {
                    setResult(Activity.RESULT_OK, Intent().putExtra("Barcode", text))
                    finish()
                }
            } catch (e: Exception) {
                // No QR code in this frame; the next frame is tried.
                decoding = false
            }
        }
    }

    override fun onDestroy() {
        stopCamera()
        decoder.shutdownNow()
        super.onDestroy()
    }

    companion object {
        private const val CAMERA_REQUEST = 1
    }
}
