/*
 * Runs a back-camera preview together with ML Kit barcode scanning through CameraX. The camera
 * provider arrives asynchronously and is stored in a LiveData, and every assignment to that
 * LiveData makes the observer bind preview and analysis to the activity lifecycle, so setting the
 * value is how the camera gets started. When a frame yields a code that differs from the previous
 * one, all use cases are unbound, the callback receives the text, and after three seconds the
 * provider is reassigned to restart scanning. onPause unbinds the camera, and onResume reassigns
 * the value to bind it again.
 */
package com.peltalio.android.lepartners.shared.helpers

import android.util.DisplayMetrics
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CustomCaptureManager(private val activity: AppCompatActivity, private val previewView: PreviewView) {

    private val executor: Executor by lazy { ContextCompat.getMainExecutor(activity) }
    private val cameraProvider = MutableLiveData<ProcessCameraProvider>()
    /**
     * Holds the last code delivered to the callback and stays null until the first scan. A code
     * equal to it is ignored, so scanning "A" and then "A" again fires the callback once, while
     * "A" followed by "B" fires it twice.
     */
    private var _lastScannedResult: String? = null

    private var camera: Camera? = null
    private val scanner: BarcodeScanner by lazy { BarcodeScanning.getClient() }
    private var _callback: ((result: String) -> Unit)? = null

    /**
     * Computed once, on first use, from the display metrics at that moment.
     */
    private val screenAspectRatio: Int by lazy {
        getAspectRatio(activity.resources.displayMetrics)
    }
    private val cameraSelector by lazy {
        CameraSelector
            .Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    init {
        // listen for data
        val listenableProcessCamera = ProcessCameraProvider.getInstance(activity)
        // The listener runs on the main executor. postValue hands the provider to the LiveData,
        // and that triggers the first bind.
        listenableProcessCamera.addListener({
            cameraProvider.postValue(listenableProcessCamera.get())
        }, executor)

        // observe livedata
        activity.lifecycleScope.launchWhenResumed {
            cameraProvider.observe(activity) {
                bindUseCase()
            }
        }
    }

    private fun bindUseCase() {
        // preview
        val preview = Preview.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .build()
            .also { preview ->
                preview.setSurfaceProvider(previewView.surfaceProvider)
            }

        // image analyzer
        val analyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(screenAspectRatio)
            .build()
            .also { analyzer ->
                analyzer.setAnalyzer(executor) {
                    // The analyzer is given the main executor, so frame handling and the scanner
                    // callbacks run on the main thread.
                    processImageProxy(scanner, it)
                }
            }

        // build UseCaseGroup
        val useCaseGroup = UseCaseGroup.Builder()
            .addUseCase(preview)
            .addUseCase(analyzer)
            .build()

        // bindToLifecycle throws when the use cases cannot be bound. The exception is only
        // printed, and camera keeps its previous value.
        try {
            // bind to life cycle
            val bindToLifecycle = cameraProvider.value?.bindToLifecycle(
                activity,
                cameraSelector,
                useCaseGroup
            )
            bindToLifecycle?.let {
                camera = it
            }
        }
        catch (ex: Exception) {
            print(ex.message)
        }
    }

    /**
     * Reading imageProxy.image requires opting in to ExperimentalGetImage.
     */
    @OptIn(ExperimentalGetImage::class)
    private fun processImageProxy(barcodeScanner: BarcodeScanner, imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val inputImage =
                InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            barcodeScanner.process(inputImage).addOnSuccessListener { barcodes ->
                if (!barcodes.isNullOrEmpty()) {
                    // Results are acted on only after the provider has arrived.
                    cameraProvider.value?.let { processCameraProvider ->
                        val result = if (barcodes.firstOrNull()?.rawValue == null)
                            ""
                        else
                            barcodes.firstOrNull()?.rawValue

                        // A null rawValue becomes "", which differs from the initial null, so such
                        // a barcode is delivered as an empty string.
                        if (result != _lastScannedResult) {
                            // rebind the camera after a short pause
                            activity.lifecycleScope.launch {
                                // When the delay ends, assigning the value re-runs bindUseCase.
                                // The coroutine is cancelled if the activity is destroyed first.
                                delay(3000L)
                                cameraProvider.value = processCameraProvider
                            }
                            // Unbinding stops frame delivery, so no further codes are reported
                            // during the pause.
                            processCameraProvider.unbindAll()
                            _lastScannedResult = result.orEmpty()
                            _callback?.invoke(_lastScannedResult.orEmpty())
                        }
                    }
                }
            }.addOnFailureListener {
                print(it)
            }.addOnCompleteListener {
                // Closing the proxy releases the frame so the analyzer can receive the next one,
                // whether processing succeeded or failed.
                imageProxy.close()
            }
        }
    }

    private fun getAspectRatio(metrics: DisplayMetrics): Int {
        // Using max over min makes the ratio independent of orientation. For example, 1080x2400
        // gives 2.22, which is 0.89 away from 4:3 and 0.44 away from 16:9, so 16:9 is chosen. A
        // tie goes to 4:3.
        val previewRatio = max(metrics.widthPixels, metrics.heightPixels) / min(metrics.widthPixels, metrics.heightPixels).toDouble()
        return if ((abs(previewRatio - (4.0/3.0))) <= (abs(previewRatio - (16.0/9.0)))) {
            AspectRatio.RATIO_4_3
        }
        else {
            AspectRatio.RATIO_16_9
        }
    }

    /**
     * Only one callback is kept, and each call replaces the previous one.
     */
    fun setOnCodeReadCallback(callback: (result: String) -> Unit) {
        _callback = callback
    }

    fun onResume() {
        // Assigning the same value again still notifies the observers, which rebinds the use
        // cases. A LiveData value must be set on the main thread.
        cameraProvider.value = cameraProvider.value
    }

    fun onPause() {
        // This does nothing if the provider has not arrived yet.
        cameraProvider.value?.unbindAll()
    }
}
