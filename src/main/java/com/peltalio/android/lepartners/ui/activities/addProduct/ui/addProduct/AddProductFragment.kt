/*
 * Drives a screen for creating or editing one product and reports the outcome back to the hosting
 * activity. On start it reads intent extras to either load an existing product by store and
 * product id or begin a blank one seeded with a scanned UPC, then observes the view model's
 * product and re-renders the chip groups and bindings on every change. Text watchers and selector
 * dialogs push each edit into the view model, and every save, catalog add and settings navigation
 * first runs validateSaveButton, which also enables or disables the toolbar's right menu. Images
 * go from the EasyImage camera or gallery picker to the photo editor, and the edited file is
 * routed by the image type stored earlier in onImageItemSelected. Add and delete results are
 * returned through setResult with "Model" or "DeletedId" extras before the activity finishes.
 */
package com.peltalio.android.lepartners.ui.activities.addProduct.ui.addProduct

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.snackbar.Snackbar
import com.tonakanyan.easyphotopicker.DefaultCallback
import com.tonakanyan.easyphotopicker.EasyImage
import com.tonakanyan.easyphotopicker.MediaFile
import com.tonakanyan.easyphotopicker.MediaSource
import com.peltalio.android.lepartners.App
import com.peltalio.android.lepartners.R
import com.peltalio.android.lepartners.databinding.FragmentAddProductBinding
import com.peltalio.android.lepartners.model.baseModels.BaseSelectionModel
import com.peltalio.android.lepartners.model.categoryModels.CategoryModel
import com.peltalio.android.lepartners.model.productModels.DataModel
import com.peltalio.android.lepartners.model.productModels.ProductModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.CheckBoxSelectionParamsModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.DepartmentCategorySelectionModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.SelectionParamsModel
import com.peltalio.android.lepartners.model.selectionFragmentModels.ThreeItemDialogModel
import com.peltalio.android.lepartners.model.storeModels.StoreModel
import com.peltalio.android.lepartners.shared.data.networking.RequestState
import com.peltalio.android.lepartners.shared.dialogs.DialogBuilder
import com.peltalio.android.lepartners.shared.dialogs.DialogCenteredThreeOptions
import com.peltalio.android.lepartners.shared.enums.AdditionalImageType
import com.peltalio.android.lepartners.shared.enums.CheckBoxSelectionType
import com.peltalio.android.lepartners.shared.enums.SelectionFragmentType
import com.peltalio.android.lepartners.shared.helpers.createPsdkSettingsList
import com.peltalio.android.lepartners.shared.helpers.extensions.hideSoftInput
import com.peltalio.android.lepartners.shared.helpers.extensions.setMaxWeight
import com.peltalio.android.lepartners.shared.helpers.extensions.setCursorVisible
import com.peltalio.android.lepartners.shared.utils.permissionChecker.PermissionChecker
import com.peltalio.android.lepartners.shared.utils.permissionChecker.permissionChecker
import com.peltalio.android.lepartners.shared.widgets.stateLayout.StateLayout
import com.peltalio.android.lepartners.ui.activities.addProduct.ui.library.ProductLibraryFragment
import com.peltalio.android.lepartners.ui.activities.scanner.ScannerActivity
import com.peltalio.android.lepartners.ui.baseView.BaseRequestFragment
import com.peltalio.android.lepartners.ui.fragments.baseSelector.GenericSelectionFragment
import com.peltalio.android.lepartners.ui.fragments.checkBoxSelector.CheckBoxGenericSelectionFragment
import com.peltalio.android.lepartners.ui.fragments.departmentCategoySelector.DepartmentCategoryFragment
import com.peltalio.android.lepartners.ui.fragments.threeChoice.ThreeChoiceGenericDialog
import ly.img.android.pesdk.backend.model.EditorSDKResult
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.ui.activity.EditorBuilder

/**
 * The four overrides below give the base class a state layout, a view-model scope, a binding
 * inflater and the view-model class; initView and initLiveData are where this fragment wires its
 * views and its observers.
 */
class AddProductFragment : BaseRequestFragment<FragmentAddProductBinding, AddProductViewModel>() {

    /**
     * Lazy because requireContext() only works once the fragment is attached; built on first use.
     * With single selection, onMediaFilesPicked still reads only the first file of the array it
     * receives.
     */
    internal val easyImage by lazy {
        EasyImage.Builder(requireContext())
            .allowMultiple(false)
            .build()
    }

    /**
     * Lazy because binding only exists after inflation. These four fields decide whether saving is
     * allowed: each gets a watcher that reruns validateSaveButton, and only the EditText members
     * among them are passed to setCursorVisible.
     */
    private val validationEditTexts by lazy {
        listOf(
            binding.infoSection.name,
            binding.infoSection.upc,
            binding.infoSection.category,
            binding.priceSection.priceEditText
        )
    }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Only RESULT_OK updates the view model; the "UPC" extra may be missing, in which
     * case null is passed on.
     */
    private val scannerActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.updateUpcAndBarcode(result.data?.getStringExtra("UPC"))
            }
        }

    override fun getStateLayout(): StateLayout = binding.stateLayout

    /**
     * The view model is scoped to this fragment, so other destinations get the product through
     * navigation arguments rather than by sharing this view model.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddProductBinding =
        FragmentAddProductBinding::inflate

    override fun getViewModelType(): Class<AddProductViewModel> = AddProductViewModel::class.java

    /**
     * Product setup runs before store setup; either may leave the view model without a value, and
     * the handlers below check for that before acting.
     */
    override fun initView(binding: FragmentAddProductBinding, viewModel: AddProductViewModel) {
        initCurrentProductParams()
        initCurrentStoreParams()

        requireContext().setMaxWeight(binding.root)

        with(binding.toolbar) {
            setOnBackClickListener { requireActivity().onBackPressed() }
            // When validation returns a message it is shown and nothing is saved. A product with
            // no id is new and goes straight to the current store; one with an id asks where to
            // save. With no store id or no product the click does nothing.
            setOnRightMenuClickListener {
                validateSaveButton()?.let {
                    showValidationDialog(it)
                } ?: run {
                    if (viewModel.product.value?.id == null) {
                        // The toolbar's state handler is attached before the request is started so
                        // it can follow requestLiveData from the first state change.
                        setOnRightMenuStateHandler(viewModel.requestLiveData)
                        viewModel.store.value?.id?.let {
                            viewModel.product.value?.let { product ->
                                viewModel.addProductToThisStore(
                                    it,
                                    product
                                )
                            }
                        }
                    } else {
                        showSaveOptionsDialog()
                    }
                }
            }
        }

        binding.addToCatalog.setOnClickListener {
            addProductToCatalog()
        }

        binding.root.setCursorVisible(validationEditTexts.filterIsInstance<EditText>())

        // Each of the four fields re-validates after every edit, so the right menu's enabled state
        // always matches the current text; the returned message is ignored here and only shown on
        // a save attempt.
        validationEditTexts.forEach { editText ->

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    validateSaveButton()
                }
            })
        }

        // The price field also sits in validationEditTexts, so it carries two watchers; the
        // validation watcher was added first. The raw text, not a parsed number, goes to the view
        // model, and a null Editable passes null.
        binding.priceSection.priceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.updatePrice(p0?.toString())
            }
        })

        // Sends the raw quantity-in-pack text to the view model on each edit; any parsing happens
        // there.
        binding.volumeSection.quantityInPack.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                viewModel.updateQuantityInPack(p0?.toString())
            }
        })
    }

    /**
     * Every observer uses viewLifecycleOwner so none of them outlives the fragment's view.
     */
    override fun initLiveData(viewModel: AddProductViewModel) {
        // Each emission rebuilds all four chip groups from scratch. The chip helpers read
        // viewModel.product.value, which equals the emitted product while this observer runs.
        viewModel.product.observe(viewLifecycleOwner) { product ->
            updateAdditionalCategoryChips()
            updateTagsChips()
            updateTaxesChips()
            updateDiscountsChips()
            binding.also {
                // The binding variables are set again on each emission so the layout's expressions
                // can reach this fragment and the view model.
                it.lifecycleOwner = this
                it.fragment = this
                it.addProductViewModel = viewModel

                // "!= true" treats both false and null as not tracking quantity: the keyboard is
                // hidden, the stock switch is shown and the tracking body is hidden. Only an
                // explicit true reverses the two visibilities.
                if (product.isTrackQuantity != true)
                    requireActivity().hideSoftInput()

                it.infoSection.stockSwitchLayout.visibility =
                    if (product.isTrackQuantity != true) View.VISIBLE else View.GONE
                it.infoSection.trackQuantityBodyLayout.visibility =
                    if (product.isTrackQuantity != true) View.GONE else View.VISIBLE
            }
        }

        // A product taken from the library (flagged in openProductsLibrary) shows a follow-up
        // dialog instead of closing; any other added product is returned under "Model" and the
        // activity finishes.
        viewModel.addProductResultLiveData.observe(viewLifecycleOwner) {
            if (viewModel.product.value?.isFromLibrary == true) {
                showLibraryDialog(it)
            } else {
                requireActivity().setResult(Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("Model", it)
                    })
                requireActivity().finish()
            }
        }

        // A deletion, whether from this store or from several, returns the deleted id under
        // "DeletedId" and closes the activity.
        viewModel.deletedLiveData.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK,
                Intent().apply {
                    putExtra("DeletedId", it)
                })
            requireActivity().finish()
        }

        // Only a true value attaches the toolbar's state handler; false and null are ignored.
        viewModel.imagesUploadingLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    binding.toolbar.setOnRightMenuStateHandler(viewModel.requestLiveData)
                }
            }
        }
    }

    /**
     * Two flows share this callback: code 407 is the photo editor started by openPhotoEditor, and
     * every other code is passed to EasyImage. The usual order is picker result, then editor, then
     * the image update below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 407) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // toFile only accepts a file-scheme URI and throws for others; a null result
                    // URI skips the update.
                    val result = EditorSDKResult(it)
                    val uri = result.resultUri
                    val file = uri?.toFile()
                    file?.let { source ->
                        if (viewModel.additionalImageType.index == AdditionalImageType.TYPE_MAIN.index) {
                            viewModel.updateMainImage(source)
                        } else {
                            viewModel.updateAdditionalImages(
                                viewModel.additionalImageType.index,
                                source
                            )
                        }
                    }
                }
            } else {
                // Any non-OK result, including a user cancel, only shows a short message; the
                // product is not changed.
                Snackbar.make(
                    binding.root,
                    getString(R.string.edit_cancelled),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        } else {
            // EasyImage checks the request code itself; only the picked-files callback is
            // overridden, so errors and cancels fall back to DefaultCallback.
            easyImage.handleActivityResult(
                requestCode,
                resultCode,
                data,
                requireActivity(),
                object : DefaultCallback() {
                    override fun onMediaFilesPicked(
                        imageFiles: Array<out MediaFile>,
                        source: MediaSource
                    ) {
                        // Only the first picked file is used, and only if it exists on disk;
                        // otherwise the editor is not opened.
                        if (imageFiles.isNotEmpty()) {
                            val imageFile = imageFiles.firstOrNull()?.file
                            if (imageFile?.exists() == true) {
                                val uri = Uri.fromFile(imageFile)
                                openPhotoEditor(uri)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Both "StoreId" and "ProductId" are needed to load an existing product. Otherwise a blank
     * product is built with the "UPC" extra (possibly null), and the main request state is set to
     * SUCCESS directly since nothing is loaded.
     */
    private fun initCurrentProductParams() {
        val storeId = requireActivity().intent.getStringExtra("StoreId")
        val productId = requireActivity().intent.getStringExtra("ProductId")
        val sku = requireActivity().intent.getStringExtra("UPC")

        if (storeId != null && productId != null) {
            viewModel.getSelectedProductById(storeId, productId)
        } else {
            viewModel.mainRequestLiveData.value = RequestState.SUCCESS
            viewModel.setAdjustingProductItem(ProductModel(upc = sku))
            // Gets its own new ProductModel instead of the same object given to
            // setAdjustingProductItem.
            viewModel.setOriginalProductImages(ProductModel(upc = sku))
        }
    }

    /**
     * The store is optional. When "StoreModel" is absent, saving and the store-dependent
     * navigations do nothing, and the selectors receive a null store id.
     */
    private fun initCurrentStoreParams() {
        requireActivity().intent.getParcelableExtra<StoreModel>("StoreModel")
            ?.let { store -> viewModel.setCurrentStore(store) }
    }

    /**
     * Entries the device cannot serve get null text: the camera entry when no camera feature is
     * reported, the gallery entry when EasyImage reports no gallery handler. Cancel is always
     * present.
     */
    private fun showSelectImageSourceDialog(image: EasyImage) {
        val hasCamera = context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

        ThreeChoiceGenericDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    ThreeItemDialogModel.Builder()
                        .titleText(this@AddProductFragment.getString(R.string.please_select))
                        .firstItemText(if (hasCamera == true) this@AddProductFragment.getString(R.string.take_photo) else null)
                        .secondItemText(if (image.canDeviceHandleGallery()) this@AddProductFragment.getString(R.string.photo_library) else null)
                        .bottomItemText(this@AddProductFragment.getString(R.string.cancel))
                        .firstItemCallback { checkCameraPermission() }
                        .secondItemCallback {
                            // The gallery opens only when permission is granted; a denial does
                            // nothing here.
                            checkGalleryPermission { granted ->
                                if (granted) image.openGallery(this@AddProductFragment)
                            }
                        }.build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * The settings dialog is a local function inside the checker builder so both denial branches
     * can share it. Its positive button opens this app's system details screen, built from a
     * "package" URI with the app's package name.
     */
    private fun checkCameraPermission() {
        permissionChecker {
            fun showEnablePermissionDialog(
                fragment: AddProductFragment,
                checker: PermissionChecker
            ) {
                DialogBuilder.Builder(fragment)
                    .image(null)
                    .title(
                        fragment.getString(R.string.open_settings_then_tap_permissions_camera)
                    ).description("")
                    .positiveButtonText(fragment.getString(R.string.open_settings))
                    .positiveButtonClick {
                        fragment.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", fragment.requireContext().packageName, null)
                            )
                        )
                    }
                    .build()
                    .setCancelable(true)
            }

            permissions(Manifest.permission.CAMERA)
            check {
                // On success the camera is opened through EasyImage, whose result comes back
                // through onActivityResult like the gallery's.
                doOnSuccess { easyImage.openCameraForImage(this@AddProductFragment) }
                // A plain denial and a "never ask again" denial lead to the same dialog that sends
                // the user to app settings.
                doOnFailure { showEnablePermissionDialog(this@AddProductFragment, this@permissionChecker) }
                doOnNeverAsk { showEnablePermissionDialog(this@AddProductFragment, this@permissionChecker) }
            }
        }
    }

    internal fun checkGalleryPermission(callback: (Boolean) -> Unit) {
        // From Q on, the system picker needs no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return callback(true)
        // Below Q the storage permission is requested, and both kinds of denial report false to
        // the callback.
        permissionChecker {
            permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            check {
                doOnSuccess { callback(true) }
                doOnFailure { callback(false) }
                doOnNeverAsk { callback(false) }
            }
        }
    }

    /**
     * The 407 request code passed to startActivityForResult is the one onActivityResult matches,
     * and the result comes back to this fragment rather than the activity.
     */
    private fun openPhotoEditor(uri: Uri) {
        // Take this object for global usage of photo sdk
        val psdkSettingsList = createPsdkSettingsList(requireContext().applicationContext)
        // Change configuration for image input
        psdkSettingsList.getSettingsModel(LoadSettings::class.java).source = uri
        // Execute editor for full input media and specific output media
        EditorBuilder(requireActivity())
            .setSettingsList(psdkSettingsList)
            .startActivityForResult(this, 407)
    }

    /**
     * Each chip updater passes one product list, a body click that reopens that list's selector
     * and a close click that removes the item. The cast in each remove lambda matches the element
     * type that view model method takes.
     */
    private fun updateAdditionalCategoryChips() {
        binding.infoSection.additionalCategoryChipGroup.fillGroupWithChips(
            viewModel.product.value?.additionalCategories,
            { showAdditionalCategoriesSelector() },
            { viewModel.removeAdditionalCategory(it as CategoryModel) })
    }

    private fun updateTagsChips() {
        binding.infoSection.tagsChipGroup.fillGroupWithChips(
            viewModel.product.value?.tags,
            { showTagsSelector() },
            { viewModel.removeTag(it as DataModel) })
    }

    private fun updateTaxesChips() {
        binding.priceSection.taxChipGroup.fillGroupWithChips(
            viewModel.product.value?.tax,
            { showTaxesSelector() },
            { viewModel.removeTax(it as DataModel) })
    }

    private fun updateDiscountsChips() {
        binding.priceSection.saleChipGroup.fillGroupWithChips(
            viewModel.product.value?.discounts,
            { showDiscountsSelector() },
            { viewModel.removeDiscount(it as DataModel) })
    }

    /**
     * removeAllViews runs first so repeated product emissions never duplicate chips; a null list
     * leaves the group empty. Category chips show combinedTitle, all other models show title.
     */
    private fun ChipGroup.fillGroupWithChips(
        items: List<BaseSelectionModel>?,
        onItemClickListener: () -> Unit,
        onCloseClickListener: (BaseSelectionModel) -> Unit
    ) {
        removeAllViews()
        items?.forEach { model ->
            Chip(mActivity).apply {
                val chipText = if (model is CategoryModel) model.combinedTitle else model.title
                text = chipText
                setCloseIconResource(android.R.drawable.ic_menu_close_clear_cancel)
                isCloseIconVisible = true
                setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.deep_black
                    )
                )
                closeIconTint = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this.context,
                        R.color.deep_black
                    )
                )
                // Closing a chip only asks the view model to remove the item; the chip disappears
                // when the next product emission rebuilds the group.
                setOnCloseIconClickListener {
                    onCloseClickListener(model)
                }
                setOnClickListener { onItemClickListener() }
                addView(this)
            }
        }
    }

    /**
     * The variable is declared before the builder so the positive-button lambda can reach the
     * dialog produced by the same expression; by the time the button is clicked it holds the built
     * dialog.
     */
    private fun showValidationDialog(validationMessage: String) {
        var validationDialog: DialogBuilder? = null
        validationDialog = DialogBuilder.Builder(this@AddProductFragment)
            .title(App.instance.getString(R.string.validation_message_warning))
            .positiveButtonText(getString(android.R.string.ok))
            .description(validationMessage)
            .positiveButtonClick { validationDialog?.dismiss() }
            .build()
    }

    /**
     * All the show…Settings and showAvailability methods share one pattern: validate first, then
     * navigate only if the product already has an id. A new, unsaved product gives no navigation
     * and no message.
     */
    fun showQuantitySettings() {
        val validationMessage = validateSaveButton()
        if (!validationMessage.isNullOrEmpty()) {
            showValidationDialog(validationMessage)
        } else {
            if (viewModel.product.value != null && viewModel.product.value?.id != null) {
                binding.root.findNavController().navigate(
                    AddProductFragmentDirections.actionNavAddProductsToQuantityFragment(
                        viewModel.product.value!!
                    )
                )
            }
        }
    }

    /**
     * Besides a saved product this destination needs the current store; without a store the click
     * does nothing.
     */
    fun showInformationSettings() {
        val validationMessage = validateSaveButton()
        if (!validationMessage.isNullOrEmpty()) {
            showValidationDialog(validationMessage)
        } else {
            if (viewModel.product.value != null && viewModel.product.value?.id != null) {
                viewModel.store.value?.let { currentStore ->
                    binding.root.findNavController().navigate(
                        AddProductFragmentDirections.actionNavAddProductsToNavInformation(
                            viewModel.product.value!!, currentStore
                        )
                    )
                }
            }
        }
    }

    fun showAvailability() {
        val validationMessage = validateSaveButton()
        if (!validationMessage.isNullOrEmpty()) {
            showValidationDialog(validationMessage)
        } else {
            if (viewModel.product.value != null && viewModel.product.value?.id != null) {
                binding.root.findNavController().navigate(
                    AddProductFragmentDirections.actionNavAddProductsToAvailabilityFragment(
                        viewModel.product.value!!
                    )
                )
            }
        }
    }

    /**
     * Like showInformationSettings, shipping receives both the product and the current store and
     * is skipped when no store is set.
     */
    fun showShippingSettings() {
        val validationMessage = validateSaveButton()
        if (!validationMessage.isNullOrEmpty()) {
            showValidationDialog(validationMessage)
        } else {
            if (viewModel.product.value != null && viewModel.product.value?.id != null) {
                viewModel.store.value?.let { currentStore ->
                    binding.root.findNavController().navigate(
                        AddProductFragmentDirections.actionNavAddProductsToShipping(
                            viewModel.product.value!!, currentStore
                        )
                    )
                }
            }
        }
    }

    fun showPosSyncSettings() {
        val validationMessage = validateSaveButton()
        if (!validationMessage.isNullOrEmpty()) {
            showValidationDialog(validationMessage)
        } else {
            if (viewModel.product.value != null && viewModel.product.value?.id != null) {
                binding.root.findNavController().navigate(
                    AddProductFragmentDirections.actionNavAddProductsToPosSyncFragment(
                        viewModel.product.value!!
                    )
                )
            }
        }
    }

    /**
     * Deli food settings follow the same rule, needing a saved product and a current store.
     */
    fun showDeliFoodSettings() {
        val validationMessage = validateSaveButton()
        if (!validationMessage.isNullOrEmpty()) {
            showValidationDialog(validationMessage)
        } else {
            if (viewModel.product.value != null && viewModel.product.value?.id != null) {
                viewModel.store.value?.let { currentStore ->
                    binding.root.findNavController().navigate(
                        AddProductFragmentDirections.actionNavAddProductsToDeliFood(
                            viewModel.product.value!!,
                            currentStore
                        )
                    )
                }
            }
        }
    }

    /**
     * The picked library product has its id cleared so the right-menu save treats it as new and
     * saves it directly, and isFromLibrary makes the add result show the library dialog. Original
     * images are reset to an empty model.
     */
    fun openProductsLibrary() {
        ProductLibraryFragment().apply {
            arguments = Bundle()
            callback {
                it.id = null
                it.isFromLibrary = true
                this@AddProductFragment.viewModel.setAdjustingProductItem(it)
                this@AddProductFragment.viewModel.setOriginalProductImages(ProductModel())
            }
        }.show(childFragmentManager, null)
    }

    /**
     * The type is stored on the view model first because onActivityResult reads it after the
     * editor returns. An existing image opens the images screen with its URI string; a missing one
     * opens the source picker.
     */
    fun onImageItemSelected(imageType: AdditionalImageType) {
        viewModel.additionalImageType = imageType
        when (imageType) {
            AdditionalImageType.TYPE_MAIN -> {
                // A local file takes priority and becomes a file URI; otherwise a non-empty
                // original string is parsed as the URI. A null image, or one with neither, gives
                // null and so the picker.
                with(viewModel.product.value?.image) {
                    (this?.file?.let { Uri.fromFile(it) } ?: let {
                        if (!this?.original.isNullOrEmpty()) {
                            Uri.parse(this?.original)
                        } else null
                    })
                }.let {
                    if (it == null) showSelectImageSourceDialog(easyImage)
                    else {
                        binding.root.findNavController().navigate(
                            AddProductFragmentDirections.actionNavAddProductsToImages(
                                viewModel.product.value!!, it.toString(), viewModel.additionalImageType
                            )
                        )
                    }
                }
            }
            // Adding always starts with the picker; the type's index later becomes the slot passed
            // to updateAdditionalImages.
            AdditionalImageType.TYPE_ADD_NEW -> showSelectImageSourceDialog(easyImage)
            else -> {
                // The type's index selects the slot in additionalImages. getOrNull turns an index
                // past the end into null, e.g. index 2 with two images, which opens the picker
                // instead of navigating.
                with(viewModel.product.value?.additionalImages?.getOrNull(imageType.index)) {
                    (this?.file?.let { Uri.fromFile(it) } ?: let {
                        if (!this?.original.isNullOrEmpty()) {
                            Uri.parse(this?.original)
                        } else null
                    })
                }.let {
                    if (it == null) showSelectImageSourceDialog(easyImage)
                    else {
                        binding.root.findNavController().navigate(
                            AddProductFragmentDirections.actionNavAddProductsToImages(
                                viewModel.product.value!!, it.toString(), viewModel.additionalImageType
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The category picker is single choice: the current category id, possibly null, is the only
     * preselected id, and the callback keeps the first selected item or null when none is chosen.
     */
    fun showCategorySelector() {
        DepartmentCategoryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    DepartmentCategorySelectionModel.Builder()
                        .type(SelectionFragmentType.TYPE_CATEGORY)
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .selectedIds(listOf(this@AddProductFragment.viewModel.product.value?.category?.id))
                        .callback { this@AddProductFragment.viewModel.updateCategory(it.firstOrNull()) }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Unlike the main category this selector is multi-choice; the whole selected list replaces the
     * additional categories.
     */
    fun showAdditionalCategoriesSelector() {
        DepartmentCategoryFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    DepartmentCategorySelectionModel.Builder()
                        .type(SelectionFragmentType.TYPE_ADDITIONAL_CATEGORY)
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .selectedIds(this@AddProductFragment.viewModel.product.value?.additionalCategories?.map { it.id })
                        .callback { this@AddProductFragment.viewModel.updateAdditionalCategories(it) }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * filterIsInstance drops any selected item that is not a DataModel before the tags are
     * replaced.
     */
    fun showTagsSelector() {
        GenericSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    SelectionParamsModel.Builder()
                        .type(SelectionFragmentType.TYPE_TAGS)
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .selectedIds(this@AddProductFragment.viewModel.product.value?.tags?.map { it.id })
                        .callback {
                            this@AddProductFragment.viewModel.updateTags(it.filterIsInstance<DataModel>())
                        }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * The scanner is started in single-select mode with the current store; the cast selects the
     * Parcelable overload of putExtra so a null store can be passed. The scanned UPC arrives in
     * scannerActivityResultLauncher.
     */
    fun openScanner() {
        val intent =
            Intent(requireContext(), ScannerActivity::class.java).apply {
                putExtra("IsMultiselect", false)
                putExtra("Store", viewModel.store.value as Parcelable?)
            }
        scannerActivityResultLauncher.launch(intent)
    }

    /**
     * The price-unit list is not tied to a store, so no store id is passed; the first selected
     * item's id, or null, becomes the price unit.
     */
    fun showPriceUnitSelector() {
        GenericSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    SelectionParamsModel.Builder()
                        .type(SelectionFragmentType.TYPE_UNIT_PRICE)
                        .selectedIds(listOf(this@AddProductFragment.viewModel.product.value?.priceUnits))
                        .callback { this@AddProductFragment.viewModel.updatePriceUnit(it.firstOrNull()?.id) }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Taxes are multi-choice and store-specific; non-DataModel items are filtered out before the
     * list is replaced.
     */
    fun showTaxesSelector() {
        GenericSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    SelectionParamsModel.Builder()
                        .type(SelectionFragmentType.TYPE_TAX)
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .selectedIds(this@AddProductFragment.viewModel.product.value?.tax?.map { it.id })
                        .callback {
                            this@AddProductFragment.viewModel.updateTaxes(it.filterIsInstance<DataModel>())
                        }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Discounts work like taxes: store-specific, multi-choice, with only DataModel items kept.
     */
    fun showDiscountsSelector() {
        GenericSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    SelectionParamsModel.Builder()
                        .type(SelectionFragmentType.TYPE_DISCOUNTS)
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .selectedIds(this@AddProductFragment.viewModel.product.value?.discounts?.map { it.id })
                        .callback {
                            this@AddProductFragment.viewModel.updateDiscounts(it.filterIsInstance<DataModel>())
                        }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Like the price unit, the volume unit is single choice without a store id; the first id, or
     * null, goes to updateValueUnit.
     */
    fun showVolumeUnitSelector() {
        GenericSelectionFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    SelectionParamsModel.Builder()
                        .type(SelectionFragmentType.TYPE_UNIT_VOLUME)
                        .selectedIds(listOf(this@AddProductFragment.viewModel.product.value?.volumeUnits))
                        .callback { this@AddProductFragment.viewModel.updateValueUnit(it.firstOrNull()?.id) }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * The first choice deletes from the current store at once; the second opens a store picker
     * first. Either result arrives through deletedLiveData.
     */
    fun showDeleteOptionsDialog() {
        ThreeChoiceGenericDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    ThreeItemDialogModel.Builder()
                        .titleText(this@AddProductFragment.getString(R.string.select_deleting_type))
                        .firstItemText(this@AddProductFragment.getString(R.string.delete_from_this_store))
                        .secondItemText(this@AddProductFragment.getString(R.string.delete_item_all_stores))
                        .bottomItemText(this@AddProductFragment.getString(R.string.cancel))
                        .firstItemCallback { this@AddProductFragment.viewModel.deleteProductFromThisStore() }
                        .secondItemCallback { showDeleteFromAllStoresSelectionDialog() }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * Uses the same validation as the toolbar; on success the catalog button's state is bound to
     * requestLiveData before the request starts.
     */
    private fun addProductToCatalog() {
        validateSaveButton()?.let { validationMessage ->
            showValidationDialog(validationMessage)
        } ?: run {
            binding.addToCatalog.setStateHandler(requestLiveData = viewModel.requestLiveData)
            viewModel.addProductToCatalog()
        }
    }

    /**
     * The first button reopens the library to pick another item; the second returns the added
     * product under "Model" and finishes, as a non-library add would.
     */
    private fun showLibraryDialog(model: ProductModel) {
        DialogCenteredThreeOptions.Builder(requireContext())
            .title(getString(R.string.success))
            .firstButtonText(getString(R.string.go_to_product_library))
            .secondButtonText(getString(R.string.go_to_catalog))
            .bottomButtonText(getString(android.R.string.cancel))
            .description(getString(R.string.item_is_successfully_added))
            .firstButtonClick { openProductsLibrary() }
            .secondButtonClick {
                requireActivity().setResult(Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("Model", model)
                    })
                requireActivity().finish()
            }
            .build()
    }

    /**
     * "This store" repeats the new-product save path and does nothing without a store id or
     * product; "all stores" starts the store, then properties selection chain.
     */
    private fun showSaveOptionsDialog() {
        ThreeChoiceGenericDialog().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    ThreeItemDialogModel.Builder()
                        .titleText(this@AddProductFragment.getString(R.string.select_saving_type))
                        .firstItemText(this@AddProductFragment.getString(R.string.save_to_this_store))
                        .secondItemText(this@AddProductFragment.getString(R.string.save_to_all_stores))
                        .bottomItemText(this@AddProductFragment.getString(R.string.cancel))
                        .firstItemCallback {
                            this@AddProductFragment.viewModel.store.value?.id?.let { id ->
                                this@AddProductFragment.viewModel.product.value?.let { product ->
                                    this@AddProductFragment.binding.toolbar.setOnRightMenuStateHandler(
                                        this@AddProductFragment.viewModel.requestLiveData
                                    )
                                    this@AddProductFragment.viewModel.addProductToThisStore(id, product)
                                }
                            }
                        }
                        .secondItemCallback { showSaveToAllStoresSelectionDialog() }
                        .build()
                )
            }
        }.show(childFragmentManager, null)
    }

    /**
     * The selection dialog is kept in a local variable so its own callback can dismiss it after
     * the chosen store ids go to the view model.
     */
    private fun showDeleteFromAllStoresSelectionDialog() {
        val deleteFromAllStoresSelectionDialog = CheckBoxGenericSelectionFragment()
        deleteFromAllStoresSelectionDialog.apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    CheckBoxSelectionParamsModel.Builder()
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .type(CheckBoxSelectionType.TYPE_STORES_DELETE)
                        .callback { stores ->
                            this@AddProductFragment.viewModel.deleteProductFromAllStores(stores.map { store -> store.id })
                            deleteFromAllStoresSelectionDialog.dismiss()
                        }
                        .build()
                )
            }
        }
        deleteFromAllStoresSelectionDialog.show(childFragmentManager, null)
    }

    /**
     * The store selection dialog stays open while the properties dialog is shown; both are
     * dismissed only when properties are chosen.
     */
    private fun showSaveToAllStoresSelectionDialog() {
        val saveToAllStoresSelectionDialog = CheckBoxGenericSelectionFragment()
        saveToAllStoresSelectionDialog.apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    CheckBoxSelectionParamsModel.Builder()
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .type(CheckBoxSelectionType.TYPE_STORES_ADD)
                        .callback {
                            val storeIds = it.map{ store -> store.id }
                            showSaveProductPropertiesDialog(saveToAllStoresSelectionDialog, storeIds)
                        }
                        .build()
                )
            }
        }
        saveToAllStoresSelectionDialog.show(childFragmentManager, null)
    }

    private fun showSaveProductPropertiesDialog(
        saveToAllStoresSelectionDialog: CheckBoxGenericSelectionFragment,
        storeIds: List<String>
    ) {
        val productPropertiesSelectionDialog = CheckBoxGenericSelectionFragment()
        productPropertiesSelectionDialog.apply {
            arguments = Bundle().apply {
                putParcelable(
                    "Model",
                    CheckBoxSelectionParamsModel.Builder()
                        .storeId(this@AddProductFragment.viewModel.store.value?.id)
                        .type(CheckBoxSelectionType.TYPE_PRODUCT_PROPERTIES)
                        .callback {
                            // Saves the product under the current store id to the chosen store
                            // ids, limited to the chosen property ids, with the toolbar following
                            // requestLiveData.
                            this@AddProductFragment.viewModel.store.value?.id?.let { id ->
                                this@AddProductFragment.viewModel.product.value?.let { product ->
                                    this@AddProductFragment.binding.toolbar.setOnRightMenuStateHandler(
                                        this@AddProductFragment.viewModel.requestLiveData
                                    )
                                    this@AddProductFragment.viewModel.addProductToAllStores(
                                        id,
                                        product,
                                        storeIds,
                                        it.map { property -> property.id }
                                    )
                                }
                            }
                            // Both dialogs close even when the store id or product was missing and
                            // nothing was saved.
                            saveToAllStoresSelectionDialog.dismiss()
                            productPropertiesSelectionDialog.dismiss()
                        }.build()
                )
            }
        }
        productPropertiesSelectionDialog.show(childFragmentManager, null)
    }

    /**
     * The menu is enabled first and disabled by the first failing check, so one call always leaves
     * it matching the current input. Checks run in order name, category, UPC, price, and the first
     * failure's message is returned; null means everything passed.
     */
    private fun validateSaveButton(): String? {
        binding.toolbar.enableRightMenu(true)

        if (binding.infoSection.name.text.toString().trim().isEmpty()) {
            binding.toolbar.enableRightMenu(false)
            return App.instance.getString(R.string.validation_message_title)
        }

        if (binding.infoSection.category.text.toString().trim().isEmpty()) {
            binding.toolbar.enableRightMenu(false)
            return App.instance.getString(R.string.validation_message_category)
        }

        binding.infoSection.upc.text.toString().run {
            // The trimmed UPC must be 6 to 14 characters inclusive: "12345" fails, "123456" and
            // "12345678901234" pass, 15 characters fail. The same bounds fill the message's
            // placeholders.
            if (this.trim().isEmpty() || this.trim().length < 6 || this.trim().length > 14) {
                binding.toolbar.enableRightMenu(false)
                return String.format(
                    getString(R.string.validation_message_upc),
                    6,
                    14
                )
            }
        }

        binding.priceSection.priceEditText.text.toString().run {
            // The price must parse as a Double and be strictly positive: "0" and "abc" fail, "1.5"
            // passes.
            if (this.trim().isEmpty() || this.toDoubleOrNull() == null || this.toDouble() <= 0)  {
                binding.toolbar.enableRightMenu(false)
                return App.instance.getString(R.string.validation_message_price)
            }
        }

        return null
    }
}
