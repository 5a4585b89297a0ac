/*
 * Runs the screen for creating or editing a modification item. It reads the StoreId, ProductId and
 * StoreModel extras from the hosting activity's intent, loads or initialises the item through the
 * view model, and binds it to the layout. When the item is saved or deleted, it hands the item
 * back to the calling activity as the result. An image comes from the camera or the gallery, each
 * behind a permission check, and passes through the photo editor; the edited file becomes the
 * item's main image. The toolbar's save action runs only when validateSaveButton finds a non-blank
 * title.
 */
package com.peltalio.android.lepartners.ui.activities.addModification.ui.addModifications

import android.Manifest.permission.CAMERA
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.tonakanyan.easyphotopicker.DefaultCallback
import com.tonakanyan.easyphotopicker.EasyImage
import com.tonakanyan.easyphotopicker.MediaFile
import com.tonakanyan.easyphotopicker.MediaSource
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentAddModificationsBinding
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.SelectionParamsModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.ThreeItemDialogModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import com.peltalio.android.lepartners.shared.helpers.createPsdkSettingsList
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.utils.permissionChecker.permissionChecker
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.baseSelector.GenericSelectionFragment
import com.peltalio.android.lepartners.ui.fragments.threeChoice.ThreeChoiceGenericDialog
import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.EditorBuilder

/**
 * Fragment that binds FragmentAddModificationsBinding to AddModificationViewModel and routes
 * picker and editor results back into that view model.
 */
class AddModificationFragment

    : BaseRequestFragment<FragmentAddModificationsBinding, AddModificationViewModel>() {

    override fun getViewModelStoreOwner() = this

    override fun getViewModelType() = AddModificationViewModel::class.java

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddModificationsBinding {
        return FragmentAddModificationsBinding::inflate
    }

    override fun getStateLayout(): StateLayout {
        return binding.stateLayout
    }

    // Built lazily on first use, so it needs an attached context. Multiple selection is off, and
    // only the first picked file is used.
    private val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .allowMultiple(false)
            .build()
    }

    // Fields whose every edit re-runs validation; only the title is listed, because
    // validateSaveButton checks nothing else.
    private val validationEditTexts by lazy {
        arrayOf(binding.title)
    }

    override fun initView(binding: FragmentAddModificationsBinding, viewModel: AddModificationViewModel) {

        requireContext().setMaxWeight(binding.root)

        binding.toolbar.apply {

            this.setOnBackClickListener {
                requireActivity().onBackPressed()
            }

            this.setOnRightMenuClickListener {

                // validateSaveButton returns null when the form is valid, otherwise the message to
                // show; it also updates the enabled state of the save action.
                validateSaveButton().let { validationMessage ->

                    if (validationMessage == null) {
                        // The state handler is attached before the save starts, so it sees every
                        // state of requestLiveData from this request.
                        binding.toolbar.setOnRightMenuStateHandler(viewModel.requestLiveData)
                        viewModel.saveModificationItem()
                    } else {
                        DialogBuilder.Builder(this@AddModificationFragment)
                            .title(App.instance.getString(R.string.validation_message_warning))
                            .positiveButtonText(getString(android.R.string.ok))
                            .description(validationMessage)
                            .positiveButtonClick { }
                            .build()
                    }
                }
            }
        }

        binding.root.setCursorVisible(
            binding.title,
            binding.description,
            binding.priceEditText
        )

        validationEditTexts.forEach {
            // Re-validating after each edit keeps the save action's enabled state in step with the
            // title text.
            it.addTextChangedListener(afterTextChanged = { validateSaveButton() })
        }

        /** Price **/
        binding.priceEditText.addTextChangedListener(afterTextChanged = {
            viewModel.modificationItem.value?.let { selectedModificationItem ->
                val price = it.toString().toDoubleOrNull() ?: 0.0
                // Edits made before the item has loaded are dropped. Any text that does not parse
                // becomes 0.0: "12.5" gives 12.5, while "", "abc" or "1,5" give 0.0.
                selectedModificationItem.price = price
            }
        })

        // get items
        val storeId = requireActivity().intent.getStringExtra("StoreId")
        val productId = requireActivity().intent.getStringExtra("ProductId")

        // Both ids are needed to load an existing product. Otherwise the item is new and no fetch
        // will report a state, so the main request is marked SUCCESS directly.
        if (storeId != null && productId != null) {
            viewModel.getSelectedProductById(storeId, productId)
        } else {
            viewModel.mainRequestLiveData.value = RequestState.SUCCESS
        }

        // The store extra is optional; without it, currentStore is left as the view model set it.
        val store = requireActivity().intent.getParcelableExtra<StoreModel>("StoreModel")
        if (store != null) {
            viewModel.setCurrentStore(store)
        }
    }

    override fun initLiveData(viewModel: AddModificationViewModel) {

        // The binding variables are reassigned on every emission of the item, not only the first.
        viewModel.modificationItem.observe(viewLifecycleOwner, {
            binding.lifecycleOwner = this
            binding.fragment = this
            binding.addModificationViewModel = viewModel
        })

        viewModel.deletedLiveData.observe(viewLifecycleOwner, {
            // On delete, the caller receives the value emitted by deletedLiveData under DeletedId,
            // and the activity closes.
            requireActivity().setResult(RESULT_OK, Intent().apply { putExtra("DeletedId", it) })
            requireActivity().finish()
        })

        viewModel.addProductResultLiveData.observe(viewLifecycleOwner, {
            // If the item stayed in the store it was opened from, the caller gets the whole model
            // under Model. If it moved to another store, the caller gets only its id under
            // DeletedId, for example when opened in store A and saved with store B selected.
            if (viewModel.selectedStore.value?.id == viewModel.store.value?.id) {
                requireActivity().setResult(RESULT_OK, Intent().apply { putExtra("Model", it) })
                requireActivity().finish()
            } else {
                requireActivity().setResult(RESULT_OK, Intent().apply { putExtra("DeletedId", it.id) })
                requireActivity().finish()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // 407 is the request code openPhotoEditor uses; every other result is handed to EasyImage.
        if (requestCode == 407) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // A successful edit with no result URI changes nothing; otherwise the edited
                    // file replaces the main image.
                    EditorSDKResult(data).resultUri?.toFile()?.let { viewModel.updateMainImage(it) }
                }
            } else {
                // Any non-OK result from the editor counts as a cancel.
                Snackbar.make(binding.root, getString(R.string.edit_cancelled), Snackbar.LENGTH_SHORT).show()
            }
        } else {
            easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {

                        if (imageFiles.isNotEmpty()) {
                            // The photo editor opens only if the first picked file exists on disk.
                            if (imageFiles.firstOrNull()?.file?.exists() == true) { //checking file exist or not
                                openPhotoEditor(Uri.fromFile(imageFiles.firstOrNull()?.file))
                            }
                        }
                    }
                })
        }
    }

    // The save action is enabled first and disabled again only on failure, so each call leaves it
    // matching the current title. trim(' ') strips only space characters: "   " fails, but a title
    // of only tabs or newlines passes.
    private fun validateSaveButton(): String? {
        binding.toolbar.enableRightMenu(true)
        if (binding.title.text.toString().trim(' ').isEmpty()) {
            binding.toolbar.enableRightMenu(false)
            return App.instance.getString(R.string.validation_message_modification_item_title)
        }
        return null
    }

    // Builds the editor settings from the shared helper, points LoadSettings at the picked image,
    // and launches the editor with code 407 so its result reaches onActivityResult.
    private fun openPhotoEditor(from: Uri) {

        val settingsList: PhotoEditorSettingsList =
            createPsdkSettingsList(requireContext().applicationContext)
                .also {
                    val loadSettings = it.getSettingsModel(LoadSettings::class.java)
                    loadSettings.source = from
                }

        EditorBuilder(requireActivity())
            .setSettingsList(settingsList)
            .startActivityForResult(this, 407)
    }

    // The camera option is given text only when the device reports any camera, and the gallery
    // option only when EasyImage can handle a gallery; Cancel is always offered.
    private fun showSelectImageSourceDialog(easyImage: EasyImage) {

        val isSystemFeature = context?.packageManager
            ?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ?: false

        ThreeChoiceGenericDialog().apply {
            val firstPhotoItem =
                if (isSystemFeature) this@AddModificationFragment.getString(R.string.take_photo) else null
            val lastPhotoItem =
                if (easyImage.canDeviceHandleGallery()) this@AddModificationFragment.getString(R.string.photo_library) else null

            val parseData = ThreeItemDialogModel.Builder()
                .titleText(this@AddModificationFragment.getString(R.string.please_select))
                .firstItemText(firstPhotoItem)
                .secondItemText(lastPhotoItem)
                .bottomItemText(this@AddModificationFragment.getString(R.string.cancel))
                .firstItemCallback { checkCameraPermission() }
                .secondItemCallback { checkGalleryPermission() }
                .build()

            // The built model is passed to the dialog under the key Model.
            arguments = bundleOf(Pair("Model", parseData))
        }.show(childFragmentManager, null)
    }

    // Asks for CAMERA. If it is granted, the EasyImage camera opens; if it is refused, the request
    // is removed. If it is refused permanently, a dialog offers to open this app's settings page.
    private fun checkCameraPermission() {

        permissionChecker {
            permissions(CAMERA)
            check {
                doOnSuccess {
                    easyImage.openCameraForImage(this@AddModificationFragment)
                }
                doOnFailure {
                    this@permissionChecker.removeRequest()
                }
                doOnNeverAsk {
                    //Never ask again selected, or device policy prohibits the app from having that permission.
                    //So, disable that feature, or fall back to another situation...
                    DialogBuilder.Builder(this@AddModificationFragment)
                        .image(null)
                        .title(getString(R.string.open_settings_then_tap_permissions_camera))
                        .description("")
                        .positiveButtonText(getString(R.string.open_settings))
                        .positiveButtonClick {
                            this@permissionChecker.removeRequest()
                            startActivity(
                                Intent(ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // A package: URI built from this app's package name sends the
                                    // settings screen to this app's details.
                                    data = Uri.fromParts("package", requireContext().packageName, null)
                                }
                            )
                        }.build().setCancelable(true)
                }
            }
        }
    }

    private fun checkGalleryPermission() {
        // From Q on, the system picker needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            easyImage.openGallery(this)
            return
        }

        permissionChecker {
            // Below Q, WRITE_EXTERNAL_STORAGE is requested before the gallery opens, with the same
            // refusal handling as the camera.
            permissions(WRITE_EXTERNAL_STORAGE)
            check {
                doOnSuccess {
                    easyImage.openGallery(this@AddModificationFragment)
                }
                doOnFailure {
                    this@permissionChecker.removeRequest()
                }
                doOnNeverAsk {
                    //Never ask again selected, or device policy prohibits the app from having that permission.
                    //So, disable that feature, or fall back to another situation...
                    DialogBuilder.Builder(this@AddModificationFragment)
                        .image(null)
                        .title(getString(R.string.open_settings_then_tap_permissions_gallery))
                        .description("")
                        .positiveButtonText(getString(R.string.open_settings))
                        .positiveButtonClick {
                            this@permissionChecker.removeRequest()
                            startActivity(
                                Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .apply {
                                        data = Uri.fromParts("package", requireContext().packageName, null)
                                    }
                            )
                        }.build().setCancelable(true)
                }
            }
        }
    }

    // With no image yet, the user picks a source; with an image, the image details screen opens.
    // The !! cannot fail there, because a non-null imageUri came from a non-null item.
    fun onImageClicked() {

        val imageUri = viewModel.modificationItem.value?.image?.toUri()

        if (imageUri == null) {
            showSelectImageSourceDialog(easyImage)
        } else {
            val toModificationImagesDetailsAction = AddModificationFragmentDirections
                .actionAddModificationFragmentToModificationsImageDetailsFragment(
                    viewModel.modificationItem.value!!,
                    imageUri.toString()
                )
            binding.root.findNavController().navigate(toModificationImagesDetailsAction)
        }
    }

    // Opens a store selection sheet with the currently selected store id marked. That id may be
    // null if no store is selected yet. The first DataModel in the returned list becomes the
    // selected store; a list with none changes nothing.
    fun showStoresSelector() {

        GenericSelectionFragment().run {

            val model = SelectionParamsModel.Builder()
                .type(SelectionFragmentType.TYPE_STORE)
                .selectedIds(listOf(this@AddModificationFragment.viewModel.selectedStore.value?.id))
                .callback { list ->
                    list.filterIsInstance<DataModel>().firstOrNull()?.let {
                        this@AddModificationFragment.viewModel.updateSelectedStore(it)
                    }
                }.build()

            arguments = bundleOf(Pair("Model", model))
            show(this@AddModificationFragment.childFragmentManager, null)
        }
    }
}
