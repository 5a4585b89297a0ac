/*
 * Shows a single modification image and lets the user download, edit, replace or delete it, with
 * the current image URL held in ModificationsImageDetailsViewModel. Replacing runs a source-choice
 * dialog, then a runtime permission check, then the EasyImage camera or gallery, and passes the
 * picked file straight into the photo editor. Both the picked file and the editor result return
 * through onActivityResult, which tells them apart by request code 407. Downloads take a bitmap
 * from the bound image view and pass it to the view model's Q-or-later or legacy save method. The
 * permission launchers are registered as fields, and each one acts only when the permission is
 * granted.
 */
package com.peltalio.android.lepartners.ui.activities.addModification.ui.images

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
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.snackbar.Snackbar
import com.tonakanyan.easyphotopicker.DefaultCallback
import com.tonakanyan.easyphotopicker.EasyImage
import com.tonakanyan.easyphotopicker.MediaFile
import com.tonakanyan.easyphotopicker.MediaSource
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentModificationImageDetailsBinding
import com.peltalio.android.lepartners.model.selectionFragmentModels.ThreeItemDialogModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.dialogs.DialogCenteredThreeOptions
import com.peltalio.android.lepartners.shared.helpers.createPsdkSettingsList
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.threeChoice.ThreeChoiceGenericDialog

import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.EditorBuilder

class ModificationsImageDetailsFragment :
    BaseRequestFragment<FragmentModificationImageDetailsBinding, ModificationsImageDetailsViewModel>() {

    private val args: ModificationsImageDetailsFragmentArgs by navArgs()

    /**
     * Lazy, so requireContext() is not called before the fragment is attached.
     * allowMultiple(false) is why only imageFiles[0] is read in onActivityResult.
     */
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .allowMultiple(false)
            .build()
    }

    // Permission launchers
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // A denied request does nothing and shows no message, here and in the two launchers
            // below.
            downloadImageLegacy()
        }
    }

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        }
    }

    private val galleryPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openGallery()
        }
    }

    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return this
    }

    override fun getViewModelType(): Class<ModificationsImageDetailsViewModel> {
        return ModificationsImageDetailsViewModel::class.java
    }

    override fun getStateLayout(): StateLayout {
        return binding.stateLayout
    }

    override fun getInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentModificationImageDetailsBinding {
        return FragmentModificationImageDetailsBinding::inflate
    }

    override fun initLiveData(viewModel: ModificationsImageDetailsViewModel) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getViewModelStoreOwner returns this fragment, so the view model can outlive a view
        // recreation. A null URL marks a fresh view model. Seeding from args only then keeps an
        // edited or replaced URL from being reset to the navigation argument.
        if (viewModel.url.value == null) {
            viewModel.setAdjustingModificationItem(item = args.item)
            viewModel.setUrl(url = args.url)
        }
        // Nothing is fetched on this screen, so SUCCESS is posted directly to mainRequestLiveData.
        viewModel.mainRequestLiveData.postValue(RequestState.SUCCESS)
    }

    override fun initView(binding: FragmentModificationImageDetailsBinding, viewModel: ModificationsImageDetailsViewModel) {
        requireContext().setMaxWeight(binding.root)
        binding.modificationsImageDetailsViewModel = viewModel
        binding.lifecycleOwner = this
        binding.fragment = this

        // The toolbar back button only pops the back stack. Any edit has already been passed to
        // the view model by then.
        binding.toolbar.setOnBackClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 407 is the request code used when starting the photo editor
        if (requestCode == 407) {
            // Any result code other than RESULT_OK, including a cancel, shows the snackbar and
            // leaves the image unchanged.
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    val editResult = EditorSDKResult(it)
                    editResult.resultUri?.let { uri ->
                        val imageFile = uri.toFile()
                        viewModel.updateMainImage(imageFile)
                        // Setting the URL to the edited file means a later editImage starts from
                        // the edited version, not from the original.
                        viewModel.setUrl(imageFile.toUri().toString())
                    }
                }
            } else{
                Snackbar.make(binding.root, getString(R.string.edit_cancelled), Snackbar.LENGTH_SHORT).show()
            }
        } else {
            // Every request code except 407 goes to EasyImage, which handles its own camera and
            // gallery results.
            easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    if (imageFiles.isNotEmpty() && imageFiles[0].file.exists()) {
                        // The URL is set before the editor opens. If the editor is then cancelled,
                        // the view shows the picked file but updateMainImage is never called for
                        // it. For example: pick a file, setUrl(picked), editor returns RESULT_OK,
                        // then updateMainImage(edited) and setUrl(edited).
                        viewModel.setUrl(url = imageFiles[0].file.toUri().toString())
                        openPhotoEditor(imageFiles[0].file.toUri())
                    }
                }
            })
        }
    }

    fun downloadImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The saved bitmap is whatever drawable the view holds at that moment, not a fresh
            // load of the URL.
            binding.image.invalidate()
            viewModel.saveImageInQ(binding.image.drawable.toBitmap())
            // The dialog is built right after the save call returns; no save result is checked.
            // From Q onward, no storage permission is requested.
            showDownloadCompletedDialog()
        } else {
            checkStoragePermissionAndDownloadImage()
        }
    }

    fun editImage() {
        // Requires url to hold a String. onViewCreated sets it from args before any user action
        // can reach this method.
        val uri = Uri.parse((viewModel.url.value) as String)
        openPhotoEditor(uri)
    }

    fun replaceImage() {
        showSelectImageSourceDialog(easyImage)
    }

    fun deleteImage() {
        // Deletion goes through the view model, and then the screen is left at once.
        viewModel.deleteImage()
        findNavController().popBackStack()
    }

    private fun checkStoragePermissionAndDownloadImage() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                downloadImageLegacy()
            }

            else -> {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    private fun showSelectImageSourceDialog(image: EasyImage) {
        // A null item text leaves that option out of the dialog. Without any camera, or with no
        // gallery handler reported by EasyImage, the matching option is dropped. A missing context
        // counts as no camera.
        val isCameraExists = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false
        val itemThreeFragment = ThreeChoiceGenericDialog()
        val bundle = Bundle()
        val model = ThreeItemDialogModel.Builder()
            .titleText(getString(R.string.please_select))
            .firstItemText(if (isCameraExists) getString(R.string.take_photo) else null)
            .secondItemText(if (image.canDeviceHandleGallery()) getString(R.string.photo_library) else null)
            .bottomItemText(getString(R.string.cancel))
            .firstItemCallback {
                checkCameraPermissionAndOpenCamera()
            }
            .secondItemCallback {
                checkGalleryPermissionAndOpenGallery()
            }
            .build()

        // The dialog gets its model as a Parcelable argument under the key "Model".
        bundle.putParcelable("Model", model)
        itemThreeFragment.arguments = bundle
        itemThreeFragment.show(childFragmentManager, null)
    }

    /**
     * If the permission is already granted, the camera opens directly. Otherwise it opens from
     * cameraPermissionLauncher only after a grant.
     */
    private fun checkCameraPermissionAndOpenCamera() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                openCamera()
            }

            else -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Below Q, gallery access is gated on WRITE_EXTERNAL_STORAGE, the same permission used for
     * legacy downloads.
     */
    private fun checkGalleryPermissionAndOpenGallery() {
        when {
            // From Q onward, the gallery opens with no permission check at all.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                openGallery()
            }

            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                openGallery()
            }

            else -> {
                galleryPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun openCamera() {
        // Passing the fragment makes the result arrive in this fragment's onActivityResult rather
        // than the activity's.
        easyImage.openCameraForImage(this)
    }

    private fun openGallery() {
        easyImage.openGallery(this)
    }

    private fun openPhotoEditor(from: Uri) {
        val settingsList: PhotoEditorSettingsList =
            createPsdkSettingsList(requireContext().applicationContext)
        settingsList.getSettingsModel(LoadSettings::class.java).source = from
        EditorBuilder(requireActivity())
            .setSettingsList(settingsList)
            .startActivityForResult(this, 407)
    }
}
