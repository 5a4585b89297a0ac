/*
 * Works on one product image passed in through navigation arguments and lets the user download,
 * edit, replace or delete it. Replacing opens a source dialog, checks the needed permission and
 * starts EasyImage's camera or gallery; the picked file becomes the view model URL and goes
 * straight into the photo editor. Editor results return to onActivityResult under request code
 * 407, where the edited file updates the main image or an additional image, as chosen by
 * additionalImageType, and then becomes the current URL. The view model's url is the shared state:
 * editImage reads it, while the picker and the editor write it.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.images

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toFile
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.tonakanyan.easyphotopicker.DefaultCallback
import com.tonakanyan.easyphotopicker.EasyImage
import com.tonakanyan.easyphotopicker.MediaFile
import com.tonakanyan.easyphotopicker.MediaSource
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentImageDetailsBinding
import com.peltalio.android.lepartners.model.selectionFragmentModels.ThreeItemDialogModel
import com.peltalio.android.lepartners.shared.dialogs.DialogCenteredThreeOptions
import com.peltalio.android.lepartners.shared.enums.AdditionalImageType
import com.peltalio.android.lepartners.shared.helpers.createPsdkSettingsList
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.threeChoice.ThreeChoiceGenericDialog
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.EditorBuilder

class ImageDetailsFragment :
    BaseRequestFragment<FragmentImageDetailsBinding, ImageDetailsViewModel>() {
    override fun getViewModelStoreOwner() = this
    /**
     * Carries product, url and type, which are read only on the first view creation because of the
     * guard in onViewCreated.
     */
    private val args: ImageDetailsFragmentArgs by navArgs()
    /**
     * Lazy because requireContext is only valid once the fragment is attached; this same instance
     * both starts the picker and decodes its result in onActivityResult.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .allowMultiple(false).build()
    }

    override fun getInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentImageDetailsBinding = FragmentImageDetailsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation arguments are copied into the view model only while it holds no URL yet.
        if (viewModel.url.value == null) {
            viewModel.setAdjustingProductItem(args.product)
            viewModel.setUrl(args.url)
            viewModel.additionalImageType = args.type
        }
    }

    override fun getStateLayout(): StateLayout? = null

    override fun getViewModelType(): Class<ImageDetailsViewModel> = ImageDetailsViewModel::class.java

    override fun initLiveData(viewModel: ImageDetailsViewModel) {

    }

    override fun initView(binding: FragmentImageDetailsBinding, viewModel: ImageDetailsViewModel) {
        requireContext().setMaxWeight(binding.root)
        // The layout receives the view model and this fragment, and the lifecycle owner lets its
        // LiveData bindings update.
        binding.imageDetailsViewModel = viewModel
        binding.lifecycleOwner = this
        binding.fragment = this

        binding.toolbar.setOnBackClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 407 is the request code used when starting the photo editor
        if (requestCode == 407) {
            // Any non-OK result, including a cancel, shows the snackbar, while an OK result with a
            // null intent or a null resultUri does nothing.
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    val result = EditorSDKResult(intent)
                    if (result.resultUri != null) {
                        val output = result.resultUri!!.toFile()
                        // Types are compared by index: the main type goes to updateMainImage, and
                        // any other type passes its own index as the position, so a type with
                        // index 2 calls updateAdditionalImages(2, output).
                        if (viewModel.additionalImageType.index == AdditionalImageType.TYPE_MAIN.index) {
                            viewModel.updateMainImage(output)
                        } else {
                            viewModel.updateAdditionalImages(
                                viewModel.additionalImageType.index,
                                output
                            )
                        }
                        // The URL is switched to the edited file only after the save calls, so
                        // later edits start from the edited version.
                        viewModel.setUrl(Uri.fromFile(output).toString())
                    }
                }
            } else {
                Snackbar.make(binding.root, getString(R.string.edit_cancelled), Snackbar.LENGTH_SHORT).show()
            }
        } else {
            // Request codes other than 407 go to EasyImage, which decodes picker results for this
            // fragment.
            easyImage.handleActivityResult(
                requestCode,
                resultCode,
                intent,
                requireActivity(),
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                        // Only the first file is used, matching allowMultiple(false), and a
                        // missing file is ignored without feedback.
                        if (imageFiles.isNotEmpty() && imageFiles[0].file.exists()) {
                            // The URL is set before editing, so if the editor is cancelled,
                            // editImage reopens the picked file rather than the old image.
                            viewModel.setUrl(Uri.fromFile(imageFiles[0].file).toString())
                            openPhotoEditor(Uri.fromFile(imageFiles[0].file))
                        }
                    }
                }
            )
        }
    }

    fun downloadImage() {
        // From Q on, saving needs no permission check, while older versions first need
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.image.invalidate()
            // The saved bitmap is whatever the image view currently draws, not a copy of the file
            // behind the URL.
            viewModel.saveImageInQ(binding.image.drawable.toBitmap())
            showDownloadCompletedDialog()
        } else {
            checkStoragePermissionAndDownloadImage()
        }
    }

    fun editImage() {
        // After a replace or an edit, this reads the newest file, because both paths update the
        // URL.
        openPhotoEditor(Uri.parse(viewModel.url.value))
    }

    fun replaceImage() {
        showSelectImageSourceDialog(easyImage)
    }

    fun deleteImage() {
        // The view model drops the image first, then the screen closes, since nothing remains to
        // show.
        viewModel.deleteImage()
        findNavController().popBackStack()
    }


    /**
     * This is registered as a field initializer, as the Activity Result API requires registration
     * while the fragment is being created; a denial does nothing.
     */
    private val _storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            downloadImageLegacy()
        }
    }

    /**
     * When the permission is already granted, the save runs at once; otherwise it continues from
     * the launcher callback above once the permission is granted.
     */
    private fun checkStoragePermissionAndDownloadImage() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                downloadImageLegacy()
            }
            else -> {
                _storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun downloadImageLegacy() {
        binding.image.invalidate()
        viewModel.saveImageInLegacy(binding.image.drawable.toBitmap())
        showDownloadCompletedDialog()
    }

    private fun showDownloadCompletedDialog() {
        DialogCenteredThreeOptions.Builder(requireContext())
            .title(getString(R.string.downloaded))
            .bottomButtonText(getString(android.R.string.ok))
            .build()
    }

    private fun showSelectImageSourceDialog(easyImage: EasyImage) {
        // A null context or package manager counts as having no camera.
        val hasCamera = context?.packageManager?.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_ANY
        ) ?: false
        ThreeChoiceGenericDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    ThreeItemDialogModel.Builder()
                        .titleText(this@ImageDetailsFragment.getString(R.string.please_select))
                        .firstItemText(if (hasCamera) this@ImageDetailsFragment.getString(R.string.take_photo) else null)
                        .secondItemText(if (easyImage.canDeviceHandleGallery()) this@ImageDetailsFragment.getString(R.string.photo_library) else null)
                        .bottomItemText(this@ImageDetailsFragment.getString(R.string.cancel))
                        .firstItemCallback(this@ImageDetailsFragment::checkCameraPermissionAndOpenCamera)
                        .secondItemCallback(this@ImageDetailsFragment::checkGalleryPermissionAndOpenGallery)
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }


    /**
     * This launcher works like the storage launcher, but on a grant it opens the camera.
     */
    private val _cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            openCamera()
        }
    }

    private fun checkCameraPermissionAndOpenCamera() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                openCamera()
            }
            else -> {
                _cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private val _galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            openGallery()
        }
    }

    private fun checkGalleryPermissionAndOpenGallery() {
        when {
            // From Q on, the system picker needs no storage permission.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                openGallery()
            }
            // Before Q, the gallery is gated on WRITE_EXTERNAL_STORAGE, which is requested only if
            // not already held.
            ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                openGallery()
            }
            else -> {
                _galleryPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun openCamera() {
        // The fragment is passed as the starter, and its result is handled by the EasyImage branch
        // of onActivityResult.
        easyImage.openCameraForImage(this)
    }

    private fun openGallery() {
        easyImage.openGallery(this)
    }

    private fun openPhotoEditor(from: Uri) {
        // A fresh settings list is built on each call, and only its load source is set to the
        // given URI.
        val settingsList = createPsdkSettingsList(requireContext().applicationContext)
        settingsList.getSettingsModel(LoadSettings::class.java).source = from

        EditorBuilder(requireActivity())
            .setSettingsList(settingsList)
            .startActivityForResult(this, 407)
    }
}
